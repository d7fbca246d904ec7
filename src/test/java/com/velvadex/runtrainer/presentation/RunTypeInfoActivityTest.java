/*
 * Opens RunTypeInfoActivity with a runType extra and checks that the action bar title is formatted
 * with the type name, and that the info text holds the matching text for a known type and is empty
 * for an unknown one.
 */
package com.velvadex.runtrainer.presentation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.presentation.activity.RunTypeInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunTypeInfoActivityTest {

    /**
     * Builds the intent with the type under runType and runs the activity through setup.
     */
    private static RunTypeInfoActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunTypeInfoActivity.class)
                .putExtra("runType", type);
        return Robolectric.buildActivity(RunTypeInfoActivity.class, intent).setup().get();
    }

    private static String info(RunTypeInfoActivity activity) {
        return ((TextView) activity.findViewById(R.id.info_text)).getText().toString();
    }

    @Test
    public void showsTitleAndTextOfKnownTypeAndEmptyTextForUnknownType() {
        RunTypeInfoActivity known = open("Cross Train");
        assertEquals(known.getString(R.string.run_type_info_title, "Cross Train"),
                known.getSupportActionBar().getTitle().toString());
        assertEquals(known.getString(R.string.run_type_info_cross_train), info(known));

        // "Sprint" has no info text, yet the title is still formatted with the name.
        RunTypeInfoActivity unknown = open("Sprint");
        assertEquals(unknown.getString(R.string.run_type_info_title, "Sprint"),
                unknown.getSupportActionBar().getTitle().toString());
        assertEquals("", info(unknown));
    }
}
