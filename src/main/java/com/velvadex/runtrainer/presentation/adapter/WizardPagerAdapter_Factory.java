/*
 * Dagger factory for WizardPagerAdapter: get() builds an adapter with its empty constructor and
 * then runs the stored members injector on it.
 */
package com.velvadex.runtrainer.presentation.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WizardPagerAdapter_Factory implements Factory<WizardPagerAdapter> {
  private final MembersInjector<WizardPagerAdapter> membersInjector;

  public WizardPagerAdapter_Factory(MembersInjector<WizardPagerAdapter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WizardPagerAdapter get() {  
    WizardPagerAdapter instance = new WizardPagerAdapter();
    // wizardPresenter has no @Inject, so setWizardPresenter must still be called before the pager
    // counts pages.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WizardPagerAdapter> create(MembersInjector<WizardPagerAdapter> membersInjector) {  
    return new WizardPagerAdapter_Factory(membersInjector);
  }
}
