/*
 * Marks a stored Run as completed and offers an undo. completeRun loads the run by _ID through
 * Cupboard on the IO scheduler, sets its completed flag, writes it back through the runs content
 * provider, then shows a snackbar on the main thread whose Undo action calls uncompleteRun.
 * uncompleteRun repeats the same read-modify-write with the flag cleared. Both pipelines share the
 * runId field and the lifecycle and activity captured by init, so init must run before
 * completeRun.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.provider.BaseColumns;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.domain.entity.Run;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.listeners.ActionClickListener;

import dagger.Lazy;

import javax.inject.Inject;

import nl.qbusict.cupboard.Cupboard;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.lifecycle.LifecycleEvent;
import rx.android.lifecycle.LifecycleObservable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class CompleteRunPresenter {

    /**
     * Injected as fields, so the presenter must be injected before init or completeRun is used.
     */
    @Inject()
    Cupboard cupboard;

    /**
     * Lazy, so the IO scheduler is resolved only when the first pipeline is subscribed.
     */
    @Inject()
    Lazy<Scheduler> ioScheduler;

    @Inject
    Context persistenceContext;

    @Inject
    SnackbarHelper snackbarHelper;

    /**
     * Written by completeRun and read by both OnSubscribe classes; if a second completeRun runs
     * before Undo is tapped, the undo applies to the newer id.
     */
    private long runId;

    private Observable<LifecycleEvent> lifecycle;
    private Activity activity;

    public void init(Observable<LifecycleEvent> lifecycle, Activity activity) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    public void completeRun(long runId) {
        this.runId = runId;
        // The pipeline is tied to the fragment lifecycle so it stops on the matching lifecycle
        // event. subscribeOn moves the database work onto the IO scheduler, and observeOn delivers
        // onCompleted and onError on the main thread, where the snackbar is built.
        LifecycleObservable.bindFragmentLifecycle(
                lifecycle,
                Observable.create(new CompleteRunOnSubscribe()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(ioScheduler.get())
                .subscribe(new CompleteRunSubscriber());
    }

    private void uncompleteRun() {
        // This is the same pipeline as completeRun but reuses the stored runId instead of taking a
        // parameter.
        LifecycleObservable.bindFragmentLifecycle(
                lifecycle,
                Observable.create(new UncompleteRunOnSubscribe()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(ioScheduler.get())
                .subscribe(new UncompleteRunSubscriber());
    }

    private class CompleteRunOnSubscribe implements Observable.OnSubscribe<Object> {

        @Override
        public void call(Subscriber<? super Object> subscriber) {
            // Selects the row whose _ID equals runId. get() yields a single Run, or null when no
            // row matches.
            Run run = cupboard.withContext(persistenceContext)
                    .query(RunsContentProvider.RUNS_URI, Run.class)
                    .withSelection(BaseColumns._ID + " = ?", String.valueOf(runId))
                    .get();

            // A missing run goes to onError, which leads to the failure snackbar, and nothing is
            // written.
            if (run == null) {
                subscriber.onError(new IllegalArgumentException("There is no run for id: " + runId));
            }
            else {
                run.setCompleted(true);
                // The whole entity is converted, so the update carries every mapped field, not
                // just the completed flag.
                ContentValues values = cupboard.withEntity(Run.class).toContentValues(run);
                cupboard.withContext(persistenceContext).update(RunsContentProvider.RUNS_URI, values);
                // No onNext is emitted; the subscriber acts only on completion or error.
                subscriber.onCompleted();
            }
        }
    }

    private class CompleteRunSubscriber extends Subscriber<Object> {

        @Override
        public void onCompleted() {
            // Success offers Undo; tapping it calls uncompleteRun for the same stored runId.
            Snackbar snackbar = snackbarHelper.createSnackbar(activity)
                    .text(R.string.complete_snack_message_success)
                    .actionLabel(R.string.snackbar_undo)
                    .actionColorResource(R.color.snackbar_undo)
                    .actionListener(new UncompleteClickListener());

            snackbarHelper.showSnackbar(snackbar);
        }

        @Override
        public void onError(Throwable th) {
            // On failure the error is logged and a message is shown without Undo, since the run
            // was not changed.
            Timber.e(th, "Error completing workout");
            Snackbar snackbar = snackbarHelper.createSnackbar(activity)
                    .text(R.string.complete_snack_message_failure);

            snackbarHelper.showSnackbar(snackbar);
        }

        @Override
        public void onNext(Object o) {
            // Empty
        }

        private class UncompleteClickListener implements ActionClickListener {
            @Override
            public void onActionClicked(Snackbar snackbar) {
                uncompleteRun();
            }
        }
    }

    /**
     * Mirrors CompleteRunOnSubscribe, but sets completed to false.
     */
    private class UncompleteRunOnSubscribe implements Observable.OnSubscribe<Object> {

        @Override
        public void call(Subscriber<? super Object> subscriber) {
            Run run = cupboard.withContext(persistenceContext)
                    .query(RunsContentProvider.RUNS_URI, Run.class)
                    .withSelection(BaseColumns._ID + " = ?", String.valueOf(runId))
                    .get();

            if (run == null) {
                subscriber.onError(new IllegalArgumentException("There is no run for id: " + runId));
            }
            else {
                run.setCompleted(false);
                ContentValues values = cupboard.withEntity(Run.class).toContentValues(run);
                cupboard.withContext(persistenceContext).update(RunsContentProvider.RUNS_URI, values);
                subscriber.onCompleted();
            }
        }
    }

    private class UncompleteRunSubscriber extends Subscriber<Object> {

        /**
         * A successful undo shows nothing; only a failure is reported to the user.
         */
        @Override
        public void onCompleted() {
            // Empty
        }

        @Override
        public void onError(Throwable th) {
            Timber.e(th, "Error un-completing workout");
            Snackbar snackbar = snackbarHelper.createSnackbar(activity)
                    .text(R.string.complete_snack_message_failure_undo);

            snackbarHelper.showSnackbar(snackbar);
        }

        @Override
        public void onNext(Object o) {
            // Empty
        }
    }

}
