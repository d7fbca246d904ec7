/*
 * Fills a DashboardPresenter's package-private fields from seven providers. Four dependencies are
 * resolved at injection time, and three are wrapped so that their provider is first called on the
 * presenter's first get(). The click-listener provider is passed through untouched, so the
 * presenter can request a listener on each refresh. The static create method builds the injector
 * from the providers.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

public final class DashboardPresenter_MembersInjector
    implements MembersInjector<DashboardPresenter> {
  private final Provider<AppPrefs> appPrefsProvider;
  private final Provider<Cupboard> cupboardProvider;
  private final Provider<Context> persistenceContextProvider;
  private final Provider<CompleteRunPresenter> completeRunPresenterProvider;
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<RunTypeClickListener> runTypeClickListenerProvider;
  private final Provider<AnalyticsManager> analyticsManagerLazyProvider;

  public DashboardPresenter_MembersInjector(
      Provider<AppPrefs> appPrefsProvider,
      Provider<Cupboard> cupboardProvider,
      Provider<Context> persistenceContextProvider,
      Provider<CompleteRunPresenter> completeRunPresenterProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<RunTypeClickListener> runTypeClickListenerProvider,
      Provider<AnalyticsManager> analyticsManagerLazyProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException during injection.
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert cupboardProvider != null;
    this.cupboardProvider = cupboardProvider;
    assert persistenceContextProvider != null;
    this.persistenceContextProvider = persistenceContextProvider;
    assert completeRunPresenterProvider != null;
    this.completeRunPresenterProvider = completeRunPresenterProvider;
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
    assert runTypeClickListenerProvider != null;
    this.runTypeClickListenerProvider = runTypeClickListenerProvider;
    assert analyticsManagerLazyProvider != null;
    this.analyticsManagerLazyProvider = analyticsManagerLazyProvider;
  }

  @Override
  public void injectMembers(DashboardPresenter instance) {
    // A null instance fails at once rather than partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheckLazy calls the provider on the first get() and returns that cached value
    // afterwards, with locking for concurrent first calls.
    instance.appPrefs = DoubleCheckLazy.create(appPrefsProvider);
    // Unlike the lazy fields, these three are fetched from their providers at injection time.
    instance.cupboard = cupboardProvider.get();
    instance.persistenceContext = persistenceContextProvider.get();
    instance.completeRunPresenter = completeRunPresenterProvider.get();
    instance.packageManager = DoubleCheckLazy.create(packageManagerProvider);
    // The provider itself is stored, not a value; the presenter calls get() on it each time it
    // refreshes the container.
    instance.runTypeClickListenerProvider = runTypeClickListenerProvider;
    instance.analyticsManagerLazy = DoubleCheckLazy.create(analyticsManagerLazyProvider);
  }

  public static MembersInjector<DashboardPresenter> create(
      Provider<AppPrefs> appPrefsProvider,
      Provider<Cupboard> cupboardProvider,
      Provider<Context> persistenceContextProvider,
      Provider<CompleteRunPresenter> completeRunPresenterProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<RunTypeClickListener> runTypeClickListenerProvider,
      Provider<AnalyticsManager> analyticsManagerLazyProvider) {
    return new DashboardPresenter_MembersInjector(
        appPrefsProvider,
        cupboardProvider,
        persistenceContextProvider,
        completeRunPresenterProvider,
        packageManagerProvider,
        runTypeClickListenerProvider,
        analyticsManagerLazyProvider);
  }
}
