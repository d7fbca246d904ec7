/*
 * Sets the two Lazy fields of a RunTypeClickListener. Instead of calling the providers now, it
 * wraps each one in DoubleCheckLazy, so AppPrefs and AnalyticsManager are fetched the first time
 * the listener calls get() and that value is then reused. Each injected listener gets its own
 * wrappers, while the providers are shared by all of them.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class RunTypeClickListener_MembersInjector implements MembersInjector<RunTypeClickListener> {
  private final Provider<AppPrefs> appPrefsLazyProvider;

  private final Provider<AnalyticsManager> analyticsManagerLazyProvider;

  public RunTypeClickListener_MembersInjector(Provider<AppPrefs> appPrefsLazyProvider,
                                              Provider<AnalyticsManager> analyticsManagerLazyProvider) {
    assert appPrefsLazyProvider != null;
    this.appPrefsLazyProvider = appPrefsLazyProvider;
    assert analyticsManagerLazyProvider != null;
    this.analyticsManagerLazyProvider = analyticsManagerLazyProvider;
  }

  @Override
  public void injectMembers(RunTypeClickListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new DoubleCheckLazy is made on every call, so two listeners injected here do not share a
    // cached value, though the provider itself may hand both the same object.
    instance.appPrefsLazy = DoubleCheckLazy.create(appPrefsLazyProvider);
    instance.analyticsManagerLazy = DoubleCheckLazy.create(analyticsManagerLazyProvider);
  }

  public static MembersInjector<RunTypeClickListener> create(Provider<AppPrefs> appPrefsLazyProvider,
                                                             Provider<AnalyticsManager> analyticsManagerLazyProvider) {  
      return new RunTypeClickListener_MembersInjector(appPrefsLazyProvider, analyticsManagerLazyProvider);
  }
}
