/*
 * Builds PlanListItemPresenter instances for a Dagger Factory. get() calls the no-argument
 * constructor, then passes the new object to the stored MembersInjector, so its injected fields
 * are filled before it is returned.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanListItemPresenter_Factory implements Factory<PlanListItemPresenter> {
  private final MembersInjector<PlanListItemPresenter> membersInjector;

  public PlanListItemPresenter_Factory(MembersInjector<PlanListItemPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanListItemPresenter get() {
    PlanListItemPresenter instance = new PlanListItemPresenter();
    // The presenter's dependency fields stay unset until this call, so returning before it would
    // hand out a presenter with null dependencies.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanListItemPresenter> create(
      MembersInjector<PlanListItemPresenter> membersInjector) {
    return new PlanListItemPresenter_Factory(membersInjector);
  }
}
