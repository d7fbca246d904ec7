/*
 * Boots MainActivity under Robolectric and taps the continue button. It then collects every
 * message logged under the "Analytics" tag from ShadowLog and checks that both a screen view from
 * WelcomeFragment and a Planning event from WelcomePresenter are among them.
 */
package com.velvadex.runtrainer.analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The screens' views and events reach AnalyticsManager, which logs each one. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {

    @Test
    public void viewsAndEventsAreLogged() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.continue_button).performClick();
        // Idling the main looper runs any work the click posted before the log is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            logged.add(item.msg);
        }
        // On failure the assertion message prints the whole list of logged messages.
        assertTrue(logged.toString(), logged.contains("View Welcome ("
                + "com.velvadex.runtrainer.presentation.fragment.WelcomeFragment)"));
        // The message is matched exactly as written, including the double space before the
        // parenthesis.
        assertTrue(logged.toString(), logged.contains("Event Planning / Welcome Continue /  ("
                + "com.velvadex.runtrainer.presentation.presenter.WelcomePresenter)"));
    }
}
