/*
 * Checks that a first launch opens on the welcome fragment with the welcome title in the action
 * bar. It also checks that both survive recreation: the first pass checks the original activity,
 * and the second checks the one recreate() made.
 */
package com.velvadex.runtrainer.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.fragment.WelcomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchShowsWelcomeWithItsTitleAlsoAfterRotation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        for (int i = 0; i < 2; i++) {
            // Fetched again on each pass, because recreate() replaces the activity instance.
            MainActivity activity = controller.get();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                    instanceof WelcomeFragment);
            assertEquals(activity.getString(R.string.welcome_title),
                    activity.getSupportActionBar().getTitle().toString());
            controller.recreate();
        }
    }
}
