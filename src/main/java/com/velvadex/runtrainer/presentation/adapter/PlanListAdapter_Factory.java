/*
 * Dagger factory for the plan list adapter: the members injector arrives through create() or the
 * constructor and is kept, and get() pairs the plain no-argument constructor with it.
 */
package com.velvadex.runtrainer.presentation.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each call builds a new adapter and injects its fields before returning it.
 */
public final class PlanListAdapter_Factory implements Factory<PlanListAdapter> {
  private final MembersInjector<PlanListAdapter> membersInjector;

  public PlanListAdapter_Factory(MembersInjector<PlanListAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanListAdapter get() {
    PlanListAdapter instance = new PlanListAdapter();
    // This sets planListItemPresenter, which setRuns and getView need before any use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanListAdapter> create(
      MembersInjector<PlanListAdapter> membersInjector) {
    return new PlanListAdapter_Factory(membersInjector);
  }
}
