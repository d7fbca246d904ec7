/*
 * Sets the four injected fields of a TrainingPlanPageChangePresenter from Providers held since
 * construction. Three are resolved at once in injectMembers. The SnackbarHelper is wrapped in a
 * Lazy, so it is requested only when the presenter first needs a snackbar.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class TrainingPlanPageChangePresenter_MembersInjector implements MembersInjector<TrainingPlanPageChangePresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<AppPrefs> appPrefsProvider;
  private final Provider<SnackbarHelper> snackbarHelperProvider;
  private final Provider<AdPresenter> adPresenterProvider;

  public TrainingPlanPageChangePresenter_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppPrefs> appPrefsProvider, Provider<SnackbarHelper> snackbarHelperProvider, Provider<AdPresenter> adPresenterProvider) {  
    // These assertions reject null providers only when Java assertions are enabled at run time.
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
    assert adPresenterProvider != null;
    this.adPresenterProvider = adPresenterProvider;
  }

  @Override
  public void injectMembers(TrainingPlanPageChangePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.appPrefs = appPrefsProvider.get();
    // DoubleCheckLazy calls the provider on the first get() and caches the result, so the two
    // get() calls in onPageSelected share one SnackbarHelper. If the tip is never shown, no helper
    // is created.
    instance.snackbarHelper = DoubleCheckLazy.create(snackbarHelperProvider);
    instance.adPresenter = adPresenterProvider.get();
  }

  public static MembersInjector<TrainingPlanPageChangePresenter> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppPrefs> appPrefsProvider, Provider<SnackbarHelper> snackbarHelperProvider, Provider<AdPresenter> adPresenterProvider) {  
    return new TrainingPlanPageChangePresenter_MembersInjector(analyticsManagerProvider, appPrefsProvider, snackbarHelperProvider, adPresenterProvider);
  }
}
