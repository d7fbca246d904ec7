/*
 * Checks with Robolectric that tapping Continue on the welcome screen swaps in the wizard under
 * the app-name title. It then checks that a second, freshly built activity opens straight on the
 * wizard.
 */
package com.velvadex.runtrainer.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.activity.MainActivity;
import com.velvadex.runtrainer.presentation.fragment.WizardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeFragmentTest {

    @Test
    public void continueShowsWizardAndNextLaunchSkipsWelcome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.continue_button).performClick();
        // Lets the work the click queued on the main looper run, so the fragment swap is done
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertWizardShown(activity);

        // A new activity shares nothing with the first but stored state, so finding the wizard
        // here shows that leaving the welcome screen was remembered.
        assertWizardShown(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static void assertWizardShown(MainActivity activity) {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WizardFragment);
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
    }
}
