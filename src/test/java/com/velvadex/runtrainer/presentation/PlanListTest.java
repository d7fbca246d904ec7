/*
 * Drives the Plan tab of MainActivity's view pager over three runs stored through the runs
 * provider: the rows the adapter builds, a tap into run detail, the one-time reorder tip, the
 * interstitial on the fourth arrival, and a long-press drag that swaps two runs' dates. showPlan
 * stores prefs and runs before the activity exists and waits for all five rows, so each test
 * starts from the same list. The h720dp qualifier gives a tall screen, touch finds rows among the
 * list's laid-out children, and storedDate reads back what the drag wrote.
 */
package com.velvadex.runtrainer.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.TestSupport;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.domain.entity.Wizard;
import com.velvadex.runtrainer.presentation.activity.MainActivity;
import com.velvadex.runtrainer.presentation.activity.RunDetailActivity;
import com.velvadex.runtrainer.presentation.adapter.PlanListAdapter;
import com.velvadex.runtrainer.presentation.view.PlanListView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.ProviderCompartment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The Plan tab of the training plan screen, as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp")
public class PlanListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPrefs prefs = new AppPrefs(app.getSharedPreferences("prefs", Context.MODE_PRIVATE));
    private final ProviderCompartment provider = CupboardFactory.cupboard().withContext(app);
    /**
     * Indexed by addRun's i: the id the provider assigned and the exact stored date, so checks
     * compare against the very values written.
     */
    private final long[] ids = new long[3];
    private final Date[] dates = new Date[3];
    private MainActivity activity;
    private PlanListView list;

    /** A finished wizard with a stored plan: two runs today (the first completed), one a week on. */
    @Before
    public void showPlan() {
        // Robolectric creates the manifest's provider (which registers Run) on first use
        app.getContentResolver().query(RunsContentProvider.RUNS_URI, null, null, null, null).close();
        prefs.setWelcomeShown();
        prefs.saveWizard(new Wizard());
        prefs.setHasProgram(true);
        // Runs 0 and 1 fall today at 8 and 12 o'clock and run 2 seven days on, so week 1 gets two
        // rows and week 2 one; the Rest run has zero minutes.
        addRun(0, 0, 8, "Easy", 30, true);
        addRun(1, 0, 12, "Rest", 0, false);
        addRun(2, 7, 12, "Tempo", 45, false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (PlanListView) activity.findViewById(R.id.plan_list);
        // Five rows are two week headers plus three runs; the list fills only after idling, hence
        // the wait.
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
    }

    /**
     * The hour is replaced but minutes and seconds stay those of now, so dates[i] keeps the exact
     * instant for later equality checks.
     */
    private void addRun(int i, int day, int hour, String type, int minutes, boolean completed) {
        Run run = new Run();
        run.setType(type);
        run.setDuration(minutes);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, day);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        run.setDate(cal.getTime());
        run.setCompleted(completed);
        ids[i] = ContentUris.parseId(provider.put(RunsContentProvider.RUNS_URI, run));
        dates[i] = cal.getTime();
    }

    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Id 0 reads the row itself as the TextView, as for week headers; otherwise the child with
     * that id is read.
     */
    private String text(View row, int id) {
        return ((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString();
    }

    /**
     * Idling the main looper lets page-change handling, such as the tip and the ad, run before the
     * checks.
     */
    private void showPage(int page) {
        ((ViewPager) activity.findViewById(R.id.plan_view_pager)).setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsRunsUnderWeekHeadersWithTipOnceAndAdOnFourthArrival() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Positions 0 and 3 are the week headers; the others are run rows read through
            // run_text.
            texts.add(text(row(i), i == 0 || i == 3 ? 0 : R.id.run_text));
        }
        assertEquals("[Week 1, Easy, 30:00, Rest, Week 2, Tempo, 45:00]", texts.toString());
        assertEquals(new SimpleDateFormat("EEEE M/d", Locale.getDefault()).format(dates[0]),
                text(row(1), R.id.run_sub_text));
        // Row 1 is the completed Easy run and row 2 the uncompleted Rest run, so only row 1 shows
        // the check.
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.completed_check_image).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.completed_check_image).getVisibility());

        // a tap opens the detail of the run in that row
        list.performItemClick(row(4), 4, list.getItemIdAtPosition(4));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RunDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Position 4 is the Tempo run, so runId carries ids[2].
        assertEquals(ids[2], detail.getLongExtra("runId", -1));

        int shown = PublisherInterstitialAd.shownCount;
        // The first arrival on the Plan page shows the reorder tip and clears its pref, so it is
        // shown only once.
        showPage(1);
        assertEquals(activity.getString(R.string.tip_reorder),
                SnackbarManager.getCurrentSnackbar().getText().toString());
        assertFalse(prefs.shouldShowReorderTip());
        SnackbarManager.dismiss();
        // Each pass leaves and returns to page 1, making arrivals 2, 3 and 4; the check at the top
        // of the last pass proves three arrivals showed no ad, and the check after the loop that
        // the fourth showed exactly one.
        for (int arrival = 2; arrival <= 4; arrival++) {
            assertEquals(shown, PublisherInterstitialAd.shownCount);
            showPage(0);
            showPage(1);
        }
        assertEquals(shown + 1, PublisherInterstitialAd.shownCount);
        Snackbar current = SnackbarManager.getCurrentSnackbar();
        assertTrue(current == null || current.isDismissed());
    }

    /**
     * Sends one event at the middle of the row's child view; the child index subtracts the first
     * visible position, and idling lets the list handle the event before the next step.
     */
    private void touch(int action, int position) {
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, list.getWidth() / 2f,
                (child.getTop() + child.getBottom()) / 2f, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Date storedDate(long id) {
        return provider.get(ContentUris.withAppendedId(RunsContentProvider.RUNS_URI, id), Run.class)
                .getDate();
    }

    @Test
    public void dragToAnotherDayMovesAndStoresBothRuns() {
        showPage(1);
        // Cleared so the final log check sees only this drag's analytics.
        ShadowLog.clear();
        touch(MotionEvent.ACTION_DOWN, 1);
        // Holding the press for a second starts the drag, and the dragged row turns invisible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, list.getChildAt(1 - list.getFirstVisiblePosition()).getVisibility());

        // over the week header nothing moves, over the run a week on the two runs swap
        touch(MotionEvent.ACTION_MOVE, 3);
        ListAdapter adapter = list.getAdapter();
        assertEquals(ids[0], adapter.getItemId(1));
        touch(MotionEvent.ACTION_MOVE, 4);
        // Over row 4 the Easy and Tempo runs swap places in the adapter, and the Easy run now
        // shows the Tempo run's day, so the moved run takes the other's date.
        assertEquals(ids[2], adapter.getItemId(1));
        assertEquals(ids[0], adapter.getItemId(4));
        assertEquals(new SimpleDateFormat("EEEE M/d", Locale.getDefault()).format(dates[2]),
                text(row(4), R.id.run_sub_text));

        touch(MotionEvent.ACTION_UP, 4);
        assertEquals(View.VISIBLE, list.getChildAt(4 - list.getFirstVisiblePosition()).getVisibility());
        // Both runs are stored, and the list is loaded again from them (a load between the two
        // writes shows all three runs in week 1).
        TestSupport.idleUntil(() -> storedDate(ids[0]).equals(dates[2])
                && storedDate(ids[2]).equals(dates[0]) && adapter.getCount() == 5
                && !((PlanListAdapter) adapter).getItem(4).isChanged());
        // The Rest run, not dragged, keeps its date.
        assertEquals(dates[1], storedDate(ids[1]));

        String log = ShadowLog.getLogsForTag("Analytics").toString();
        assertTrue(log, log.contains("Edit Plan") && log.contains("Reorder Plan"));
    }
}
