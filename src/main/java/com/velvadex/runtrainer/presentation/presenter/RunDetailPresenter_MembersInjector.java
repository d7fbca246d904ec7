/*
 * Fills the dependency fields of a RunDetailPresenter that already exists, using five providers
 * given at construction. Callers build the injector through create and then call injectMembers
 * once for each presenter. Four fields receive the value their provider returns at that moment,
 * while the click-listener field receives the provider itself. The providers are kept for the
 * injector's whole lifetime and are shared by every instance it injects.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;

import com.velvadex.runtrainer.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

public final class RunDetailPresenter_MembersInjector implements MembersInjector<RunDetailPresenter> {
  private final Provider<Cupboard> cupboardProvider;

  private final Provider<Context> persistenceContextProvider;

  private final Provider<CompleteRunPresenter> completeRunPresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RunTypeClickListener> runTypeClickListenerProvider;

  public RunDetailPresenter_MembersInjector(Provider<Cupboard> cupboardProvider,
                                            Provider<Context> persistenceContextProvider,
                                            Provider<CompleteRunPresenter> completeRunPresenterProvider,
                                            Provider<AnalyticsManager> analyticsManagerProvider,
                                            Provider<RunTypeClickListener> runTypeClickListenerProvider) {
    // These null checks are Java assert statements, so they only run when assertions are enabled;
    // otherwise a null provider is stored and fails later on get().
    assert cupboardProvider != null;
    this.cupboardProvider = cupboardProvider;
    assert persistenceContextProvider != null;
    this.persistenceContextProvider = persistenceContextProvider;
    assert completeRunPresenterProvider != null;
    this.completeRunPresenterProvider = completeRunPresenterProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert runTypeClickListenerProvider != null;
    this.runTypeClickListenerProvider = runTypeClickListenerProvider;
  }

  @Override
  public void injectMembers(RunDetailPresenter instance) {
    // A null target is rejected before any provider is touched, so no provider's get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cupboard = cupboardProvider.get();
    instance.persistenceContext = persistenceContextProvider.get();
    instance.completeRunPresenter = completeRunPresenterProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    // Unlike the lines above, this hands over the Provider rather than calling get(), so the
    // presenter obtains RunTypeClickListener objects later, one per get() it makes.
    instance.runTypeClickListenerProvider = runTypeClickListenerProvider;
  }

  public static MembersInjector<RunDetailPresenter> create(Provider<Cupboard> cupboardProvider,
                                                           Provider<Context> persistenceContextProvider,
                                                           Provider<CompleteRunPresenter> completeRunPresenterProvider,
                                                           Provider<AnalyticsManager> analyticsManagerProvider,
                                                           Provider<RunTypeClickListener> runTypeClickListenerProvider) {  
      // Static entry point equivalent to the constructor, taking the providers in the same order.
      return new RunDetailPresenter_MembersInjector(cupboardProvider, persistenceContextProvider, completeRunPresenterProvider, analyticsManagerProvider, runTypeClickListenerProvider);
  }
}
