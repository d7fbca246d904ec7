/*
 * Drives the training dashboard. Two loaders deliver the current run and the full run list through
 * the listener callbacks, and the presenter turns them into the container's type, tip, duration,
 * button state and three goal progress bars. init must come before initLoaders. setContainer may
 * come before or after the data, because results that arrive with no container are held by flags
 * and replayed when one is set. The track button launches an external recording activity and
 * remembers the run id, which onActivityResult completes on success; the complete button completes
 * the run directly and may offer a rating dialog.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.RunsLoaderCallback;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.presentation.activity.DownloadTrackAppActivity;
import com.velvadex.runtrainer.presentation.fragment.BaseFragment;
import com.velvadex.runtrainer.presentation.fragment.RateAppDialogFragment;
import com.velvadex.runtrainer.presentation.view.container.DashboardContainer;

import dagger.Lazy;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import nl.qbusict.cupboard.Cupboard;

public class DashboardPresenter implements RunsLoaderCallback.RunListLoaderListener,
        RunsLoaderCallback.RunLoaderListener {
    /**
     * Minimum gap between rating prompts: 90 days, or 7,776,000,000 ms.
     */
    private static final long RATE_APP_DURATION = TimeUnit.DAYS.toMillis(90);

    /**
     * These fields are assigned by the members injector in this package, not by a constructor;
     * each Lazy field creates its object on the first get().
     */
    Context persistenceContext;
    Lazy<PackageManager> packageManager;
    Provider<RunTypeClickListener> runTypeClickListenerProvider;
    Lazy<AppPrefs> appPrefs;
    CompleteRunPresenter completeRunPresenter;
    Lazy<AnalyticsManager> analyticsManagerLazy;
    Cupboard cupboard;

    private BaseFragment fragment;
    private FragmentManager fragmentManager;
    private DashboardContainer dashboardContainer;
    private Run run;
    private List<Run> runs;
    /**
     * Id of the run handed to the recording app, with 0 meaning none; it is saved in the instance
     * state so a result arriving after recreation still finds it.
     */
    private long trackedRunId;
    /**
     * Set when a run or list arrives before any container exists; setContainer clears each flag
     * and runs the deferred update.
     */
    private boolean needContainerUpdate;
    private boolean needContainerUpdateForGoals;

    private RunsLoaderCallback loaderCallback;
    private RunsLoaderCallback loaderListCallback;

    public void init(Activity activity, BaseFragment fragment, FragmentManager fragmentManager) {
        completeRunPresenter.init(fragment.lifecycle(), activity);
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;

        // The casts fix which listener role each callback receives, so one callback reports a
        // single run and the other the run list.
        loaderCallback = new RunsLoaderCallback(persistenceContext, (RunsLoaderCallback.RunLoaderListener) this);
        loaderListCallback = new RunsLoaderCallback(persistenceContext, (RunsLoaderCallback.RunListLoaderListener) this);
    }

    public void initLoaders(LoaderManager loaderManager) {
        if (loaderCallback == null || loaderListCallback == null) {
            throw new IllegalStateException("Must call init() before calling initLoaders()");
        }
        // Distinct loader ids 0 and 3 keep the two queries apart within the same LoaderManager.
        loaderManager.initLoader(0, loaderCallback.createArguments(), loaderCallback);
        loaderManager.initLoader(3, loaderListCallback.createArguments(), loaderListCallback);
    }

    public void setContainer(DashboardContainer dashboardContainer) {
        this.dashboardContainer = dashboardContainer;

        // updateContainer is replayed only if a run was actually loaded, since onRunLoaded sets
        // this flag only for a non-null run.
        if (needContainerUpdate) {
            needContainerUpdate = false;
            updateContainer();
        }
        if (needContainerUpdateForGoals) {
            needContainerUpdateForGoals = false;
            updateGoalProgress();
        }
    }

    public void saveInstanceState(Bundle outState) {
        outState.putLong("trackedRunId", trackedRunId);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            trackedRunId = savedInstanceState.getLong("trackedRunId");
        }
    }

    @Override
    public void onRunLoaded(Cursor data) {
        data.moveToFirst();
        Run loadedRun = cupboard.withCursor(data).get(Run.class);
        // A null result leaves the previous run in place and triggers no update.
        if (loadedRun != null) {
            run = loadedRun;
            if (dashboardContainer != null) {
                updateContainer();
            } else {
                needContainerUpdate = true;
            }
        }
    }

    @Override
    public void onRunReset() {}

    @Override
    public void onListLoaded(Cursor data) {
        data.moveToFirst();
        // An empty list is allowed; updateGoalProgress then reports zero on every bar.
        runs = cupboard.withCursor(data).list(Run.class);
        if(dashboardContainer != null) {
            updateGoalProgress();
        } else {
            needContainerUpdateForGoals = true;
        }
    }

    @Override
    public void onListReset() {}

    private void updateContainer() {
        // update views
        dashboardContainer.setTypeText(run.getType());

        // A listener is taken from the provider and initialised on every refresh with the current
        // run type and this class name.
        RunTypeClickListener runTypeClickListener = runTypeClickListenerProvider.get();
        runTypeClickListener.init(
                dashboardContainer.getContext(),
                run.getType(),
                getClass().getName());

        dashboardContainer.setTypeClickListener(runTypeClickListener);

        if (TextUtils.isEmpty(run.getTip())) {
            dashboardContainer.setTip("");
        } else {
            // Double slashes become a newline plus bullet before single slashes become commas, so
            // "Warm up//Run 5/6 min" yields "Warm up\n• Run 5,6 min"; doing the single-slash step
            // first would turn "//" into ",,".
            String tip = run.getTip().replace("//", "\n\u2022 ").replace('/', ',');
            dashboardContainer.setTip(tip.trim());
        }

        // duration
        if (run.isRestDay()) {
            dashboardContainer.setDuration(R.string.plan_dashboard_rest);
        } else if (run.isRaceDay()) {
            dashboardContainer.setDuration(R.string.plan_dashboard_race);
        } else {
            // Duration is stored in minutes; 45 becomes 2700 seconds, shown as "45:00".
            long seconds = TimeUnit.SECONDS.convert(run.getDuration(), TimeUnit.MINUTES);
            dashboardContainer.setDuration(DateUtils.formatElapsedTime(seconds));
        }

        // state
        if (run.isCompleted()) {
            // A completed run gets both buttons disabled, and only incomplete runs receive fresh
            // click listeners below.
            dashboardContainer.setTrackButtonEnabled(false);
            dashboardContainer.setCompleteButtonEnabled(false);

            // show a checkmark
            dashboardContainer.setTitleRightCompoundDrawable(R.drawable.ic_done_24dp);
        } else {
            dashboardContainer.setTrackButtonEnabled(true);
            dashboardContainer.setCompleteButtonEnabled(true);
            // Passes 0 in place of the checkmark resource used for completed runs.
            dashboardContainer.setTitleRightCompoundDrawable(0);

            // set click listeners
            dashboardContainer.setCompleteClickListener(new CompleteClickListener());
            dashboardContainer.setTrackClickListener(new TrackClickListener());
        }
    }

    /**
     * Splits the plan into base 30% and endurance 50%, both floored, with taper taking the
     * remainder, then fills the bars in order from the completed count. With 7 runs the shares are
     * 2, 3 and 2; 4 completed gives base 100, endurance 2/3 = 66, and taper 0 because 4 - 3 - 2 is
     * negative.
     */
    private void updateGoalProgress() {
        int baseProgress = 0;
        int enduranceProgress = 0;
        int taperProgress = 0;

        if (runs != null && !runs.isEmpty()) {
            int numRuns = runs.size();

            // Set number runs for each goal
            int numBaseRuns = (int) Math.floor(numRuns * 0.3);  // base build progress
            int numEnduranceRuns = (int) Math.floor(numRuns * .5);  // endurance builder
            int numTaperRuns = numRuns - numBaseRuns - numEnduranceRuns;  // taper

            int numRunsCompleted = 0;
            for (Run run : runs) {
                if (run.isCompleted()) {
                    numRunsCompleted++;
                }
            }

            // Base build progress
            if (numRunsCompleted >= numBaseRuns) {
                baseProgress = 100;
            } else {
                baseProgress = (int) (((double) numRunsCompleted / numBaseRuns) * 100);
            }

            // Endurance builder
            int enduranceRunsCompleted = numRunsCompleted - numBaseRuns;
            // A share of zero is always caught by a >= or negative branch, so each division here
            // and for base and taper only runs with a positive divisor.
            if (enduranceRunsCompleted >= numEnduranceRuns) {
                enduranceProgress = 100;
            } else if (enduranceRunsCompleted < 0) {
                enduranceProgress = 0;
            } else {
                enduranceProgress = (int) (((double) enduranceRunsCompleted / numEnduranceRuns) * 100);
            }

            // Taper
            int taperRunsCompleted = numRunsCompleted - numEnduranceRuns - numBaseRuns;
            if (taperRunsCompleted >= numTaperRuns) {
                taperProgress = 100;
            } else if (taperRunsCompleted < 0) {
                taperProgress = 0;
            } else {
                taperProgress = (int) (((double) taperRunsCompleted / numTaperRuns) * 100);
            }
        }

        // Set the goal progress bar's
        dashboardContainer.setGoalProgress(baseProgress, enduranceProgress, taperProgress);
    }

    private void promptAppReview() {
        // check to ensure 90 days since last prompt
        AppPrefs prefs = appPrefs.get();
        // The dialog shows only when the stored rating value is below 1000500 and more than 90
        // days have passed since the stored date; storing 1000500 afterwards makes the first test
        // fail on every later call.
        if (1000500 > prefs.getRateAppVersion() &&
                System.currentTimeMillis() > prefs.getRateAppDate() + RATE_APP_DURATION ) {
            // store last app version for rating dialog
            prefs.setRateAppDate(System.currentTimeMillis());
            prefs.setRateAppVersion(1000500);

            RateAppDialogFragment rateFragment = new RateAppDialogFragment();
            rateFragment.show(fragmentManager, "rateFrag");
        }
    }

    /**
     * Matches the request code used by TrackClickListener; a cancelled recording, or one with no
     * stored run, leaves every run untouched.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == 1010
                && resultCode == Activity.RESULT_OK && trackedRunId > 0) {
            // complete the run that was recorded
            completeRunPresenter.completeRun(trackedRunId);
        }
    }

    /**
     * Completes whichever run is current at click time, then checks whether to offer the rating
     * dialog.
     */
    private class CompleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            completeRunPresenter.completeRun(run.getId());

            promptAppReview();
        }
    }

    private class TrackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent("com.velvadex.android.ACTION_RECORD");
            // Any activity that handles the record action as a default means a recording app is
            // installed.
            List<ResolveInfo> activities = packageManager.get().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);

            if (activities.size() > 0) {
                // Stored before launching so onActivityResult, possibly after recreation, knows
                // which run to complete.
                trackedRunId = run.getId();
                // start activity with result
                fragment.startActivityForResult(intent, 1010);
            } else {
                // go to download app view
                Intent newIntent = new Intent(v.getContext(), DownloadTrackAppActivity.class);
                fragment.startActivity(newIntent);
            }

            // The event is sent whether the recording app was launched or the download screen was
            // shown.
            analyticsManagerLazy.get().trackEvent("Training",
                    "Tap Track Run", appPrefs.get().getPlanTypeForAnalytics(),
                    DashboardPresenter.class.getName());
        }
    }

}
