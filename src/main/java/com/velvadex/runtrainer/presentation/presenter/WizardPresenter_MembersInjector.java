/*
 * Sets WizardPresenter's four @Inject fields from Providers. Each injectMembers call takes a fresh
 * get() from every Provider, so whether presenters share these objects depends on how each
 * Provider is bound. A null target throws NullPointerException. The constructor's null checks are
 * asserts, which run only with assertions enabled.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.domain.WizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WizardPresenter_MembersInjector implements MembersInjector<WizardPresenter> {
  private final Provider<WizardManager> wizardManagerProvider;
  private final Provider<AppPrefs> appPrefsProvider;
  private final Provider<StartFragmentPresenter> startFragmentPresenterProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WizardPresenter_MembersInjector(
      Provider<WizardManager> wizardManagerProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<StartFragmentPresenter> startFragmentPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
    assert wizardManagerProvider != null;
    this.wizardManagerProvider = wizardManagerProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert startFragmentPresenterProvider != null;
    this.startFragmentPresenterProvider = startFragmentPresenterProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(WizardPresenter instance) {  
    // Fails before any field is touched, so a null target never sees a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which requires them to be non-private and in the same package
    // as this class.
    instance.wizardManager = wizardManagerProvider.get();
    instance.appPrefs = appPrefsProvider.get();
    instance.startFragmentPresenter = startFragmentPresenterProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  /**
   * Static entry point that wraps the four Providers; WizardPresenter_Factory.create takes its
   * result.
   */
  public static MembersInjector<WizardPresenter> create(
      Provider<WizardManager> wizardManagerProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<StartFragmentPresenter> startFragmentPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new WizardPresenter_MembersInjector(wizardManagerProvider, appPrefsProvider, startFragmentPresenterProvider, analyticsManagerProvider);
  }
}
