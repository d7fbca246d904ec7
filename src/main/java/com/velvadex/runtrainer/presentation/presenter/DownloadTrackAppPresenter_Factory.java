/*
 * Supplies DownloadTrackAppPresenter instances. get() constructs one with the default constructor
 * and injects marketHelper before returning it, so callers never see that field unset; create
 * builds the factory from an injector.
 */
package com.velvadex.runtrainer.presentation.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DownloadTrackAppPresenter_Factory implements Factory<DownloadTrackAppPresenter> {
  private final MembersInjector<DownloadTrackAppPresenter> membersInjector;

  public DownloadTrackAppPresenter_Factory(
      MembersInjector<DownloadTrackAppPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DownloadTrackAppPresenter get() {
    DownloadTrackAppPresenter instance = new DownloadTrackAppPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DownloadTrackAppPresenter> create(
      MembersInjector<DownloadTrackAppPresenter> membersInjector) {
    return new DownloadTrackAppPresenter_Factory(membersInjector);
  }
}
