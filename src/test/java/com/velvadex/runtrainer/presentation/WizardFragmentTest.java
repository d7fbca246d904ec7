/*
 * Drives the setup wizard page by page through the activity's Previous and Next buttons and the
 * list rows on each page. It checks each page's title, when the buttons are enabled, the Finish
 * label and the stored answers. Every test starts past the welcome screen, and the helpers share
 * one controller. Each click is followed by idle(), so the pager has settled before page() finds
 * the shown page by its scroll offset.
 */
package com.velvadex.runtrainer.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.TestSupport;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.domain.entity.Wizard;
import com.velvadex.runtrainer.presentation.activity.MainActivity;
import com.velvadex.runtrainer.presentation.fragment.TrainingPlanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WizardFragmentTest {

    /**
     * Kept so a test can call recreate(), after which get() returns the new activity instance.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void passWelcome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.continue_button).performClick();
        idle();
    }

    @Test
    public void currentRunner10kTakesSevenPagesAndFinishStoresTheWizard() {
        // Previous is off on the first page and turns on once the wizard has moved past it.
        assertFalse(button(R.id.previous_button).isEnabled());
        // Plan-type row 1 yields seven pages: five list pages, then event date, then summary.
        choose(R.string.wizard_title_plan_type, 1);
        assertTrue(button(R.id.previous_button).isEnabled());
        choose(R.string.wizard_title_training_type, 2);
        choose(R.string.wizard_title_level, 0);
        choose(R.string.wizard_title_long_run_day, 0);
        choose(R.string.wizard_title_runs_per_week, 1);
        // The event-date page is passed with Next alone, with no row chosen.
        page(R.string.wizard_title_event_date);
        next();
        page(R.string.wizard_title_summary);
        assertEquals(controller.get().getString(R.string.finish), button(R.id.next_button).getText().toString());
        next();

        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof TrainingPlanFragment);
        // The stored answers are the row indexes chosen above, read back through AppPrefs from the
        // "prefs" preferences.
        Wizard wizard = new AppPrefs(controller.get().getSharedPreferences("prefs", Context.MODE_PRIVATE)).getWizard();
        assertEquals(1, wizard.getPlanType());
        assertEquals(2, wizard.getTrainingType());
        assertEquals(0, wizard.getLevel());
        assertEquals(0, wizard.getLongRunDay());
        assertEquals(1, wizard.getRunsPerWeek());
        assertTrue(wizard.hasEventDate());
        // The plan screen fills in only after more main-looper work, so the test waits until its
        // container is visible and a run duration is shown.
        TestSupport.idleUntil(() -> controller.get().findViewById(R.id.main_container).getVisibility() == View.VISIBLE
                && ((TextView) controller.get().findViewById(R.id.run_duration)).getText().length() > 0);
    }

    @Test
    public void fiftyKTakesSixPagesAndSavedStateRestoresTheAnswers() {
        // Plan-type row 4 skips the training-type page, so the summary is the sixth page.
        choose(R.string.wizard_title_plan_type, 4);
        choose(R.string.wizard_title_level, 2);
        choose(R.string.wizard_title_long_run_day, 4);
        choose(R.string.wizard_title_runs_per_week, 3);
        page(R.string.wizard_title_event_date);
        next();
        page(R.string.wizard_title_summary);

        // Recreating on the summary must bring back the same page, the Finish label and the
        // earlier answers.
        controller.recreate();
        idle();
        page(R.string.wizard_title_summary);
        assertEquals(controller.get().getString(R.string.finish), button(R.id.next_button).getText().toString());
        back();
        back();
        // Two steps back from the summary lands on runs-per-week, where row 3 must still be
        // checked and Next enabled.
        ListView list = (ListView) page(R.string.wizard_title_runs_per_week).findViewById(R.id.page_list);
        assertEquals(3, list.getCheckedItemPosition());
        assertTrue(button(R.id.next_button).isEnabled());
    }

    /** Runs the main looper for a second, then the pager's scroll step that drawing would run. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View pager = controller.get().findViewById(R.id.wizard_pager);
        // The pager is gone once Finish has swapped in the plan screen.
        if (pager != null) {
            // Without this step getScrollX() can keep the old offset, and page() would then match
            // the previous page or none.
            pager.computeScroll();
        }
    }

    private Button button(int id) {
        return (Button) controller.get().findViewById(id);
    }

    private void next() {
        button(R.id.next_button).performClick();
        idle();
    }

    private void back() {
        button(R.id.previous_button).performClick();
        idle();
    }

    /** The shown page, which must carry this title. */
    private View page(int titleId) {
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.wizard_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The shown child is the one whose left edge equals the scroll offset. For example,
            // with a 480-pixel-wide pager the third page sits at left 960 while scrollX is 960.
            if (child.getLeft() == pager.getScrollX()) {
                assertEquals(controller.get().getString(titleId), ((TextView) child.findViewById(R.id.page_title)).getText().toString());
                return child;
            }
        }
        // fail() throws, so the null return is never reached.
        fail("no page shown");
        return null;
    }

    /** Next stays off on this page until a row is chosen; then it moves on. */
    private void choose(int titleId, int row) {
        ListView list = (ListView) page(titleId).findViewById(R.id.page_list);
        // Next must be off before a row is chosen on this page.
        assertFalse(button(R.id.next_button).isEnabled());
        // Uses the row's child view, so the row must be on screen with the list scrolled to its
        // top; position and id are both the row index.
        list.performItemClick(list.getChildAt(row), row, row);
        idle();
        assertTrue(button(R.id.next_button).isEnabled());
        next();
    }
}
