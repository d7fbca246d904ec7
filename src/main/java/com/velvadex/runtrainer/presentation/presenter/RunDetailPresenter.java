/*
 * Shows one run's details. init stores the container and run id, sets up CompleteRunPresenter and
 * builds a RunsLoaderCallback for that id, after which initLoader starts the query. When the
 * cursor arrives, onRunLoaded reads a Run with Cupboard and fills the container with its date, its
 * type and a click listener for it, the tip text and the duration. An uncompleted run dated today
 * or earlier also gets a complete button, which hands the run id to CompleteRunPresenter. The
 * loaded Run is kept in a field for that button's click handler.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.LoaderManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.RunsLoaderCallback;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.presentation.view.container.RunDetailContainer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

import rx.Observable;
import rx.android.lifecycle.LifecycleEvent;

import timber.log.Timber;

public class RunDetailPresenter implements RunsLoaderCallback.RunLoaderListener {

  /**
   * One shared formatter, built with the default locale when the class loads, that prints the full
   * weekday, the full month name and the day, such as "Monday, March 3".
   */
  private static final SimpleDateFormat DATE_FORMAT =
      new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault());

  @Inject
  AnalyticsManager analyticsManager;
  @Inject
  Provider<RunTypeClickListener> runTypeClickListenerProvider;
  @Inject
  Context persistenceContext;
  @Inject
  Cupboard cupboard;
  @Inject
  CompleteRunPresenter completeRunPresenter;

  private Run run;
  private long runId;
  private RunDetailContainer runDetailContainer;
  private RunsLoaderCallback loaderCallback;

  @Inject
  public RunDetailPresenter() {
  }

  public void init(long runId, RunDetailContainer container,
      Observable<LifecycleEvent> lifecycle, Activity activity) {
    this.runDetailContainer = container;
    this.runId = runId;
    completeRunPresenter.init(lifecycle, activity);
    // The callback is bound to this run id, and initLoader refuses to run until this field is set.
    this.loaderCallback = new RunsLoaderCallback(runId, persistenceContext, this);
  }

  public void initLoader(LoaderManager loaderManager) {
    if (loaderCallback == null) {
      throw new IllegalStateException("Must call init() before calling initLoader()");
    }
    // Loader id 1 marks this single-run loader within its LoaderManager; a repeat call reuses the
    // existing loader and its data.
    loaderManager.initLoader(1, loaderCallback.createArguments(),
        loaderCallback);
  }

  @Override
  public void onRunLoaded(Cursor data) {
    data.moveToFirst();
    // When Cupboard yields no Run, the else branch below only hides the complete button and logs
    // the run id.
    run = cupboard.withCursor(data).get(Run.class);
    if (run != null) {
      // Set the date
      runDetailContainer.setDate(DATE_FORMAT.format(run.getDate()));

      // Set the type
      runDetailContainer.setTypeText(run.getType());
      RunTypeClickListener listener = runTypeClickListenerProvider.get();
      listener.init(runDetailContainer.getContext(), run.getType(), getClass().getName());
      runDetailContainer.setTypeClickListener(listener);

      // Set the tip
      if (TextUtils.isEmpty(run.getTip())) {
        runDetailContainer.setTip("");
      } else {
        // "//" separates tip items and "/" stands for a comma, so "Easy//Warm up/relaxed" becomes
        // "Easy", a line break, then "• Warm up,relaxed". The double slash is replaced first so
        // its slashes are not turned into commas. trim() then drops a leading line break when the
        // tip starts with "//".
        String tip = run.getTip().replace("//", "\n\u2022 ").replace('/', ',');
        runDetailContainer.setTip(tip.trim());
      }

      // Set the duration
      if (run.isRestDay()) {
        runDetailContainer.setDuration(R.string.plan_dashboard_rest);
      } else if (run.isRaceDay()) {
        runDetailContainer.setDuration(R.string.plan_dashboard_race);
      } else {
        // Duration is read in minutes, convert to seconds for duration formatter
        long duration = TimeUnit.SECONDS.convert(run.getDuration(), TimeUnit.MINUTES);
        runDetailContainer.setDuration(DateUtils.formatElapsedTime(duration));
      }

      // Set the complete button
      final boolean isPastOrPresent =
          DateUtils.isToday(run.getDate().getTime()) || new Date().getTime() > run.getDate()
              .getTime();
      // Completed runs never show the button, whatever their date.
      if (!run.isCompleted() && isPastOrPresent) {
        runDetailContainer.setCompleteButtonVisibility(true);
        runDetailContainer.setCompleteClickListener(new CompleteClickListener());
      } else {
        runDetailContainer.setCompleteButtonVisibility(false);
      }
    } else {
      runDetailContainer.setCompleteButtonVisibility(false);
      Timber.e("Failed to load run with run ID: " + runId);
    }
  }

  @Override
  public void onRunReset() {
    // Ignore
  }

  public void trackView() {
    analyticsManager.trackView("Training Detail", getClass().getName());
  }

  private class CompleteClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Uses the Run stored by the most recent onRunLoaded, which attached this listener only for
      // a non-null run.
      completeRunPresenter.completeRun(run.getId());
    }
  }
}
