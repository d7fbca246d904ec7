/*
 * Fills the appPrefs field of an existing StartFragmentPresenter, asking the stored Provider for a
 * value once per injectMembers call.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.velvadex.runtrainer.data.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragmentPresenter_MembersInjector implements MembersInjector<StartFragmentPresenter> {
  private final Provider<AppPrefs> appPrefsProvider;

  public StartFragmentPresenter_MembersInjector(Provider<AppPrefs> appPrefsProvider) {  
    // This null check runs only when Java assertions are enabled; with them off, a null provider
    // is stored and fails later in injectMembers with a NullPointerException.
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public void injectMembers(StartFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPrefs = appPrefsProvider.get();
  }

  public static MembersInjector<StartFragmentPresenter> create(Provider<AppPrefs> appPrefsProvider) {  
    return new StartFragmentPresenter_MembersInjector(appPrefsProvider);
  }
}
