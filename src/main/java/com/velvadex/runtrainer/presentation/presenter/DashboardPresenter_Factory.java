/*
 * Builds a DashboardPresenter for Dagger by calling the no-argument constructor and then letting
 * the members injector fill its fields, so the presenter is never handed out uninjected.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final MembersInjector<DashboardPresenter> membersInjector;

  public DashboardPresenter_Factory(MembersInjector<DashboardPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DashboardPresenter get() {
    DashboardPresenter instance = new DashboardPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DashboardPresenter> create(
      MembersInjector<DashboardPresenter> membersInjector) {
    return new DashboardPresenter_Factory(membersInjector);
  }
}
