/*
 * Checks SettingsActivity through the preference fragment it hosts: how MainActivity's menu
 * reaches it, which preferences are enabled with and without a stored program, where the link
 * preferences lead, and what confirming a new plan clears. click performs a preference's click,
 * idles the main looper and returns the next activity the fragment's activity started; count reads
 * how many rows a content URI returns. The second test seeds a run, a calendar event and the
 * matching prefs, then checks that each is gone after the dialog is confirmed and that
 * MainActivity restarts at the wizard.
 */
package com.velvadex.runtrainer.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.CalendarContract;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.TestSupport;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.domain.entity.Wizard;
import com.velvadex.runtrainer.presentation.activity.CalendarSettingsActivity;
import com.velvadex.runtrainer.presentation.activity.MainActivity;
import com.velvadex.runtrainer.presentation.activity.SettingsActivity;
import com.velvadex.runtrainer.presentation.fragment.WizardFragment;

import host.calendar.CalendarProviderStandIn;

import java.util.Collections;
import java.util.Date;

import nl.qbusict.cupboard.CupboardFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPrefs prefs = new AppPrefs(app.getSharedPreferences("prefs", Context.MODE_PRIVATE));

    private static PreferenceFragment settings(SettingsActivity activity) {
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings_fragment);
    }

    /**
     * Idling before reading lets work posted by the click, such as starting an activity, finish
     * first.
     */
    private static Intent click(PreferenceFragment fragment, String key) {
        fragment.findPreference(key).performClick(fragment.getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }

    /**
     * The cursor is closed in finally so a failing getCount still releases it.
     */
    private int count(android.net.Uri uri) {
        Cursor cursor = app.getContentResolver().query(uri, null, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    @Test
    public void menuOpensSettingsWithPlanPreferencesOnlyForAProgramAndLinks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        PreferenceFragment fragment = settings(Robolectric.buildActivity(SettingsActivity.class, intent).setup().get());
        // With no program stored, the calendar and new-plan preferences are off.
        assertFalse(fragment.findPreference("calendar_integration").isEnabled());
        assertFalse(fragment.findPreference("new_plan").isEnabled());

        prefs.setHasProgram(true);
        // A fresh activity is built so its preferences reflect the flag set just above.
        fragment = settings(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        assertTrue(fragment.findPreference("new_plan").isEnabled());
        assertEquals(CalendarSettingsActivity.class.getName(),
                click(fragment, "calendar_integration").getComponent().getClassName());
        // Each link preference opens a view intent with an http address.
        for (String key : new String[] {"support", "privacy", "terms"}) {
            Intent link = click(fragment, key);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertTrue(link.getDataString().startsWith("http"));
        }
    }

    @Test
    public void confirmedNewPlanDeletesRunsAndEventsAndRestartsAtTheWizard() {
        // The calendar provider class is registered under CalendarContract.AUTHORITY so event
        // inserts, queries and deletes through the resolver reach it.
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        // Robolectric creates the runs provider, which registers Run with Cupboard, on first use.
        assertEquals(0, count(RunsContentProvider.RUNS_URI));
        Run run = new Run();
        run.setType("Easy");
        run.setDate(new Date());
        CupboardFactory.cupboard().withContext(app).put(RunsContentProvider.RUNS_URI, run);
        ContentValues event = new ContentValues();
        // The event id, taken from the insert URI's last segment, is stored in prefs below to tie
        // the event to the plan.
        event.put(CalendarContract.Events.TITLE, app.getString(R.string.calendar_title_format, "Easy"));
        String eventId = app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event)
                .getLastPathSegment();
        prefs.setWelcomeShown();
        prefs.saveWizard(new Wizard());
        prefs.setHasProgram(true);
        // Calendar id 1 is set so the reset shows as it dropping back to -1.
        prefs.setEventCalendar(1, "Personal", "me@example.com");
        prefs.setCalendarEvents(Collections.singleton(eventId));

        PreferenceFragment fragment = settings(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        click(fragment, "new_plan");
        // The confirmation dialog is found by its tag and confirmed with the positive button.
        DialogFragment dialog = (DialogFragment) fragment.getFragmentManager().findFragmentByTag("newPlanFrag");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The restart is recorded on the application's shadow, not the activity's, and is awaited
        // by idling so the checks below run after it.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(0, count(RunsContentProvider.RUNS_URI));
        assertEquals(0, count(CalendarContract.Events.CONTENT_URI));
        assertFalse(prefs.hasProgram());
        assertFalse(prefs.hasCompleteWizard());
        assertFalse(prefs.hasCalendarEvents());
        assertEquals(-1, prefs.getCalendarId());
        // Starting MainActivity from the restart intent with the prefs cleared puts the wizard in
        // the container.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WizardFragment);
    }
}
