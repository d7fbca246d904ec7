/*
 * Sets the seven injected fields of CalendarSettingsPresenter from their providers. appPrefs,
 * persistenceContext and analyticsManager are resolved eagerly during injection. cupboard,
 * snackbarHelper, ioScheduler and the delete-confirm fragment are wrapped in DoubleCheckLazy, so
 * their providers are not called until the presenter first asks for them. Unlike the AdPresenter
 * injector, there is no supertype injection step. create builds an injector from the same
 * providers in the same order.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.presentation.fragment.DeleteEventsConfirmDialogFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

import rx.Scheduler;

public final class CalendarSettingsPresenter_MembersInjector implements MembersInjector<CalendarSettingsPresenter> {
  private final Provider<AppPrefs> appPrefsProvider;
  private final Provider<Cupboard> cupboardProvider;
  private final Provider<SnackbarHelper> snackbarHelperProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Context> persistenceContextProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<DeleteEventsConfirmDialogFragment> deleteEventsConfirmFragmentProvider;

  public CalendarSettingsPresenter_MembersInjector(
      Provider<AppPrefs> appPrefsProvider, 
      Provider<Cupboard> cupboardProvider, 
      Provider<SnackbarHelper> snackbarHelperProvider, 
      Provider<Scheduler> ioSchedulerProvider, 
      Provider<Context> persistenceContextProvider, 
      Provider<AnalyticsManager> analyticsManagerProvider, 
      Provider<DeleteEventsConfirmDialogFragment> deleteEventsConfirmFragmentProvider) {  
    // Each provider is checked only when assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert cupboardProvider != null;
    this.cupboardProvider = cupboardProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert persistenceContextProvider != null;
    this.persistenceContextProvider = persistenceContextProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert deleteEventsConfirmFragmentProvider != null;
    this.deleteEventsConfirmFragmentProvider = deleteEventsConfirmFragmentProvider;
  }

  @Override
  public void injectMembers(CalendarSettingsPresenter instance) {
    // This null check throws regardless of assertion settings, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Eager fields call get() once per injection, so the presenter holds whatever the provider
    // returned at that moment.
    instance.appPrefs = appPrefsProvider.get();  
    // DoubleCheckLazy calls the provider on the first Lazy.get() and caches the result, using
    // double-checked locking so concurrent first calls share one value.
    instance.cupboard = dagger.internal.DoubleCheckLazy.create(cupboardProvider);  
    instance.snackbarHelper = dagger.internal.DoubleCheckLazy.create(snackbarHelperProvider);  
    instance.ioScheduler = dagger.internal.DoubleCheckLazy.create(ioSchedulerProvider);  
    instance.persistenceContext = persistenceContextProvider.get();  
    instance.analyticsManager = analyticsManagerProvider.get();  
    // Each presenter gets its own Lazy, so at most one dialog fragment is built per presenter, and
    // only if it is actually needed.
    instance.lazyDeleteEventsConfirmFragment = dagger.internal.DoubleCheckLazy.create(deleteEventsConfirmFragmentProvider);
  }

  public static MembersInjector<CalendarSettingsPresenter> create(
      Provider<AppPrefs> appPrefsProvider, 
      Provider<Cupboard> cupboardProvider, 
      Provider<SnackbarHelper> snackbarHelperProvider, 
      Provider<Scheduler> ioSchedulerProvider, 
      Provider<Context> persistenceContextProvider, 
      Provider<AnalyticsManager> analyticsManagerProvider, 
      Provider<DeleteEventsConfirmDialogFragment> deleteEventsConfirmFragmentProvider) {    
      return new CalendarSettingsPresenter_MembersInjector(appPrefsProvider, cupboardProvider, snackbarHelperProvider, ioSchedulerProvider, persistenceContextProvider, analyticsManagerProvider, deleteEventsConfirmFragmentProvider);
  }
}
