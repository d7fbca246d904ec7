/*
 * Builds WizardPresenter instances with the no-argument constructor and fills their @Inject fields
 * through the MembersInjector before returning them.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WizardPresenter_Factory implements Factory<WizardPresenter> {
  private final MembersInjector<WizardPresenter> membersInjector;

  public WizardPresenter_Factory(MembersInjector<WizardPresenter> membersInjector) {  
    // The assert checks only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WizardPresenter get() {  
    WizardPresenter instance = new WizardPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WizardPresenter> create(MembersInjector<WizardPresenter> membersInjector) {
      return new WizardPresenter_Factory(membersInjector); 
  }
}
