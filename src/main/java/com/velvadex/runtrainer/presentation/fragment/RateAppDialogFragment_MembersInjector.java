/*
 * Dagger members injector holding a support DialogFragment injector and a MarketHelper provider.
 * Both come through create() or the constructor and are kept final for reuse across injections.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.support.v4.app.DialogFragment;

import com.velvadex.runtrainer.utils.MarketHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects DialogFragment's members first, then marketHelper, into a RateAppDialogFragment.
 */
public final class RateAppDialogFragment_MembersInjector implements MembersInjector<RateAppDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<MarketHelper> marketHelperProvider;

  public RateAppDialogFragment_MembersInjector(MembersInjector<DialogFragment> supertypeInjector, Provider<MarketHelper> marketHelperProvider) {  
    // These asserts are only checked with assertions enabled; otherwise a null argument is stored
    // and fails on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert marketHelperProvider != null;
    this.marketHelperProvider = marketHelperProvider;
  }

  @Override
  public void injectMembers(RateAppDialogFragment instance) {  
    // A null instance throws a NullPointerException before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so its binding decides whether fragments share a
    // helper.
    instance.marketHelper = marketHelperProvider.get();
  }

  public static MembersInjector<RateAppDialogFragment> create(MembersInjector<DialogFragment> supertypeInjector, Provider<MarketHelper> marketHelperProvider) {  
    return new RateAppDialogFragment_MembersInjector(supertypeInjector, marketHelperProvider);
  }
}
