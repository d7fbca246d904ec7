/*
 * Fills the @Inject fields of a DownloadTrackAppActivity. injectMembers first runs the injector
 * for BaseActivity, then sets the activity's own presenter field from its provider. Both
 * dependencies are passed in through the constructor, and create() only wraps that constructor.
 */
package com.velvadex.runtrainer.presentation.activity;

import com.velvadex.runtrainer.presentation.presenter.DownloadTrackAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadTrackAppActivity_MembersInjector implements MembersInjector<DownloadTrackAppActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DownloadTrackAppPresenter> presenterProvider;

  public DownloadTrackAppActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<DownloadTrackAppPresenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DownloadTrackAppActivity instance) {  
    // A null activity is rejected before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so any fields that BaseActivity declares are filled before the
    // subclass field.
    supertypeInjector.injectMembers(instance);
    // The presenter is requested from the provider on every injection; whether the same instance
    // comes back is up to the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DownloadTrackAppActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<DownloadTrackAppPresenter> presenterProvider) {  
    return new DownloadTrackAppActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
