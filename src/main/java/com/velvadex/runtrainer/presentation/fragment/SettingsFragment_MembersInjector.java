/*
 * Dagger members injector for SettingsFragment. It first runs the injector it was given for
 * PreferenceFragment's own members, then sets the fragment's settingsPresenter field from a
 * provider on each injection; the static create method does nothing beyond calling the
 * constructor.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.preference.PreferenceFragment;

import com.velvadex.runtrainer.presentation.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public SettingsFragment_MembersInjector(MembersInjector<PreferenceFragment> supertypeInjector, Provider<SettingsPresenter> settingsPresenterProvider) {  
    // These asserts check the arguments only when assertions are enabled; with them off, a null
    // provider first fails when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert settingsPresenterProvider != null;
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so whether two fragments share one presenter
    // depends on how that provider is bound.
    instance.settingsPresenter = settingsPresenterProvider.get();
  }

  public static MembersInjector<SettingsFragment> create(MembersInjector<PreferenceFragment> supertypeInjector, Provider<SettingsPresenter> settingsPresenterProvider) {  
    return new SettingsFragment_MembersInjector(supertypeInjector, settingsPresenterProvider);
  }
}
