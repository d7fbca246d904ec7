/*
 * Injects the three fields of a WelcomePresenter, appPrefs, startFragmentPresenter and
 * analyticsManager, by calling get() on the matching Provider each time injectMembers runs. The
 * static create method only wraps the constructor.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<AppPrefs> appPrefsProvider;
  private final Provider<StartFragmentPresenter> startFragmentPresenterProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WelcomePresenter_MembersInjector(Provider<AppPrefs> appPrefsProvider, Provider<StartFragmentPresenter> startFragmentPresenterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
    // Each assert guards a provider against null only when assertions are enabled. With them off,
    // a null provider is stored and fails at injection time.
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert startFragmentPresenterProvider != null;
    this.startFragmentPresenterProvider = startFragmentPresenterProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(WelcomePresenter instance) {
    // A null presenter is rejected up front with a NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPrefs = appPrefsProvider.get();
    instance.startFragmentPresenter = startFragmentPresenterProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  public static MembersInjector<WelcomePresenter> create(Provider<AppPrefs> appPrefsProvider, Provider<StartFragmentPresenter> startFragmentPresenterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
    return new WelcomePresenter_MembersInjector(appPrefsProvider, startFragmentPresenterProvider, analyticsManagerProvider);
  }
}
