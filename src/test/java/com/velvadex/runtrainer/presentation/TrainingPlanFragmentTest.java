/*
 * Checks the training plan screen MainActivity shows after the wizard: creating and storing a
 * plan, the failure text, the Today tab's run and goal percentages, Complete with undo, the Track
 * button with and without a recording app, the rate dialog and the banner ad. finishWizard writes
 * the prefs, addRun stores runs through the runs provider and completed reads them back, and
 * showToday combines them into ten runs around today before building the activity. Loading and
 * storing finish only after setup, so the tests wait with TestSupport.idleUntil on a visible
 * result rather than idling once.
 */
package com.velvadex.runtrainer.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.TestSupport;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.domain.entity.Wizard;
import com.velvadex.runtrainer.presentation.activity.DownloadTrackAppActivity;
import com.velvadex.runtrainer.presentation.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.ProviderCompartment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The training plan screen as MainActivity shows it once the wizard is finished. */
@RunWith(RobolectricTestRunner.class)
public class TrainingPlanFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPrefs prefs = new AppPrefs(app.getSharedPreferences("prefs", Context.MODE_PRIVATE));
    private final ProviderCompartment provider = CupboardFactory.cupboard().withContext(app);
    private MainActivity activity;

    /**
     * planType and hasProgram are the only settings varied here; the other wizard fields stay
     * fixed and the event date lies 70 days ahead, which is where the created plan's Race lands.
     */
    private void finishWizard(int planType, boolean hasProgram) {
        // Android creates the provider (which registers Run with Cupboard) at process start;
        // Robolectric only on first use.
        app.getContentResolver().query(RunsContentProvider.RUNS_URI, null, null, null, null).close();
        prefs.setWelcomeShown();
        Wizard wizard = new Wizard();
        wizard.setPlanType(planType);
        wizard.setTrainingType(2);
        wizard.setLevel(0);
        wizard.setLongRunDay(0);
        wizard.setRunsPerWeek(3);
        Calendar event = Calendar.getInstance();
        event.add(Calendar.DAY_OF_YEAR, 70);
        wizard.setEventDate(event.getTime());
        prefs.saveWizard(wizard);
        // With false the activity creates and stores a plan itself, as the loading test checks.
        prefs.setHasProgram(hasProgram);
    }

    /**
     * A 30-minute Easy run at noon, dayOffset days from today, with the same tip used in the
     * detail checks; returns the provider's id.
     */
    private long addRun(int dayOffset, boolean completed) {
        Run run = new Run();
        run.setType("Easy");
        run.setDuration(30);
        run.setTip("Warm up//Run 5/easy");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, dayOffset);
        cal.set(Calendar.HOUR_OF_DAY, 12);
        run.setDate(cal.getTime());
        run.setCompleted(completed);
        return ContentUris.parseId(provider.put(RunsContentProvider.RUNS_URI, run));
    }

    private boolean completed(long id) {
        return provider.get(ContentUris.withAppendedId(RunsContentProvider.RUNS_URI, id), Run.class)
                .isCompleted();
    }

    /** Plan stored, today's run (id) among ten runs, the first {@code done} of them completed. */
    private long showToday(int done) {
        finishWizard(0, true);
        long today = 0;
        // Runs go at offsets -5 through 4, so i = 5 is today's run; with done = 6 today's run is
        // completed, with done up to 5 it is not.
        for (int i = 0; i < 10; i++) {
            long id = addRun(i - 5, i < done);
            today = i == 5 ? id : today;
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both texts are set once the run and goals are loaded, so waiting for them avoids reading
        // blanks.
        TestSupport.idleUntil(() -> text(R.id.run_duration).length() > 0
                && text(R.id.taper_text).length() > 0);
        return today;
    }

    private String text(int id) {
        View view = activity.findViewById(id);
        // A missing view reads as empty so wait conditions can run before the view exists.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String snackbarText() {
        Snackbar snackbar = SnackbarManager.getCurrentSnackbar();
        return snackbar == null ? null : snackbar.getText().toString();
    }

    private boolean rateDialogShown() {
        return activity.getSupportFragmentManager().findFragmentByTag("rateFrag") != null;
    }

    @Test
    public void showsLoadingThenMainViewOnceThePlanIsStored() {
        finishWizard(0, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Array slots let the anonymous callback hand the visibilities to the checks after setup.
        int[] shownAtStart = new int[2];
        // Read as the plan view is made, before the io thread's result can reach the main thread.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                        shownAtStart[0] = v.findViewById(R.id.loading_view).getVisibility();
                        shownAtStart[1] = v.findViewById(R.id.main_container).getVisibility();
                    }
                }, false);
        activity = controller.setup().get();
        assertEquals(View.VISIBLE, shownAtStart[0]);
        assertEquals(View.GONE, shownAtStart[1]);

        // Once the stored plan arrives, the main container replaces loading and the program flag
        // is set.
        TestSupport.idleUntil(() -> activity.findViewById(R.id.main_container).getVisibility() == View.VISIBLE);
        assertTrue(prefs.hasProgram());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        // The stored plan ends with the Race on the event day.
        Run last = provider.query(RunsContentProvider.RUNS_URI, Run.class).orderBy("date desc").get();
        assertEquals("Race", last.getType());
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        assertEquals(day.format(prefs.getWizard().getEventDate()), day.format(last.getDate()));
    }

    @Test
    public void showsFailureTextWhenThePlanCannotBeCreated() {
        // Plan type 9 is one no plan can be built for, so the failure text replaces loading and no
        // program is recorded.
        finishWizard(9, false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> activity.findViewById(R.id.failure_text).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.plan_create_failure), text(R.id.failure_text));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        assertFalse(prefs.hasProgram());
    }

    @Test
    public void todayTabShowsTodaysRunAndGoals() {
        // Six of ten completed: base 3 of 3 is 100%, endurance 3 of 5 is 60%, taper 0 of 2 is 0%.
        showToday(6);
        assertEquals("Easy", text(R.id.run_type_button));
        assertEquals("30:00", text(R.id.run_duration));
        assertEquals("Warm up\n\u2022 Run 5,easy", text(R.id.run_tip));
        assertEquals(activity.getString(R.string.goals_base_percent, 100), text(R.id.base_text));
        assertEquals(activity.getString(R.string.goals_endurance_percent, 60), text(R.id.endurance_text));
        assertEquals(activity.getString(R.string.goals_taper_percent, 0), text(R.id.taper_text));
        // Today's run is the sixth, so it is completed: check mark, buttons off.
        assertNotNull(((TextView) activity.findViewById(R.id.todays_run_title)).getCompoundDrawables()[2]);
        assertFalse(activity.findViewById(R.id.complete_button).isEnabled());
    }

    @Test
    public void goalPhasesFillInOrder() {
        // 10 runs: base 3, endurance 5, taper 2.
        showToday(4);
        assertEquals(activity.getString(R.string.goals_base_percent, 100), text(R.id.base_text));
        assertEquals(activity.getString(R.string.goals_endurance_percent, 20), text(R.id.endurance_text));
        assertEquals(activity.getString(R.string.goals_taper_percent, 0), text(R.id.taper_text));
        // Today's run, sixth of ten, is not among the four completed, so the title has no end
        // drawable.
        assertNull(((TextView) activity.findViewById(R.id.todays_run_title)).getCompoundDrawables()[2]);

        // Runs from day 10 on are added completed while the activity is shown, and the goals
        // reload from the provider without rebuilding the activity; 1 of 7 gives the 14% awaited
        // below.
        for (int i = 0; i < 22; i++) {
            addRun(10 + i, true);
        }
        // 32 runs, 26 completed: base 9 and endurance 16 full, 1 of 7 taper runs.
        TestSupport.idleUntil(() -> text(R.id.taper_text).equals(activity.getString(R.string.goals_taper_percent, 14)));
        assertEquals(activity.getString(R.string.goals_endurance_percent, 100), text(R.id.endurance_text));
    }

    @Test
    public void completeStoresTheRunAndUndoRevertsIt() {
        long id = showToday(0);
        // No runs completed, so today's run starts uncompleted and the button enabled.
        click(R.id.complete_button);
        // Waits for both the stored flag and the snackbar, which may arrive on different looper
        // turns.
        TestSupport.idleUntil(() -> completed(id) && snackbarText() != null);
        assertEquals(activity.getString(R.string.complete_snack_message_success), snackbarText());
        assertEquals(activity.getString(R.string.snackbar_undo),
                SnackbarManager.getCurrentSnackbar().getActionLabel().toString());

        // Clicks the snackbar's action view, found by the library's own id.
        SnackbarManager.getCurrentSnackbar().findViewById(com.nispok.snackbar.R.id.sb__action).performClick();
        TestSupport.idleUntil(() -> !completed(id) && activity.findViewById(R.id.complete_button).isEnabled());
    }

    private IntentForResult track() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // Registering an activity for the record action gives the Track button an app to start;
        // without it the download screen opens, as a later test shows.
        info.activityInfo.packageName = "com.example.recorder";
        info.activityInfo.name = "Recorder";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.velvadex.android.ACTION_RECORD"), info);
        click(R.id.track_button);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void trackStartsTheRecordingAppAndItsResultCompletesTheRun() {
        long id = showToday(0);
        IntentForResult started = track();
        assertEquals("com.velvadex.android.ACTION_RECORD", started.intent.getAction());
        // Starting for a result from a fragment, the support library puts the fragment's index in
        // the upper bits, so only the low 16 bits are compared with 1010.
        assertEquals(1010, started.requestCode & 0xffff);

        // A RESULT_OK answer with no data is enough to mark today's run completed.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        TestSupport.idleUntil(() -> completed(id) && !activity.findViewById(R.id.complete_button).isEnabled());
    }

    @Test
    public void completingAMissingRunShowsTheFailure() {
        // Three completed, so today's run, the sixth, is not.
        long id = showToday(3);
        // Today's run is deleted while shown: the reloads drop it from the goals (9 runs, so
        // endurance reads 1 of 4) and leave the shown run in place for Complete.
        provider.delete(RunsContentProvider.RUNS_URI, "_id = ?", String.valueOf(id));
        TestSupport.idleUntil(() -> activity.getString(R.string.goals_endurance_percent, 25)
                .equals(text(R.id.endurance_text)));
        // The shown run no longer exists, so storing it fails and the failure snackbar appears.
        click(R.id.complete_button);
        TestSupport.idleUntil(() -> activity.getString(R.string.complete_snack_message_failure)
                .equals(snackbarText()));
    }

    @Test
    public void trackWithoutRecordingAppOpensDownloadScreen() {
        showToday(0);
        // No activity resolves the record action here, so Track opens the download screen.
        click(R.id.track_button);
        assertEquals(DownloadTrackAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateButtonOpensThisAppsStorePage() {
        showToday(0);
        // No rate date is stored in this test, so the first Complete shows the rate dialog.
        click(R.id.complete_button);
        assertTrue(rateDialogShown());
        DialogFragment rate = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rateFrag");
        ((AlertDialog) rate.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The link points at this app's package on the store.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        // Completing still proceeds behind the dialog and disables the button.
        TestSupport.idleUntil(() -> !activity.findViewById(R.id.complete_button).isEnabled());
    }

    @Test
    public void rateDialogAtMostOncePer90Days() {
        // 89 days ago lies inside the 90-day window, so this Complete must leave the stored date
        // as it is.
        long recent = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(89);
        prefs.setRateAppDate(recent);
        showToday(0);
        View complete = activity.findViewById(R.id.complete_button);
        complete.performClick();
        // Read right after the click, without idling, so the check covers what the click did at
        // once.
        assertEquals(recent, prefs.getRateAppDate());
        TestSupport.idleUntil(() -> !complete.isEnabled());
        Snackbar first = SnackbarManager.getCurrentSnackbar();

        // 91 days ago is past the window: the dialog shows and the date is reset to now, checked
        // as within the last minute.
        prefs.setRateAppDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(91));
        complete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rateDialogShown());
        assertTrue(prefs.getRateAppDate() > System.currentTimeMillis() - 60000);
        // The run, completed by the first click, is stored again, and another snackbar tells so.
        TestSupport.idleUntil(() -> SnackbarManager.getCurrentSnackbar() != first);
    }

    @Test
    public void bannerHiddenUntilLoaded() {
        finishWizard(0, true);
        // Only create and start run here, so the ad view is checked before the activity resumes.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create().start();
        View ad = controller.get().findViewById(R.id.ad_view);
        assertEquals(View.GONE, ad.getVisibility());
        controller.resume().visible();
        // After resume the ad view turns visible only on a later looper turn, hence the wait.
        TestSupport.idleUntil(() -> ad.getVisibility() == View.VISIBLE);
    }
}
