/*
 * Dagger members injector for NewPlanConfirmDialogFragment. injectMembers first applies the
 * DialogFragment supertype injector and then sets analyticsManager from the stored provider, so
 * the field is ready before the dialog builds its buttons.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.app.DialogFragment;

import com.velvadex.runtrainer.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPlanConfirmDialogFragment_MembersInjector implements MembersInjector<NewPlanConfirmDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NewPlanConfirmDialogFragment_MembersInjector(MembersInjector<DialogFragment> supertypeInjector, Provider<AnalyticsManager> analyticsManagerProvider) {  
    // Asserted only when assertions are on; with them off, a null dependency is stored.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(NewPlanConfirmDialogFragment instance) {  
    // A null target throws a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is called once per injected fragment.
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  public static MembersInjector<NewPlanConfirmDialogFragment> create(MembersInjector<DialogFragment> supertypeInjector, Provider<AnalyticsManager> analyticsManagerProvider) {  
    return new NewPlanConfirmDialogFragment_MembersInjector(supertypeInjector, analyticsManagerProvider);
  }
}
