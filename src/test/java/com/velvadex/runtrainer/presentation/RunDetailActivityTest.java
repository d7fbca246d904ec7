/*
 * Checks RunDetailActivity for runs stored one at a time through the runs provider: the date,
 * type, tip and duration it shows, the type button's link to the type info screen, and when the
 * Complete button shows. open stores a run, starts the activity with its id under runId and idles
 * until the date text is filled, since the run is shown only after idling; day builds the dates
 * these checks turn on.
 */
package com.velvadex.runtrainer.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvadex.runtrainer.HostStandIns;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.TestSupport;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.presentation.activity.RunDetailActivity;
import com.velvadex.runtrainer.presentation.activity.RunTypeInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nl.qbusict.cupboard.CupboardFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunDetailActivityTest {

    /**
     * Minute 59 of the given hour, offset days from today; for today at hour 23 this lies later
     * the same day, which is how the test checks that a later time today still counts as today.
     */
    private static Date day(int offset, int hour) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, offset);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 59);
        return cal.getTime();
    }

    private static RunDetailActivity open(String type, Date date, boolean completed) {
        // Robolectric creates the runs provider, whose onCreate registers Run with Cupboard, on use.
        RuntimeEnvironment.getApplication().getContentResolver().getType(RunsContentProvider.RUNS_URI);
        Run run = new Run();
        run.setType(type);
        run.setDuration(30);
        run.setTip("Warm up//Run 5/easy");
        run.setDate(date);
        run.setCompleted(completed);
        long id = ContentUris.parseId(CupboardFactory.cupboard()
                .withContext(RuntimeEnvironment.getApplication())
                .put(RunsContentProvider.RUNS_URI, run));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunDetailActivity.class)
                .putExtra("runId", id);
        final RunDetailActivity activity =
                Robolectric.buildActivity(RunDetailActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> text(activity, R.id.run_date).length() > 0);
        return activity;
    }

    private static String text(RunDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int completeVisibility(RunDetailActivity activity) {
        return activity.findViewById(R.id.complete_button).getVisibility();
    }

    @Test
    public void showsRunAndCompleteOnlyForTodayOrPastUncompletedRuns() {
        HostStandIns.register();
        Date yesterday = day(-1, 8);
        RunDetailActivity activity = open("Easy", yesterday, false);
        assertEquals(new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(yesterday),
                text(activity, R.id.run_date));
        assertEquals("Easy", text(activity, R.id.run_type_button));
        // The stored tip "Warm up//Run 5/easy" shows here with "//" as a line break and bullet and
        // the remaining "/" as a comma.
        assertEquals("Warm up\n\u2022 Run 5,easy", text(activity, R.id.run_tip));
        assertEquals("30:00", text(activity, R.id.run_duration));
        // An uncompleted run from yesterday shows Complete.
        assertEquals(View.VISIBLE, completeVisibility(activity));

        // The type button opens the info screen for this type.
        activity.findViewById(R.id.run_type_button).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(RunTypeInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("Easy", info.getStringExtra("runType"));

        // Later today still counts as today.
        assertEquals(View.VISIBLE, completeVisibility(open("Easy", day(0, 23), false)));
        // A completed run hides Complete even though it is in the past.
        assertEquals(View.GONE, completeVisibility(open("Easy", yesterday, true)));

        // A future run hides Complete, and a Rest run shows the rest text in place of its 30
        // minutes.
        RunDetailActivity future = open("Rest", day(1, 8), false);
        assertEquals(View.GONE, completeVisibility(future));
        assertEquals(activity.getString(R.string.plan_dashboard_rest),
                text(future, R.id.run_duration));
    }
}
