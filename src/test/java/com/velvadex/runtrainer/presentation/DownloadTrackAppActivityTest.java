/*
 * Checks under Robolectric that each button on the download screen starts a view intent for its
 * own app's store page. storeTarget clicks one button, takes the next activity the shadow recorded
 * and returns the link's id parameter, so the test calls it once per button on one activity.
 */
package com.velvadex.runtrainer.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.activity.DownloadTrackAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTrackAppActivityTest {

    private static String storeTarget(DownloadTrackAppActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the id query parameter is compared, so the rest of the store link may vary.
        return intent.getData().getQueryParameter("id");
    }

    @Test
    public void eachButtonOpensTheStorePageOfItsApp() {
        DownloadTrackAppActivity activity =
                Robolectric.buildActivity(DownloadTrackAppActivity.class).setup().get();
        assertEquals("com.mapmyrun.android2", storeTarget(activity, R.id.free_app_button));
        assertEquals("com.mapmyrunplus.android2", storeTarget(activity, R.id.plus_app_button));
    }
}
