/*
 * Sets the single marketHelper field of a DownloadTrackAppPresenter, fetching it from the provider
 * at each injection.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.velvadex.runtrainer.utils.MarketHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadTrackAppPresenter_MembersInjector
    implements MembersInjector<DownloadTrackAppPresenter> {
  private final Provider<MarketHelper> marketHelperProvider;

  public DownloadTrackAppPresenter_MembersInjector(Provider<MarketHelper> marketHelperProvider) {
    // The assert is active only with assertions enabled, so a null provider may otherwise fail
    // later at injection.
    assert marketHelperProvider != null;
    this.marketHelperProvider = marketHelperProvider;
  }

  @Override
  public void injectMembers(DownloadTrackAppPresenter instance) {
    // Rejects null before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.marketHelper = marketHelperProvider.get();
  }

  public static MembersInjector<DownloadTrackAppPresenter> create(
      Provider<MarketHelper> marketHelperProvider) {
    return new DownloadTrackAppPresenter_MembersInjector(marketHelperProvider);
  }
}
