/*
 * Dagger members injector for WelcomeFragment. It refuses a null fragment, runs BaseFragment's
 * injector first, then sets the presenter and the analytics manager from their providers; the
 * static create method builds it from the same three arguments the constructor takes.
 */
package com.velvadex.runtrainer.presentation.fragment;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.presentation.presenter.WelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  /**
   * This injector sets the fields WelcomeFragment inherits from BaseFragment.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WelcomePresenter> welcomePresenterProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WelcomeFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<WelcomePresenter> welcomePresenterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
    // These checks run only when assertions are enabled; with them off, a null provider first
    // fails when get is called on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert welcomePresenterProvider != null;
    this.welcomePresenterProvider = welcomePresenterProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so the provider's binding decides whether the same
    // instance comes back each time.
    instance.welcomePresenter = welcomePresenterProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  public static MembersInjector<WelcomeFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<WelcomePresenter> welcomePresenterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {  
    return new WelcomeFragment_MembersInjector(supertypeInjector, welcomePresenterProvider, analyticsManagerProvider);
  }
}
