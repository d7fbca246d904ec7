/*
 * Dagger factory that creates a new WelcomePresenter on each get call and runs its members
 * injector on it before returning it.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> membersInjector;

  public WelcomePresenter_Factory(MembersInjector<WelcomePresenter> membersInjector) {  
    // The assert takes effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WelcomePresenter get() {  
    WelcomePresenter instance = new WelcomePresenter();
    // Fields are injected before the presenter is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WelcomePresenter> create(MembersInjector<WelcomePresenter> membersInjector) {  
    return new WelcomePresenter_Factory(membersInjector);
  }
}
