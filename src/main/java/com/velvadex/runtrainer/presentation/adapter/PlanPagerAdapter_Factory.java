/*
 * Dagger factory for PlanPagerAdapter: the members injector given to create() or the constructor
 * is kept and applied to each adapter that get() builds with the empty constructor.
 */
package com.velvadex.runtrainer.presentation.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each call builds a new adapter and injects it before returning it.
 */
public final class PlanPagerAdapter_Factory implements Factory<PlanPagerAdapter> {
  private final MembersInjector<PlanPagerAdapter> membersInjector;

  public PlanPagerAdapter_Factory(MembersInjector<PlanPagerAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PlanPagerAdapter get() {
    PlanPagerAdapter instance = new PlanPagerAdapter();
    // After injection the adapter still needs init with a context and both presenters.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanPagerAdapter> create(MembersInjector<PlanPagerAdapter> membersInjector) {
    return new PlanPagerAdapter_Factory(membersInjector);
  }
}
