/*
 * Builds StartFragmentPresenter objects for Dagger. get() calls the no-argument constructor and
 * then passes the new object to the stored MembersInjector, so its injected fields are set before
 * the caller receives it. create() is a static shortcut for the constructor.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StartFragmentPresenter_Factory implements Factory<StartFragmentPresenter> {
  private final MembersInjector<StartFragmentPresenter> membersInjector;

  public StartFragmentPresenter_Factory(MembersInjector<StartFragmentPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public StartFragmentPresenter get() {
    StartFragmentPresenter instance = new StartFragmentPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StartFragmentPresenter> create(
      MembersInjector<StartFragmentPresenter> membersInjector) {
    return new StartFragmentPresenter_Factory(membersInjector);
  }
}
