/*
 * Sets the single analyticsManager field of a RunTypeInfoPresenter by calling its provider at
 * injection time, so the presenter holds whatever object the provider returned then. A null target
 * is refused with NullPointerException.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.velvadex.runtrainer.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunTypeInfoPresenter_MembersInjector implements MembersInjector<RunTypeInfoPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RunTypeInfoPresenter_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RunTypeInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  public static MembersInjector<RunTypeInfoPresenter> create(Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new RunTypeInfoPresenter_MembersInjector(analyticsManagerProvider);
  }
}
