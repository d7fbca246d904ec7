/*
 * Sets PlanController's cupboard and persistenceContext from two providers, calling each provider
 * again on every injectMembers call. PlanController_Factory runs it right after construction, and
 * saveRuns in PlanController needs both fields.
 */
package com.velvadex.runtrainer.data;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

public final class PlanController_MembersInjector implements MembersInjector<PlanController> {
  private final Provider<Cupboard> cupboardProvider;
  private final Provider<Context> persistenceContextProvider;

  public PlanController_MembersInjector(
      Provider<Cupboard> cupboardProvider,
      Provider<Context> persistenceContextProvider) {
    // The asserts check for non-null providers only when Java assertions are enabled; otherwise a
    // null provider fails later, at injectMembers.
    assert cupboardProvider != null;
    this.cupboardProvider = cupboardProvider;
    assert persistenceContextProvider != null;
    this.persistenceContextProvider = persistenceContextProvider;
  }

  @Override
  public void injectMembers(PlanController instance) {
    // Rejects a null target with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cupboard = cupboardProvider.get();
    instance.persistenceContext = persistenceContextProvider.get();
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static MembersInjector<PlanController> create(
      Provider<Cupboard> cupboardProvider,
      Provider<Context> persistenceContextProvider) {
    return new PlanController_MembersInjector(cupboardProvider, persistenceContextProvider);
  }
}
