/*
 * Drives CalendarSettingsActivity's preference screen under Robolectric, against a
 * CalendarProviderStandIn that setUp registers with one calendar in it. The tests click
 * preferences and answer the dialogs those clicks open, finding them by fragment tag. They then
 * wait with TestSupport.idleUntil for the background batches to finish before reading Events and
 * Reminders rows and the event ids that AppPrefs records. Enabled states are compared as a
 * five-character string in the order of KEYS. The first test follows events from choosing a
 * calendar through reminders to switching them off. The second checks which preferences are open
 * in each state, and that events the app never recorded survive deletion.
 */
package com.velvadex.runtrainer.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.TestSupport;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.presentation.activity.CalendarSettingsActivity;

import host.calendar.CalendarProviderStandIn;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import nl.qbusict.cupboard.CupboardFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarSettingsActivityTest {

    /**
     * The order here sets each key's position in the enabled() string; for example, "11100" means
     * the switch, the calendar choice and reminders are open.
     */
    private static final String[] KEYS = {"runs_in_calendar", "calendar_name", "reminders", "reminder_time", "delete_all_events"};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the "prefs" SharedPreferences file, where the assertions look for the chosen calendar
     * and the recorded event ids.
     */
    private final AppPrefs prefs = new AppPrefs(app.getSharedPreferences("prefs", Context.MODE_PRIVATE));
    private PreferenceFragment fragment;
    /**
     * Id of the "Personal" calendar that setUp adds.
     */
    private long calId;

    @Before
    public void setUp() {
        // Registers the calendar provider class under the calendar authority before any screen
        // opens.
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        calId = addCalendar("Personal");
    }

    /**
     * Returns the new calendar's id, parsed from the inserted URI. The account name set here
     * reappears in the preference summary.
     */
    private long addCalendar(String name) {
        ContentValues calendar = new ContentValues();
        calendar.put(Calendars.ACCOUNT_NAME, "me@example.com");
        calendar.put(Calendars.CALENDAR_DISPLAY_NAME, name);
        return ContentUris.parseId(app.getContentResolver().insert(Calendars.CONTENT_URI, calendar));
    }

    /** Stores today's run "Easy 30:00"; the first query creates the runs provider, which registers Run. */
    private void addRun() {
        column(RunsContentProvider.RUNS_URI, "_id");
        Run run = new Run();
        run.setType("Easy");
        run.setDuration(30);
        run.setDate(new Date());
        CupboardFactory.cupboard().withContext(app).put(RunsContentProvider.RUNS_URI, run);
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so the preference fragment
        // exists when it is looked up.
        CalendarSettingsActivity activity = Robolectric.buildActivity(CalendarSettingsActivity.class).setup().get();
        fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.calendar_settings_fragment);
    }

    private Preference pref(String key) {
        return fragment.findPreference(key);
    }

    /**
     * Idles the main looper so that any dialog the click opens is shown. With a tag, returns that
     * DialogFragment's dialog; switches pass null and get null back.
     */
    private Dialog click(String key, String dialogTag) {
        pref(key).performClick(fragment.getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
        return dialogTag == null ? null : ((DialogFragment) fragment.getFragmentManager().findFragmentByTag(dialogTag)).getDialog();
    }

    /** The enabled state of each of KEYS, as a string of 1s and 0s. */
    private String enabled() {
        StringBuilder states = new StringBuilder();
        for (String key : KEYS) {
            states.append(pref(key).isEnabled() ? '1' : '0');
        }
        return states.toString();
    }

    private Set<String> column(Uri uri, String column) {
        Set<String> values = new HashSet<>();
        // Values come back as strings, so ids compare directly with the ones stored in AppPrefs
        // and returned by addEvent.
        Cursor cursor = app.getContentResolver().query(uri, new String[] {column}, null, null, null);
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }

    /**
     * Returns the new event's id as text, taken from the last segment of the inserted URI.
     */
    private String addEvent(String title) {
        ContentValues event = new ContentValues();
        event.put(Events.CALENDAR_ID, calId);
        event.put(Events.TITLE, title);
        return app.getContentResolver().insert(Events.CONTENT_URI, event).getLastPathSegment();
    }

    @Test
    public void chosenCalendarGetsEventsPerRunRemindersAndTheSwitchOffDeletesThem() {
        for (int i = 0; i < 3; i++) {
            addRun();
        }
        open();

        AlertDialog list = (AlertDialog) click("calendar_name", "calendar");
        // Item position 0 with id calId picks the only calendar in the list.
        list.getListView().performItemClick(null, 0, calId);
        // The calendar preference opens again only when the batch ends, so both conditions
        // together mean the events are written and recorded.
        TestSupport.idleUntil(() -> prefs.hasCalendarEvents() && pref("calendar_name").isEnabled());
        Set<String> eventIds = column(Events.CONTENT_URI, Events._ID);
        // One event is created for each of the three stored runs.
        assertEquals(3, eventIds.size());
        assertEquals(Collections.singleton(String.valueOf(calId)), column(Events.CONTENT_URI, Events.CALENDAR_ID));
        assertEquals(eventIds, prefs.getCalendarEventIds());
        assertEquals(Collections.singleton(app.getString(R.string.calendar_title_format, "Easy 30:00")),
                column(Events.CONTENT_URI, Events.TITLE));
        assertEquals("Personal (me@example.com)", pref("calendar_name").getSummary());
        // The switch, the calendar choice and reminders are open; reminder time and delete-all are
        // closed.
        assertEquals("11100", enabled());

        click("reminders", null);
        // Turning reminders on opens the reminder time.
        assertEquals("11110", enabled());
        TimePickerDialog picker = (TimePickerDialog) click("reminder_time", "timePicker");
        // 7:00 is 7 × 60 = 420 minutes, which appears as -420 in Reminders.MINUTES below.
        picker.updateTime(7, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(() -> column(Reminders.CONTENT_URI, Reminders._ID).size() == 3
                && pref("calendar_name").isEnabled());
        assertEquals(Collections.singleton("-420"), column(Reminders.CONTENT_URI, Reminders.MINUTES));
        // One reminder for each recorded event.
        assertEquals(eventIds, column(Reminders.CONTENT_URI, Reminders.EVENT_ID));

        // Turning the switch off starts the batch that deletes the recorded events and their
        // reminders.
        click("runs_in_calendar", null);
        TestSupport.idleUntil(() -> !prefs.hasCalendarEvents() && pref("calendar_name").isEnabled());
        assertTrue(column(Events.CONTENT_URI, Events._ID).isEmpty());
        assertTrue(column(Reminders.CONTENT_URI, Reminders._ID).isEmpty());
    }

    @Test
    public void enabledStatesFollowEventsSwitchesAndRunningBatches() {
        open();
        // Without events only the switch and the calendar choice are open; delete-all needs the switch off.
        assertEquals("11000", enabled());
        assertEquals(app.getString(R.string.pref_empty_calendar_name), pref("calendar_name").getSummary());
        assertEquals(app.getString(R.string.pref_empty_reminder_time), pref("reminder_time").getSummary());

        // This event is in the calendar but not in AppPrefs, so it counts as the user's own.
        String foreign = addEvent("Dentist");
        prefs.setEventCalendar(calId, "Personal", "me@example.com");
        // The recorded event's title uses the app's title format, as events made for runs do.
        prefs.setCalendarEvents(Collections.singleton(addEvent(app.getString(R.string.calendar_title_format, "Easy"))));
        // Reminders start switched on, which is why the screen opens as "11110".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("reminders", true).commit();
        open();
        assertEquals("11110", enabled());

        // While the delete batch runs (its result waits for the main looper), everything is closed.
        pref("runs_in_calendar").performClick(fragment.getPreferenceScreen());
        // No idling happens after the click, so the batch result has not been delivered yet and
        // every preference is still closed.
        assertEquals("00000", enabled());
        TestSupport.idleUntil(() -> pref("calendar_name").isEnabled());
        // With the switch off, delete-all opens, while reminders and reminder time close.
        assertEquals("11001", enabled());
        // The recorded event is gone and the foreign one is kept.
        assertEquals(Collections.singleton(foreign), column(Events.CONTENT_URI, Events._ID));

        // Delete-all also removes our events that were never recorded, and keeps the user's own.
        addEvent(app.getString(R.string.calendar_title_format, "Long 1:30:00"));
        // The confirmation dialog is found under the "deleteAllEvents" tag.
        Dialog confirm = click("delete_all_events", "deleteAllEvents");
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until only one event is left in the calendar and the screen is open again.
        TestSupport.idleUntil(() -> column(Events.CONTENT_URI, Events._ID).size() == 1
                && pref("calendar_name").isEnabled());
        assertEquals(Collections.singleton(foreign), column(Events.CONTENT_URI, Events._ID));

        // With the switch off, another calendar is stored but gets no events for the runs.
        addRun();
        // A second calendar, "Work", so the list now has two entries and position 1 picks it.
        addCalendar("Work");
        ((AlertDialog) click("calendar_name", "calendar")).getListView().performItemClick(null, 1, 0);
        // The calendar preference reopens once the choice has been stored.
        TestSupport.idleUntil(() -> pref("calendar_name").isEnabled());
        assertEquals("Work (me@example.com)", pref("calendar_name").getSummary());
        // No event was added for the new run, because the switch is off.
        assertEquals(Collections.singleton(foreign), column(Events.CONTENT_URI, Events._ID));
    }
}
