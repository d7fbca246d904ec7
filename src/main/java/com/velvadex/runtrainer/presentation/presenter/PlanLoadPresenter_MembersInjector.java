/*
 * Assigns the four injected fields of a PlanLoadPresenter from Providers captured at construction.
 * PlanController, AppPrefs and WizardManager are fetched right away. The IO Scheduler provider is
 * wrapped in DoubleCheckLazy, so the scheduler is requested only when doInitialLoad first starts a
 * plan creation, and is reused after that.
 */
package com.velvadex.runtrainer.presentation.presenter;

import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.PlanController;
import com.velvadex.runtrainer.domain.WizardManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

import rx.Scheduler;

public final class PlanLoadPresenter_MembersInjector implements MembersInjector<PlanLoadPresenter> {
  private final Provider<PlanController> planControllerProvider;
  private final Provider<AppPrefs> appPrefsProvider;
  private final Provider<WizardManager> wizardManagerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;

  public PlanLoadPresenter_MembersInjector(Provider<PlanController> planControllerProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<WizardManager> wizardManagerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // These asserts are active only when the JVM runs with assertions enabled.
    assert planControllerProvider != null;
    this.planControllerProvider = planControllerProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert wizardManagerProvider != null;
    this.wizardManagerProvider = wizardManagerProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public void injectMembers(PlanLoadPresenter instance) {
    // A null target is refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planController = planControllerProvider.get();
    instance.appPrefs = appPrefsProvider.get();
    instance.wizardManager = wizardManagerProvider.get();
    // A fresh lazy wrapper per presenter; its provider is never called if that presenter never
    // starts a plan creation.
    instance.ioScheduler = DoubleCheckLazy.create(ioSchedulerProvider);
  }

  public static MembersInjector<PlanLoadPresenter> create(
      Provider<PlanController> planControllerProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<WizardManager> wizardManagerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new PlanLoadPresenter_MembersInjector(
        planControllerProvider, appPrefsProvider, wizardManagerProvider, ioSchedulerProvider);
  }
}
