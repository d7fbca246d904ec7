/*
 * Fills AdPresenter's injected fields. It first runs the injector for the AdListener supertype,
 * then sets appPrefs and adFactory with a fresh get() from each provider. create is a static
 * factory that calls the same constructor.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.google.android.gms.ads.AdListener;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.presentation.AdFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPresenter_MembersInjector implements MembersInjector<AdPresenter> {
  private final MembersInjector<AdListener> supertypeInjector;
  private final Provider<AppPrefs> appPrefsProvider;
  private final Provider<AdFactory> adFactoryProvider;

  public AdPresenter_MembersInjector(
      MembersInjector<AdListener> supertypeInjector,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AdFactory> adFactoryProvider) {
    // These checks only run when assertions are enabled; with them off, a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert adFactoryProvider != null;
    this.adFactoryProvider = adFactoryProvider;
  }

  @Override
  public void injectMembers(AdPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected before the subclass fields, so inherited state is in
    // place first.
    supertypeInjector.injectMembers(instance);
    // Direct assignment needs AdPresenter's fields to be non-private and in this package; making
    // them private would break this line.
    instance.appPrefs = appPrefsProvider.get();
    instance.adFactory = adFactoryProvider.get();
  }

  public static MembersInjector<AdPresenter> create(
      MembersInjector<AdListener> supertypeInjector,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AdFactory> adFactoryProvider) {
      return new AdPresenter_MembersInjector(supertypeInjector, appPrefsProvider, adFactoryProvider);
  }
}
