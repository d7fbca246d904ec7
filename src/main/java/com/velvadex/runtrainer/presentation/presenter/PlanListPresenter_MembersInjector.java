/*
 * Populates the five injectable fields of a PlanListPresenter from Providers captured at
 * construction. Context, Cupboard, AppPrefs and the PlanListAdapter are requested from their
 * providers immediately during injectMembers. The AnalyticsManager provider is instead wrapped in
 * DoubleCheckLazy, so it is only asked for a value when the presenter first calls get(), and that
 * value is reused afterwards. The static create() simply builds an injector from the five
 * providers.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.presentation.adapter.PlanListAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

public final class PlanListPresenter_MembersInjector implements MembersInjector<PlanListPresenter> {
  private final Provider<Context> persistenceContextProvider;
  private final Provider<Cupboard> cupboardProvider;
  private final Provider<AppPrefs> appPrefsProvider;
  /**
   * Named after the field it feeds; it supplies plain AnalyticsManager values, which injectMembers
   * wraps in a Lazy.
   */
  private final Provider<AnalyticsManager> analyticsManagerLazyProvider;
  private final Provider<PlanListAdapter> planListAdapterProvider;

  public PlanListPresenter_MembersInjector(Provider<Context> persistenceContextProvider,
      Provider<Cupboard> cupboardProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerLazyProvider,
      Provider<PlanListAdapter> planListAdapterProvider) {
    // The asserts fire only with JVM assertions enabled; otherwise null providers are accepted and
    // stored.
    assert persistenceContextProvider != null;
    this.persistenceContextProvider = persistenceContextProvider;
    assert cupboardProvider != null;
    this.cupboardProvider = cupboardProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert analyticsManagerLazyProvider != null;
    this.analyticsManagerLazyProvider = analyticsManagerLazyProvider;
    assert planListAdapterProvider != null;
    this.planListAdapterProvider = planListAdapterProvider;
  }

  @Override
  public void injectMembers(PlanListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each eager get() may yield a new or a shared object depending on how the provider is scoped,
    // and the presenter keeps whatever it receives.
    instance.persistenceContext = persistenceContextProvider.get();
    instance.cupboard = cupboardProvider.get();
    instance.appPrefs = appPrefsProvider.get();
    // A new DoubleCheckLazy is created for each injected presenter, so each presenter caches its
    // own AnalyticsManager reference.
    instance.analyticsManagerLazy = DoubleCheckLazy.create(analyticsManagerLazyProvider);
    // setContainer later attaches this adapter to the view and onListLoaded fills it, so both work
    // on this same instance.
    instance.planListAdapter = planListAdapterProvider.get();
  }

  public static MembersInjector<PlanListPresenter> create(Provider<Context> persistenceContextProvider,
      Provider<Cupboard> cupboardProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerLazyProvider,
      Provider<PlanListAdapter> planListAdapterProvider) {
    return new PlanListPresenter_MembersInjector(persistenceContextProvider,
        cupboardProvider, appPrefsProvider, analyticsManagerLazyProvider, planListAdapterProvider);
  }
}
