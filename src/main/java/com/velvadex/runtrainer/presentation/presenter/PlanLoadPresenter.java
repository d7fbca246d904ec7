/*
 * Makes sure a training plan exists before the main plan view is shown. doInitialLoad checks
 * AppPrefs: with a stored program it shows the main view at once. Otherwise it shows a loading
 * view and, unless a creation is already running, builds the plan on the IO Scheduler through
 * PlanCreateOnSubscribe, with the result delivered on the main thread to PlanCreateSubscriber. The
 * creatingProgram flag and planContainer are shared across these steps. init() must run before
 * doInitialLoad, and onDestroyView() clears the container so late results skip the view.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.PlanController;
import com.velvadex.runtrainer.domain.WizardManager;
import com.velvadex.runtrainer.presentation.view.container.PlanContainer;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.lifecycle.LifecycleEvent;
import rx.android.lifecycle.LifecycleObservable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PlanLoadPresenter {

  @Inject
  PlanController planController;
  @Inject
  AppPrefs appPrefs;
  @Inject
  WizardManager wizardManager;
  @Inject
  Lazy<Scheduler> ioScheduler;

  private PlanContainer planContainer;
  /**
   * True from the start of a creation until PlanCreateOnSubscribe finishes or fails; it stops a
   * later doInitialLoad from launching a second creation.
   */
  private boolean creatingProgram;

  public void init(PlanContainer container) {
    this.planContainer = container;
  }

  public void onDestroyView() {
    this.planContainer = null;
  }

  public void doInitialLoad(Observable<LifecycleEvent> lifecycle, Context context) {
    if (appPrefs.hasProgram()) {
      planContainer.showMainView();
    } else if (creatingProgram) {
      // If the program is being created, do not restart loading
      planContainer.setLoadingText(R.string.plan_create_loading);
      planContainer.showLoadingView();
    } else {
      planContainer.setLoadingText(R.string.plan_create_loading);
      planContainer.showLoadingView();
      creatingProgram = true;
      // Binding to the fragment lifecycle ends the subscription along with the fragment.
      // subscribeOn runs the plan creation on the IO scheduler, and observeOn delivers completion
      // or error on the main thread.
      LifecycleObservable.bindFragmentLifecycle(lifecycle,
          Observable.create(new PlanCreateOnSubscribe(context)))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(ioScheduler.get())
          .subscribe(new PlanCreateSubscriber());
    }
  }

  private class PlanCreateOnSubscribe implements Observable.OnSubscribe<Object> {
    private final Context context;

    public PlanCreateOnSubscribe(Context context) {
      this.context = context;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
      try {
        wizardManager.setWizard(appPrefs.getWizard());
        planController.createPlan(wizardManager, context);
        // The flag is persisted before completion is signalled, so any later doInitialLoad goes
        // straight to the main view.
        appPrefs.setHasProgram(true);
        creatingProgram = false;
        subscriber.onCompleted();
      } catch (IOException | RuntimeException e) {
        // Both the success and failure paths clear creatingProgram, so after an error the next
        // doInitialLoad starts a fresh attempt.
        appPrefs.setHasProgram(false);
        creatingProgram = false;
        subscriber.onError(e);
      }
    }
  }

  private class PlanCreateSubscriber extends Subscriber<Object> {
    @Override
    public void onCompleted() {
      // The view may have been destroyed while the plan was being built; the result is then
      // dropped, and the next doInitialLoad reads the stored flag instead.
      if (planContainer != null) {
        planContainer.showMainView();
      }
    }

    @Override
    public void onError(Throwable e) {
      if (planContainer != null) {
        planContainer.showError(R.string.plan_create_failure);
      }
      Timber.e(e, "Error creating plan");
    }

    @Override
    public void onNext(Object o) {
      // Ignored, we don't do anything with the data
    }
  }
}
