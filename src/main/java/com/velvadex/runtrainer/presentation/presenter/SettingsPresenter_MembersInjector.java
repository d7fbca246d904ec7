/*
 * Sets the six dependency fields of a SettingsPresenter from providers that every injected
 * presenter shares. appPrefs and analyticsManager are taken from their providers immediately.
 * Cupboard, the IO Scheduler, the new-plan dialog and the CalendarSettingsPresenter are wrapped in
 * DoubleCheckLazy and only requested when the presenter first calls get(). The constructor and
 * create both take the six providers in the same order.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.presentation.fragment.NewPlanConfirmDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

import rx.Scheduler;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<Cupboard> cupboardProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Feeds the presenter field named lazyNewPlanDialog; the injector names its provider
   * differently.
   */
  private final Provider<NewPlanConfirmDialogFragment> newPlanDialogProvider;

  private final Provider<CalendarSettingsPresenter> calendarSettingsPresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SettingsPresenter_MembersInjector(Provider<Cupboard> cupboardProvider,
                                           Provider<AppPrefs> appPrefsProvider,
                                           Provider<Scheduler> ioSchedulerProvider,
                                           Provider<NewPlanConfirmDialogFragment> newPlanDialogProvider,
                                           Provider<CalendarSettingsPresenter> calendarSettingsPresenterProvider,
                                           Provider<AnalyticsManager> analyticsManagerProvider) {
    // These are Java asserts, so a null provider is only caught here when assertions are enabled.
    assert cupboardProvider != null;
    this.cupboardProvider = cupboardProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert newPlanDialogProvider != null;
    this.newPlanDialogProvider = newPlanDialogProvider;
    assert calendarSettingsPresenterProvider != null;
    this.calendarSettingsPresenterProvider = calendarSettingsPresenterProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each wrapper is new for each presenter: the first get() calls cupboardProvider once, and
    // later calls return that cached Cupboard for this presenter only.
    instance.cupboard = DoubleCheckLazy.create(cupboardProvider);
    // appPrefs and analyticsManager are fetched at injection, so their providers run even if the
    // presenter never handles a click.
    instance.appPrefs = appPrefsProvider.get();
    instance.ioScheduler = DoubleCheckLazy.create(ioSchedulerProvider);
    // Cached per presenter, so repeated new-plan clicks on one presenter show the same dialog
    // object.
    instance.lazyNewPlanDialog = DoubleCheckLazy.create(newPlanDialogProvider);
    instance.calendarSettingsPresenter = DoubleCheckLazy.create(calendarSettingsPresenterProvider);
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  public static MembersInjector<SettingsPresenter> create(Provider<Cupboard> cupboardProvider,
                                                          Provider<AppPrefs> appPrefsProvider,
                                                          Provider<Scheduler> ioSchedulerProvider,
                                                          Provider<NewPlanConfirmDialogFragment> newPlanDialogProvider,
                                                          Provider<CalendarSettingsPresenter> calendarSettingsPresenterProvider,
                                                          Provider<AnalyticsManager> analyticsManagerProvider) {  
      return new SettingsPresenter_MembersInjector(cupboardProvider, appPrefsProvider, ioSchedulerProvider, newPlanDialogProvider, calendarSettingsPresenterProvider, analyticsManagerProvider);
  }
}
