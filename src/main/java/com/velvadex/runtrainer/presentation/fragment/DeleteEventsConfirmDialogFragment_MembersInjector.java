/*
 * Dagger members injector for DeleteEventsConfirmDialogFragment. It stores the DialogFragment
 * injector and an AnalyticsManager provider. Each injectMembers call injects the supertype members
 * first and then assigns analyticsManager, which the dialog's button listeners use.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.app.DialogFragment;

import com.velvadex.runtrainer.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteEventsConfirmDialogFragment_MembersInjector implements MembersInjector<DeleteEventsConfirmDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DeleteEventsConfirmDialogFragment_MembersInjector(MembersInjector<DialogFragment> supertypeInjector, Provider<AnalyticsManager> analyticsManagerProvider) {  
    // These asserts run only with assertions enabled; otherwise a null argument is kept and fails
    // later, when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(DeleteEventsConfirmDialogFragment instance) {  
    // A null instance is rejected with a NullPointerException before either step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once for each injected dialog.
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  public static MembersInjector<DeleteEventsConfirmDialogFragment> create(MembersInjector<DialogFragment> supertypeInjector, Provider<AnalyticsManager> analyticsManagerProvider) {  
    return new DeleteEventsConfirmDialogFragment_MembersInjector(supertypeInjector, analyticsManagerProvider);
  }
}
