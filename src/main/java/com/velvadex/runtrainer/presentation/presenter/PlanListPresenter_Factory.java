/*
 * Supplies PlanListPresenter instances. get() constructs a fresh presenter and runs the stored
 * MembersInjector on it before returning, so each instance comes back with its fields set.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanListPresenter_Factory implements Factory<PlanListPresenter> {
  private final MembersInjector<PlanListPresenter> membersInjector;

  public PlanListPresenter_Factory(MembersInjector<PlanListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanListPresenter get() {
    // The constructor leaves every injected field null, so injection must follow before the
    // presenter is used.
    PlanListPresenter instance = new PlanListPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanListPresenter> create(
      MembersInjector<PlanListPresenter> membersInjector) {
    return new PlanListPresenter_Factory(membersInjector);
  }
}
