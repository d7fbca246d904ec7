/*
 * Wraps one SharedPreferences instance behind typed getters and setters, with one key constant per
 * stored value. Every write opens its own editor and ends with apply(), so the change is visible
 * to later reads at once and reaches disk in the background. Values that belong together (the
 * wizard answers, the chosen calendar, the reminder time) are put or removed in a single editor so
 * they change together. When a key is absent, reads fall back to defaults: -1 for wizard answers,
 * calendar id and reminder time, 0 for the counter and rate-app values, empty or null for strings
 * and the event id set.
 */
package com.velvadex.runtrainer.data;

import android.content.SharedPreferences;

import com.velvadex.runtrainer.domain.entity.Wizard;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * The app's settings and state, kept in SharedPreferences: the saved wizard, one-time screens
 * and tips, the program flag, rate-app prompt, ad counter, calendar and reminder choices.
 */
public class AppPrefs {

    /**
     * These strings are the keys on disk; renaming one leaves values saved under the old key
     * unread.
     */
    private static final String WIZARD_PLAN_TYPE = "wizard_plan_type";
    private static final String WIZARD_TRAINING_TYPE = "wizard_training_type";
    private static final String WIZARD_LEVEL = "wizard_level";
    private static final String WIZARD_LONG_RUN_DAY = "wizard_long_run_day";
    private static final String WIZARD_RUNS_PER_WEEK = "wizard_runs_per_week";
    private static final String WIZARD_EVENT_DATE = "wizard_event_date";
    private static final String WIZARD_SAVE_DATE = "wizard_save_date";
    private static final String WELCOME_SHOWN = "welcome_shown";
    private static final String REORDER_TIP_SHOWN = "reorder_tip_shown";
    private static final String HAS_PROGRAM = "has_program";
    private static final String PLAN_TYPE_ANALYTICS = "plan_type_analytics";
    private static final String RATE_APP_DATE = "rate_app_date";
    private static final String RATE_APP_VERSION = "rate_app_version";
    private static final String PLAN_LIST_VIEW_COUNT = "plan_list_view_count";
    private static final String CALENDAR_ID = "calendar_id";
    private static final String CALENDAR_NAME = "calendar_name";
    private static final String CALENDAR_ACCOUNT_NAME = "calendar_account_name";
    private static final String CALENDAR_EVENT_IDS = "calendar_event_ids";
    private static final String REMINDER_HOUR_OF_DAY = "reminder_hour_of_day";
    private static final String REMINDER_MINUTE = "reminder_minute";

    private final SharedPreferences prefs;

    public AppPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Stores every answer and the save date (now), from which the plan list counts its weeks.
     */
    public void saveWizard(Wizard wizard) {
        // Removing the event date before the optional put below means a wizard without one erases
        // a date left by an earlier save; both edits go into the same editor, so the result lands
        // in one apply.
        SharedPreferences.Editor editor = prefs.edit()
                .putInt(WIZARD_PLAN_TYPE, wizard.getPlanType())
                .putInt(WIZARD_TRAINING_TYPE, wizard.getTrainingType())
                .putInt(WIZARD_LEVEL, wizard.getLevel())
                .putInt(WIZARD_LONG_RUN_DAY, wizard.getLongRunDay())
                .putInt(WIZARD_RUNS_PER_WEEK, wizard.getRunsPerWeek())
                .remove(WIZARD_EVENT_DATE)
                .putLong(WIZARD_SAVE_DATE, System.currentTimeMillis());
        if (wizard.hasEventDate()) {
            editor.putLong(WIZARD_EVENT_DATE, wizard.getEventDate().getTime());
        }
        editor.apply();
    }

    /**
     * The saved answers, with -1 (and no event date) for any that were not saved.
     */
    public Wizard getWizard() {
        Wizard wizard = new Wizard();
        wizard.setPlanType(prefs.getInt(WIZARD_PLAN_TYPE, -1));
        wizard.setTrainingType(prefs.getInt(WIZARD_TRAINING_TYPE, -1));
        wizard.setLevel(prefs.getInt(WIZARD_LEVEL, -1));
        wizard.setLongRunDay(prefs.getInt(WIZARD_LONG_RUN_DAY, -1));
        wizard.setRunsPerWeek(prefs.getInt(WIZARD_RUNS_PER_WEEK, -1));
        // The contains check is needed because the 0 fallback of getLong would otherwise give a
        // date at the epoch; without the key, the wizard keeps no event date.
        if (prefs.contains(WIZARD_EVENT_DATE)) {
            wizard.setEventDate(new Date(prefs.getLong(WIZARD_EVENT_DATE, 0)));
        }
        return wizard;
    }

    /**
     * Null when no wizard is saved.
     */
    public Date getWizardSaveDate() {
        // The 0 fallback is never used, since the contains check has already confirmed the key.
        return prefs.contains(WIZARD_SAVE_DATE) ? new Date(prefs.getLong(WIZARD_SAVE_DATE, 0)) : null;
    }

    public boolean hasCompleteWizard() {
        // The save date serves as the completeness marker: saveWizard always writes it and
        // deleteWizard always removes it, so only those two calls change this answer.
        return prefs.contains(WIZARD_SAVE_DATE);
    }

