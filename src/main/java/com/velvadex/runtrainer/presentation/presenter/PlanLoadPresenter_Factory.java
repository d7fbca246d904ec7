/*
 * Creates PlanLoadPresenter instances. get() calls the default constructor and then applies the
 * stored MembersInjector, so callers receive a presenter with its dependencies already assigned.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanLoadPresenter_Factory implements Factory<PlanLoadPresenter> {
  private final MembersInjector<PlanLoadPresenter> membersInjector;

  public PlanLoadPresenter_Factory(MembersInjector<PlanLoadPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanLoadPresenter get() {
    PlanLoadPresenter instance = new PlanLoadPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanLoadPresenter> create(
      MembersInjector<PlanLoadPresenter> membersInjector) {
    // Static entry point equivalent to calling the constructor with the same injector.
    return new PlanLoadPresenter_Factory(membersInjector);
  }
}
