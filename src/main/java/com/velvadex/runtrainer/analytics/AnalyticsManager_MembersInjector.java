/*
 * Fills the @Inject field of an AnalyticsManager that already exists. Each injectMembers call asks
 * the provider for the Application again and writes it straight into the package-visible field,
 * which is why this class must share the manager's package.
 */
package com.velvadex.runtrainer.analytics;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsManager_MembersInjector implements MembersInjector<AnalyticsManager> {
  private final Provider<Application> applicationProvider;

  public AnalyticsManager_MembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(AnalyticsManager instance) {
    // A null target fails at once with a clear message, rather than at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static MembersInjector<AnalyticsManager> create(
      Provider<Application> applicationProvider) {
    return new AnalyticsManager_MembersInjector(applicationProvider);
  }
}