    public void deleteWizard() {
        // All seven wizard keys go, including the save date, so afterwards hasCompleteWizard is
        // false, getWizardSaveDate is null and getWizard reads -1 throughout.
        prefs.edit()
                .remove(WIZARD_PLAN_TYPE)
                .remove(WIZARD_TRAINING_TYPE)
                .remove(WIZARD_LEVEL)
                .remove(WIZARD_LONG_RUN_DAY)
                .remove(WIZARD_RUNS_PER_WEEK)
                .remove(WIZARD_EVENT_DATE)
                .remove(WIZARD_SAVE_DATE)
                .apply();
    }

    public boolean shouldShowWelcome() {
        // An absent flag reads false, so a fresh install shows the welcome screen; nothing in this
        // class clears the flag once set.
        return !prefs.getBoolean(WELCOME_SHOWN, false);
    }

    public void setWelcomeShown() {
        prefs.edit().putBoolean(WELCOME_SHOWN, true).apply();
    }

    public boolean shouldShowReorderTip() {
        return !prefs.getBoolean(REORDER_TIP_SHOWN, false);
    }

    public void setReorderTipShown() {
        prefs.edit().putBoolean(REORDER_TIP_SHOWN, true).apply();
    }

    public boolean hasProgram() {
        return prefs.getBoolean(HAS_PROGRAM, false);
    }

    public void setHasProgram(boolean hasProgram) {
        prefs.edit().putBoolean(HAS_PROGRAM, hasProgram).apply();
    }

    public String getPlanTypeForAnalytics() {
        // Returns the empty string, not null, until a plan type has been stored.
        return prefs.getString(PLAN_TYPE_ANALYTICS, "");
    }

    public void setPlanTypeForAnalytics(String planType) {
        prefs.edit().putString(PLAN_TYPE_ANALYTICS, planType).apply();
    }

    public long getRateAppDate() {
        // Reads 0 until a date has been stored.
        return prefs.getLong(RATE_APP_DATE, 0);
    }

    public void setRateAppDate(long date) {
        prefs.edit().putLong(RATE_APP_DATE, date).apply();
    }

    public int getRateAppVersion() {
        return prefs.getInt(RATE_APP_VERSION, 0);
    }

    public void setRateAppVersion(int version) {
        prefs.edit().putInt(RATE_APP_VERSION, version).apply();
    }

    public int getPlanListViewCount() {
        // Callers raise the count by reading it, adding one and writing it back; two such updates
        // racing each other could lose one increment.
        return prefs.getInt(PLAN_LIST_VIEW_COUNT, 0);
    }

    public void setPlanListViewCount(int count) {
        prefs.edit().putInt(PLAN_LIST_VIEW_COUNT, count).apply();
    }

    /**
     * -1 when no calendar is chosen.
     */
    public long getCalendarId() {
        return prefs.getLong(CALENDAR_ID, -1);
    }

    public String getCalendarName() {
        return prefs.getString(CALENDAR_NAME, null);
    }

    public String getCalendarAccountName() {
        return prefs.getString(CALENDAR_ACCOUNT_NAME, null);
    }

    public void setEventCalendar(long calendarId, String calendarName, String accountName) {
        // The id, name and account name go into one editor, so they are saved together;
        // removeEventCalendar clears all three the same way.
        prefs.edit()
                .putLong(CALENDAR_ID, calendarId)
                .putString(CALENDAR_NAME, calendarName)
                .putString(CALENDAR_ACCOUNT_NAME, accountName)
                .apply();
    }

    public void removeEventCalendar() {
        prefs.edit()
                .remove(CALENDAR_ID)
                .remove(CALENDAR_NAME)
                .remove(CALENDAR_ACCOUNT_NAME)
                .apply();
    }

    /**
     * The ids of the calendar events added for the runs; empty when none are stored.
     */
    public Set<String> getCalendarEventIds() {
        // The set comes straight from SharedPreferences, so callers should copy it before changing
        // it rather than edit it in place.
        return prefs.getStringSet(CALENDAR_EVENT_IDS, Collections.<String>emptySet());
    }

    public void setCalendarEvents(Set<String> calendarEventIds) {
        prefs.edit().putStringSet(CALENDAR_EVENT_IDS, calendarEventIds).apply();
    }

    public void deleteCalendarEvents() {
        prefs.edit().remove(CALENDAR_EVENT_IDS).apply();
    }

    public boolean hasCalendarEvents() {
        // Going through getCalendarEventIds means a missing key reads as the empty set, which
        // gives false.
        return !getCalendarEventIds().isEmpty();
    }

    /**
     * -1 (as the minute) until a reminder time is set, so any first pick counts as a change.
     */
    public int getReminderHourOfDay() {
        return prefs.getInt(REMINDER_HOUR_OF_DAY, -1);
    }

    public int getReminderMinute() {
        return prefs.getInt(REMINDER_MINUTE, -1);
    }

    public void setReminderTime(int hourOfDay, int minute) {
        // Hour and minute are written in one editor, so a stored hour always has its minute beside
        // it.
        prefs.edit()
                .putInt(REMINDER_HOUR_OF_DAY, hourOfDay)
                .putInt(REMINDER_MINUTE, minute)
                .apply();
    }

    public boolean hasReminderTime() {
        // Checking only the hour key is enough, because setReminderTime and removeReminderTime
        // always write and clear both keys together.
        return prefs.contains(REMINDER_HOUR_OF_DAY);
    }

    public void removeReminderTime() {
        prefs.edit()
                .remove(REMINDER_HOUR_OF_DAY)
                .remove(REMINDER_MINUTE)
                .apply();
    }
}
