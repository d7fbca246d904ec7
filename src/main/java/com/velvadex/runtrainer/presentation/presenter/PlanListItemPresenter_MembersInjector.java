/*
 * Fills the injectable fields of a PlanListItemPresenter from four Providers stored at
 * construction. The IO Scheduler, the Cupboard and the persistence Context are wrapped in
 * DoubleCheckLazy. Their providers are not consulted until the presenter first calls get() on the
 * Lazy, and the value is then cached for later calls. AppPrefs is fetched eagerly at injection
 * time, and the static create() just forwards to the constructor.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;

import com.velvadex.runtrainer.data.AppPrefs;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

import rx.Scheduler;

public final class PlanListItemPresenter_MembersInjector
    implements MembersInjector<PlanListItemPresenter> {
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Cupboard> cupboardProvider;
  private final Provider<Context> persistenceContextProvider;
  private final Provider<AppPrefs> appPrefsProvider;

  public PlanListItemPresenter_MembersInjector(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Cupboard> cupboardProvider,
      Provider<Context> persistenceContextProvider,
      Provider<AppPrefs> appPrefsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert cupboardProvider != null;
    this.cupboardProvider = cupboardProvider;
    assert persistenceContextProvider != null;
    this.persistenceContextProvider = persistenceContextProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public void injectMembers(PlanListItemPresenter instance) {
    // A null target is rejected before any field is touched, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.ioScheduler = DoubleCheckLazy.create(ioSchedulerProvider);
    instance.cupboard = DoubleCheckLazy.create(cupboardProvider);
    instance.persistenceContext = DoubleCheckLazy.create(persistenceContextProvider);
    // Unlike the three Lazy fields above, AppPrefs is resolved now, so its provider runs during
    // injection rather than on first use.
    instance.appPrefs = appPrefsProvider.get();
  }

  public static MembersInjector<PlanListItemPresenter> create(
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Cupboard> cupboardProvider,
      Provider<Context> persistenceContextProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new PlanListItemPresenter_MembersInjector(
        ioSchedulerProvider, cupboardProvider, persistenceContextProvider, appPrefsProvider);
  }
}
