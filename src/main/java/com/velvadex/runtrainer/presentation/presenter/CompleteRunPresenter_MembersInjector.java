/*
 * Sets the four injected fields of CompleteRunPresenter from their providers. cupboard,
 * persistenceContext and snackbarHelper are resolved eagerly during injection. ioScheduler is
 * wrapped in DoubleCheckLazy, so its provider is called only when completeRun or uncompleteRun
 * first subscribes, and that scheduler is then reused. create mirrors the constructor's parameter
 * order.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

import rx.Scheduler;

public final class CompleteRunPresenter_MembersInjector implements MembersInjector<CompleteRunPresenter> {
  private final Provider<Cupboard> cupboardProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Context> persistenceContextProvider;
  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public CompleteRunPresenter_MembersInjector(
      Provider<Cupboard> cupboardProvider, 
      Provider<Scheduler> ioSchedulerProvider, 
      Provider<Context> persistenceContextProvider, 
      Provider<SnackbarHelper> snackbarHelperProvider) {  
    // These checks run only when assertions are enabled; with them off, a null provider fails in
    // injectMembers.
    assert cupboardProvider != null;
    this.cupboardProvider = cupboardProvider;
    assert ioSchedulerProvider != null;
    this.ioSchedulerProvider = ioSchedulerProvider;
    assert persistenceContextProvider != null;
    this.persistenceContextProvider = persistenceContextProvider;
    assert snackbarHelperProvider != null;
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  @Override
  public void injectMembers(CompleteRunPresenter instance) {
    // Throws even when assertions are disabled, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.cupboard = cupboardProvider.get();  
    // The presenter declares this field as Lazy, so a cached wrapper is assigned instead of a
    // resolved scheduler.
    instance.ioScheduler = dagger.internal.DoubleCheckLazy.create(ioSchedulerProvider);  
    instance.persistenceContext = persistenceContextProvider.get();  
    // The snackbar helper is resolved now, so it is ready by the time the success or failure
    // callbacks run on the main thread.
    instance.snackbarHelper = snackbarHelperProvider.get();
  }

  public static MembersInjector<CompleteRunPresenter> create(
      Provider<Cupboard> cupboardProvider, 
      Provider<Scheduler> ioSchedulerProvider, 
      Provider<Context> persistenceContextProvider, 
      Provider<SnackbarHelper> snackbarHelperProvider) {    
      return new CompleteRunPresenter_MembersInjector(cupboardProvider, ioSchedulerProvider, persistenceContextProvider, snackbarHelperProvider);
  }
}
