/*
 * Keeps the app's runs mirrored as all-day events in a device calendar, with optional alert
 * reminders, and drives the preference screen that controls it. init looks up five preferences on
 * a PreferenceFragment, attaches click listeners and fills in summaries. Clicks either start
 * calendar work directly or open dialogs whose answers come back through onActivityResult. All
 * calendar changes are batched content provider operations wrapped in Observables, run on the io
 * scheduler and reported on the main thread. While one runs, the shared calendarOperationRunning
 * flag keeps the controls disabled until the matching subscriber clears it.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.RemoteException;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.presentation.fragment.CalendarListDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.DeleteEventsConfirmDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.TimePickerDialogFragment;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.enums.SnackbarType;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import nl.qbusict.cupboard.Cupboard;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class CalendarSettingsPresenter {
	// Request codes for target fragment results
	private static final int REQUEST_CALENDAR = 1008;
	private static final int REQUEST_REMINDER_TIME = 1009;
	private static final int REQUEST_DELETE_EVENTS = 1010;

	/**
	 * Set by init and used as the target for every dialog, so their results reach onActivityResult
	 * through that fragment; it is also the source of the Activity for summaries and snackbars.
	 */
	private Fragment targetFragment;

	Context persistenceContext;
	Lazy<Scheduler> ioScheduler;
	Lazy<Cupboard> cupboard;
	AppPrefs appPrefs;
	Lazy<SnackbarHelper> snackbarHelper;
	Lazy<DeleteEventsConfirmDialogFragment> lazyDeleteEventsConfirmFragment;
	AnalyticsManager analyticsManager;

	private TwoStatePreference masterPref;
	private Preference calendarNamePref;
	private TwoStatePreference remindersPref;
	private Preference reminderTimePref;
	private Preference deleteAllEventsPref;

	/**
	 * Set to true before any calendar Observable is subscribed and cleared by whichever subscriber
	 * receives onCompleted or onError. updateEnabledStates reads it to lock the screen while a
	 * batch is in flight.
	 */
	private boolean calendarOperationRunning;

	/**
	 * Must run before any other method, because every preference field is assigned here and the
	 * listeners reach them through this instance. The casts assume that the "runs_in_calendar" and
	 * "reminders" keys are switch-like preferences.
	 */
	public void init(PreferenceFragment targetFragment) {
		this.targetFragment = targetFragment;

		PreferenceManager preferenceManager = targetFragment.getPreferenceManager();
		FragmentManager fragmentManager = targetFragment.getFragmentManager();

		masterPref = (TwoStatePreference) preferenceManager.findPreference("runs_in_calendar");
		masterPref.setOnPreferenceClickListener(new OnMasterSwitchClicked());

		calendarNamePref = preferenceManager.findPreference("calendar_name");
		calendarNamePref.setOnPreferenceClickListener(new OnCalendarNameClicked(fragmentManager));

		remindersPref = (TwoStatePreference) preferenceManager.findPreference("reminders");
		remindersPref.setOnPreferenceClickListener(new OnRemindersSwitchClicked());

		reminderTimePref = preferenceManager.findPreference("reminder_time");
		reminderTimePref.setOnPreferenceClickListener(new OnReminderTimeClicked(fragmentManager));

		deleteAllEventsPref = preferenceManager.findPreference("delete_all_events");
		deleteAllEventsPref.setOnPreferenceClickListener(new OnDeleteAllEventsClicked(fragmentManager));

		updateEnabledStates();
		updateCalendarSummary();
		updateReminderTimeSummary();
	}

	/**
	 * Only RESULT_OK answers are acted on, so a cancelled dialog changes nothing. The request code
	 * tells which dialog replied, and each branch stores the new value before it starts any
	 * calendar work.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_CALENDAR: {
					// Falls back to -1 if the extra is absent, and that value is stored as is.
					long calId = data.getLongExtra("calId", -1);
					String calName = data.getStringExtra("calName");
					String calAccount = data.getStringExtra("calAccount");

					// The old id is read before setEventCalendar overwrites it, which is the only
					// way to tell whether the choice is a real change.
					long oldCalId = appPrefs.getCalendarId();
					appPrefs.setEventCalendar(calId, calName, calAccount);

					// Events are rebuilt only when the calendar actually changes and the master switch
					// is on. Otherwise the choice just refreshes the summary and logs the event.
					if (oldCalId != calId && masterPref.isChecked()) {
						// Calendar changed
						addEvents();
						// addEvents has just raised calendarOperationRunning, so this call
						// disables the controls for the length of the rebuild.
						updateEnabledStates();
					}

					updateCalendarSummary();
					analyticsManager.trackEvent("Settings", "Set Calendar", calName, CalendarSettingsPresenter.class.getName());
					break;
				}

				case REQUEST_REMINDER_TIME: {
					// The -1 defaults are saved unchanged if the extras are missing.
					int hourOfDay = data.getIntExtra("hourOfDay", -1);
					int minute = data.getIntExtra("minute", -1);

					int oldHour = appPrefs.getReminderHourOfDay();
					int oldMinute = appPrefs.getReminderMinute();

					appPrefs.setReminderTime(hourOfDay, minute);

					// Reminders are only rebuilt when the hour or minute differs from the stored
					// time. For example, picking 07:30 again when 07:30 is saved skips the batch
					// but still refreshes the summary.
					if (hourOfDay != oldHour || minute != oldMinute) {
						addReminders();
						updateEnabledStates();
					}

					updateReminderTimeSummary();
					analyticsManager.trackEvent("Settings", "Set Alert Time", String.format("%02d:%02d", hourOfDay, minute), CalendarSettingsPresenter.class.getName());
					break;
				}

				// The confirm dialog only returns here after the user accepts, so deletion needs
				// no further check.
				case REQUEST_DELETE_EVENTS: {
					deleteEvents();
					break;
				}
			}
		}
	}

	/**
	 * The master switch and calendar picker are blocked only while a batch runs. Reminder controls
	 * also need stored event ids, and the reminder time needs the reminders switch to be on.
	 * Delete-all is offered only while the master switch is off, so events are not wiped while
	 * they are meant to be shown.
	 */
	private void updateEnabledStates() {
		masterPref.setEnabled(!calendarOperationRunning);
		calendarNamePref.setEnabled(!calendarOperationRunning);
		remindersPref.setEnabled(!calendarOperationRunning && appPrefs.hasCalendarEvents());
		reminderTimePref.setEnabled(remindersPref.isChecked() && !calendarOperationRunning && appPrefs.hasCalendarEvents());
		deleteAllEventsPref.setEnabled(!calendarOperationRunning && !masterPref.isChecked());
	}

	/**
	 * A placeholder string is shown only when both the calendar name and the account are null.
	 * Otherwise the summary takes the form "name (account)".
	 */
	private void updateCalendarSummary() {
		String calendarName = appPrefs.getCalendarName();
		String calendarAccountName = appPrefs.getCalendarAccountName();

		if (calendarName == null && calendarAccountName == null) {
			calendarNamePref.setSummary(R.string.pref_empty_calendar_name);
		}
		else {
			calendarNamePref.setSummary(String.format("%s (%s)", calendarName, calendarAccountName));
		}
	}

	private void updateReminderTimeSummary() {
		if (appPrefs.hasReminderTime()) {
			// Today's date with the stored hour and minute gives a timestamp that DateUtils can
			// format in the device's locale. The flags show the time only and keep it as digits at
			// noon and midnight.
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.HOUR_OF_DAY, appPrefs.getReminderHourOfDay());
			cal.set(Calendar.MINUTE, appPrefs.getReminderMinute());
			reminderTimePref.setSummary(DateUtils.formatDateTime(targetFragment.getActivity(), cal.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT));
		}
		else {
			reminderTimePref.setSummary(R.string.pref_empty_reminder_time);
		}
	}

	/**
	 * Builds one chain in this order: delete old events if any ids are stored, insert an event per
	 * run, delete reminders, then add reminders when the switch is on and a time is set. concat
	 * and startWith subscribe to each step only after the one before completes, so a failure stops
	 * the remaining steps and reaches AddCalEventsSubscriber.onError.
	 */
	private void addEvents() {
		calendarOperationRunning = true;

		Observable<Object> observable = Observable.create(new AddCalEventsOnSubscribe());

		if (appPrefs.hasCalendarEvents()) {
			// In case we previously created any events, make sure to delete them first
			observable = observable.startWith(createDeleteEventsObservable());
		}

		// Delete our reminders (just in case, and to clean up)
		observable = Observable.concat(observable, Observable.create(new DeleteCalReminderOnSubscribe()));
		// Reminders attach to the ids that AddCalEventsOnSubscribe has just saved, which is why
		// this step must come after event creation in the chain.
		if (remindersPref.isChecked() && appPrefs.hasReminderTime()) {
			// Reminders are enabled - add them
			observable = Observable.concat(observable, Observable.create(new AddCalReminderOnSubscribe()));
		}

		// The batches run on the io scheduler, while the callbacks that touch preferences and
		// snackbars are delivered on the main thread.
		observable.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(ioScheduler.get())
				.subscribe(new AddCalEventsSubscriber());
	}

	/**
	 * Clears this app's events and their stored ids; completion is reported by
	 * DeleteCalEventsSubscriber.
	 */
	private void deleteEvents() {
		calendarOperationRunning = true;

		createDeleteEventsObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(ioScheduler.get())
				.subscribe(new DeleteCalEventsSubscriber());
	}

	/**
	 * Does nothing without a stored reminder time. Otherwise it deletes the existing reminders of
	 * every stored event before it inserts new ones, so a change of time does not leave two alerts
	 * on each event.
	 */
	private void addReminders() {
		if (appPrefs.hasReminderTime()) {
			calendarOperationRunning = true;

			Observable.create(new AddCalReminderOnSubscribe())
					.startWith(Observable.create(new DeleteCalReminderOnSubscribe()))    // In case we previously created any reminders, make sure to delete them first
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(ioScheduler.get())
					.subscribe(new AddCalReminderSubscriber());
		}
	}

	/**
	 * Like addReminders, this is a no-op when no reminder time is stored, and in that case the
	 * flag is never raised.
	 */
	private void deleteReminders() {
		if (appPrefs.hasReminderTime()) {
			calendarOperationRunning = true;

			Observable.create(new DeleteCalReminderOnSubscribe())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(ioScheduler.get())
					.subscribe(new DeleteCalReminderSubscriber());
		}
	}

	/**
	 * Public, so other callers can run the same event cleanup. Each subscription runs a fresh
	 * delete batch against the ids stored at that moment.
	 */
	public Observable<Object> createDeleteEventsObservable() {
		return Observable.create(new DeleteCalEventsOnSubscribe());
    }

	public void trackView() {
		analyticsManager.trackView("Calendar Integration", getClass().getName());
	}

	/**
	 * The switch has already toggled when this runs, so isChecked gives the new state.
	 */
	private class OnMasterSwitchClicked implements Preference.OnPreferenceClickListener {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				boolean checked = ((TwoStatePreference) preference).isChecked();

				// Calendar work starts only once a calendar id above zero is stored. Before a
				// calendar is chosen, the switch just records its state, and the events are built
				// later when a calendar is picked in onActivityResult.
				if (appPrefs.getCalendarId() > 0) {
					if (checked) {
						addEvents();
					} else {
						deleteEvents();
					}
				}

				updateEnabledStates();
				analyticsManager.trackEvent("Settings", "Toggle Show Runs in Calendar", (checked ? "On" : "Off"), CalendarSettingsPresenter.class.getName());
				return true;
			}
	}

	private class OnCalendarNameClicked implements Preference.OnPreferenceClickListener {
			private final FragmentManager fragmentManager;

			public OnCalendarNameClicked(FragmentManager fragmentManager) {
				this.fragmentManager = fragmentManager;
			}

			@Override
			public boolean onPreferenceClick(Preference preference) {
				analyticsManager.trackView("Choose Calendar", getClass().getName());

				CalendarListDialogFragment frag = new CalendarListDialogFragment();
				frag.setTargetFragment(targetFragment, REQUEST_CALENDAR);
				frag.show(fragmentManager, "calendar");
				analyticsManager.trackEvent("Settings", "Select Calendar", "", CalendarSettingsPresenter.class.getName());
				return true;
			}
	}

	private class OnRemindersSwitchClicked implements Preference.OnPreferenceClickListener {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// As with the master switch, this reads the state after the toggle. addReminders
				// and deleteReminders both do nothing when no reminder time has been saved yet.
				boolean checked = ((TwoStatePreference) preference).isChecked();

				if (checked) {
					addReminders();
				} else {
					deleteReminders();
				}

				updateEnabledStates();
				analyticsManager.trackEvent("Settings", "Toggle Reminder Alerts", (checked ? "On" : "Off"), CalendarSettingsPresenter.class.getName());
				return true;
			}
	}

	private class OnReminderTimeClicked implements Preference.OnPreferenceClickListener {
			private final FragmentManager fragmentManager;

			public OnReminderTimeClicked(FragmentManager fragmentManager) {
				this.fragmentManager = fragmentManager;
			}

			@Override
			public boolean onPreferenceClick(Preference preference) {
				analyticsManager.trackView("Choose Alert Time", getClass().getName());

				int hourOfDay = appPrefs.getReminderHourOfDay();
				int minute = appPrefs.getReminderMinute();
				// The dialog opens on the stored time, so that onActivityResult can compare the
				// answer against the same values.
				TimePickerDialogFragment frag = TimePickerDialogFragment.newInstance(hourOfDay, minute);
				frag.setTargetFragment(targetFragment, REQUEST_REMINDER_TIME);
				frag.show(fragmentManager, "timePicker");
				analyticsManager.trackEvent("Settings", "Time for Alerts", "", CalendarSettingsPresenter.class.getName());
				return true;
			}
	}

	private class OnDeleteAllEventsClicked implements Preference.OnPreferenceClickListener {
			private final FragmentManager fragmentManager;

			public OnDeleteAllEventsClicked(FragmentManager fragmentManager) {
				this.fragmentManager = fragmentManager;
			}

			@Override
			public boolean onPreferenceClick(Preference preference) {
				// The dialog comes from the Lazy holder rather than being built here. Its
				// confirmation arrives as REQUEST_DELETE_EVENTS.
				DeleteEventsConfirmDialogFragment dialog = lazyDeleteEventsConfirmFragment.get();
				dialog.setTargetFragment(targetFragment, REQUEST_DELETE_EVENTS);
				dialog.show(fragmentManager, "deleteAllEvents");
				analyticsManager.trackEvent("Settings", "Delete calendar events", "", CalendarSettingsPresenter.class.getName());
				return true;
			}
	}

	/**
	 * Queues one delete per stored event id, removing every reminder row whose EVENT_ID matches.
	 * Every delete goes into a single applyBatch call, and any failure is passed to onError.
	 */
	private class DeleteCalReminderOnSubscribe implements Observable.OnSubscribe<Object> {
        @Override
        public void call(Subscriber<? super Object> subscriber) {
			Set<String> calendarEventIds = appPrefs.getCalendarEventIds();
			ArrayList<ContentProviderOperation> ops = new ArrayList<>();
			for (String calendarEventId : calendarEventIds) {
				ops.add(ContentProviderOperation.newDelete(CalendarContract.Reminders.CONTENT_URI)
						.withSelection(CalendarContract.Reminders.EVENT_ID + " = ?", new String[] { calendarEventId })
						.build());
			}

			try {
				persistenceContext.getContentResolver().applyBatch(CalendarContract.AUTHORITY, ops);
				subscriber.onCompleted();
			} catch (RemoteException | OperationApplicationException e) {
				subscriber.onError(e);
			}
		}
    }

	/**
	 * Inserts one alert reminder for each stored event id, all with the same offset.
	 */
	private class AddCalReminderOnSubscribe implements Observable.OnSubscribe<Object> {
		@Override
		public void call(Subscriber<? super Object> subscriber) {
			Set<String> calendarEventIds = appPrefs.getCalendarEventIds();

			int hourOfDay = appPrefs.getReminderHourOfDay();
			// The chosen time of day becomes minutes after midnight; for example, 07:30 gives 7 *
			// 60 + 30 = 450. That value is stored negated (-450), because MINUTES counts minutes
			// before the event, so the alert falls after the event's midnight start.
			int delayMinutes = (int) TimeUnit.HOURS.toMinutes(hourOfDay) + appPrefs.getReminderMinute();

			ArrayList<ContentProviderOperation> ops = new ArrayList<>();
			for (String calendarEventId : calendarEventIds) {
				ContentValues values = new ContentValues();

				// The length of delay before the reminder is delivered,
				// given in minutes.
				values.put(CalendarContract.Reminders.MINUTES, -delayMinutes);

				// The ID of the event to which the reminder was added.
				values.put(CalendarContract.Reminders.EVENT_ID, calendarEventId);

				// The alarm method for how the reminder is delivered.
				values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

				ops.add(ContentProviderOperation.newInsert(CalendarContract.Reminders.CONTENT_URI)
						.withValues(values)
						.build());
			}

			try {
				persistenceContext.getContentResolver().applyBatch(CalendarContract.AUTHORITY, ops);
				subscriber.onCompleted();
			} catch (RemoteException | OperationApplicationException e) {
				subscriber.onError(e);
			}
		}
	}

	/**
	 * Deletes the stored events one by one, using each id appended to the events URI, and then
	 * runs a catch-all delete by title pattern.
	 */
	private class DeleteCalEventsOnSubscribe implements Observable.OnSubscribe<Object> {
		@Override
		public void call(Subscriber<? super Object> subscriber) {
			Set<String> calendarEventIds = appPrefs.getCalendarEventIds();

			ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

			if (calendarEventIds != null) {
				for (String eventId : calendarEventIds) {
					// Long.parseLong throws on an id that is not numeric, and that exception
					// escapes the catch below.
					Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(eventId));
					ops.add(ContentProviderOperation.newDelete(deleteUri).build());
				}
			}

			// Also delete any of our events which may exist that we have no record of
			String titleFilter = persistenceContext.getString(R.string.calendar_title_format, "%");
			// The title format resource is filled with "%" in place of the run text. LIKE
			// therefore matches every event title built from that format, even for events whose
			// ids were never saved.
			ops.add(ContentProviderOperation.newDelete(CalendarContract.Events.CONTENT_URI)
					.withSelection(CalendarContract.Events.TITLE + " LIKE ?", new String[] { titleFilter })
					.build());

			try {
				persistenceContext.getContentResolver().applyBatch(CalendarContract.AUTHORITY, ops);
				// The stored ids are cleared only after the batch succeeds, so a failed delete
				// keeps them for a retry.
				appPrefs.deleteCalendarEvents();
				subscriber.onCompleted();
			} catch (RemoteException | OperationApplicationException e) {
				subscriber.onError(e);
			}
		}
	}

	/**
	 * Reads every run from the app's content provider and turns each into one all-day event insert
	 * in the chosen calendar, sent as a single batch.
	 */
	private class AddCalEventsOnSubscribe implements Observable.OnSubscribe<Object> {
		@Override
		public void call(Subscriber<? super Object> subscriber) {
			List<Run> runs = cupboard.get().withContext(persistenceContext).query(RunsContentProvider.RUNS_URI, Run.class).list();
			Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			long calId = appPrefs.getCalendarId();

			ArrayList<ContentProviderOperation> ops = new ArrayList<>();
			for (int i = 0; i < runs.size(); i++) {
				Run run = runs.get(i);

				// The run's duration is taken as minutes and converted to seconds for
				// formatElapsedTime. For example, 45 gives 2700, shown as "45:00", and 90 gives
				// 5400, shown as "1:30:00". A zero duration leaves just the run type in the title.
				long runDuration = TimeUnit.SECONDS.convert(run.getDuration(), TimeUnit.MINUTES);
				String title = runDuration > 0 ? String.format("%s %s", run.getType(), DateUtils.formatElapsedTime(runDuration)) : run.getType();
				title = persistenceContext.getString(R.string.calendar_title_format, title);
				String description = run.getTip();

				if (!TextUtils.isEmpty(description)) {
					// A double slash in the tip starts a new bulleted line and any remaining
					// single slash becomes a comma. For example, "Warm up//Run 5k/easy" becomes
					// "Warm up\n• Run 5k,easy".
					description = description.replace("//", "\n\u2022 ").replace('/', ',').trim();
				}

				// The Calendar is shared across iterations and set to UTC, so each run's date is
				// cut to UTC midnight. That matches the UTC timezone given to the all-day event.
				cal.setTime(run.getDate());
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.MILLISECOND, 0);
				long dtstart = cal.getTimeInMillis();

				ContentValues values = new ContentValues();
				values.put(CalendarContract.Events.CALENDAR_ID, calId);
				// Marked as all-day, with DTSTART and DTEND both at that same midnight.
				values.put(CalendarContract.Events.ALL_DAY, 1);
				values.put(CalendarContract.Events.TITLE, title);
				values.put(CalendarContract.Events.DTSTART, dtstart);
				values.put(CalendarContract.Events.DTEND, dtstart);
				values.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
				values.put(CalendarContract.Events.DESCRIPTION, description);
				ops.add(ContentProviderOperation.newInsert(CalendarContract.Events.CONTENT_URI)
						.withValues(values)
						.build());
			}

			try {
				ContentProviderResult[] result = persistenceContext.getContentResolver().applyBatch(CalendarContract.AUTHORITY, ops);

				// The ids are saved and completion signalled only when the batch returns one
				// result per run.
				if (result.length == runs.size()) {
					// Remember the event IDs in case we need to delete/modify them later
					Set<String> calendarEventIds = new HashSet<>(result.length);
					for (ContentProviderResult contentProviderResult : result) {
						// Each insert result carries the new event's URI, and its last segment is
						// the event id that the delete and reminder batches use later.
						calendarEventIds.add(contentProviderResult.uri.getLastPathSegment());
					}

					appPrefs.setCalendarEvents(calendarEventIds);

					subscriber.onCompleted();
				}
			} catch (RemoteException | OperationApplicationException e) {
				subscriber.onError(e);
			}
		}
	}

	/**
	 * Clears the busy flag and unlocks the controls whether the chain succeeds or fails. A
	 * snackbar is shown only while the fragment is still attached to an Activity, because one is
	 * needed to build it.
	 */
	private class AddCalEventsSubscriber extends Subscriber<Object> {
		@Override
		public void onCompleted() {
			calendarOperationRunning = false;
			updateEnabledStates();

			if (targetFragment.getActivity() != null) {
				Snackbar snackbar = snackbarHelper.get().createSnackbar(targetFragment.getActivity())
						.type(SnackbarType.MULTI_LINE)
						.text(R.string.calendar_create_events_success);
				snackbarHelper.get().showSnackbar(snackbar);
			}

			Timber.d("Added events to the calendar");
		}

		@Override
		public void onError(Throwable t) {
			calendarOperationRunning = false;
			updateEnabledStates();

			if (targetFragment.getActivity() != null) {
				Snackbar snackbar = snackbarHelper.get().createSnackbar(targetFragment.getActivity())
						.type(SnackbarType.MULTI_LINE)
						.text(R.string.calendar_create_events_failure);
				snackbarHelper.get().showSnackbar(snackbar);
			}

			Timber.e(t, "Failed to add events to the calendar");
		}

		@Override
		public void onNext(Object o) {
			// do nothing
		}
	}

	/**
	 * Mirrors AddCalEventsSubscriber for event deletion: reset the flag, refresh the enabled
	 * states, show a result snackbar if attached, and log.
	 */
	private class DeleteCalEventsSubscriber extends Subscriber<Object> {
        @Override
        public void onCompleted() {
			calendarOperationRunning = false;
			updateEnabledStates();

            if (targetFragment.getActivity() != null) {
                Snackbar snackbar = snackbarHelper.get().createSnackbar(targetFragment.getActivity())
						.type(SnackbarType.MULTI_LINE)
						.text(R.string.calendar_delete_events_success);
                snackbarHelper.get().showSnackbar(snackbar);
            }

            Timber.d("Deleted events from the calendar");
        }

        @Override
        public void onError(Throwable t) {
			calendarOperationRunning = false;
			updateEnabledStates();

            if (targetFragment.getActivity() != null) {
                Snackbar snackbar = snackbarHelper.get().createSnackbar(targetFragment.getActivity())
						.type(SnackbarType.MULTI_LINE)
						.text(R.string.calendar_delete_events_failure);
                snackbarHelper.get().showSnackbar(snackbar);
            }

            Timber.e(t, "Failed to delete events from the calendar");
        }

        @Override
        public void onNext(Object o) {
            // do nothing
        }
    }

	/**
	 * Handles the reminder rebuild started by addReminders. It is not used for the reminder steps
	 * inside addEvents, which report through AddCalEventsSubscriber.
	 */
	private class AddCalReminderSubscriber extends Subscriber<Object> {
		@Override
		public void onCompleted() {
			calendarOperationRunning = false;
			updateEnabledStates();

			if (targetFragment.getActivity() != null) {
				Snackbar snackbar = snackbarHelper.get().createSnackbar(targetFragment.getActivity())
						.type(SnackbarType.MULTI_LINE)
						.text(R.string.calendar_create_reminders_success);
				snackbarHelper.get().showSnackbar(snackbar);
			}

			Timber.d("Added reminders to the calendar");
		}

		@Override
		public void onError(Throwable t) {
			calendarOperationRunning = false;
			updateEnabledStates();

			if (targetFragment.getActivity() != null) {
				Snackbar snackbar = snackbarHelper.get().createSnackbar(targetFragment.getActivity())
						.type(SnackbarType.MULTI_LINE)
						.text(R.string.calendar_create_reminders_failure);
				snackbarHelper.get().showSnackbar(snackbar);
			}

			Timber.e(t, "Failed to add reminders to the calendar");
		}

		@Override
		public void onNext(Object o) {
			// do nothing
		}
	}

	/**
	 * Ends a deleteReminders run with the same flag reset, refresh and snackbar pattern as the
	 * other subscribers.
	 */
	private class DeleteCalReminderSubscriber extends Subscriber<Object> {
        @Override
        public void onCompleted() {
			calendarOperationRunning = false;
			updateEnabledStates();

            if (targetFragment.getActivity() != null) {
                Snackbar snackbar = snackbarHelper.get().createSnackbar(targetFragment.getActivity())
						.type(SnackbarType.MULTI_LINE)
						.text(R.string.calendar_delete_reminders_success);
                snackbarHelper.get().showSnackbar(snackbar);
            }

            Timber.d("Deleted reminders from the calendar");
        }

        @Override
        public void onError(Throwable t) {
			calendarOperationRunning = false;
			updateEnabledStates();

            if (targetFragment.getActivity() != null) {
                Snackbar snackbar = snackbarHelper.get().createSnackbar(targetFragment.getActivity())
						.type(SnackbarType.MULTI_LINE)
						.text(R.string.calendar_delete_reminders_failure);
                snackbarHelper.get().showSnackbar(snackbar);
            }

            Timber.e(t, "Failed to delete reminders from the calendar");
        }

        @Override
        public void onNext(Object o) {
            // do nothing
        }
    }
}
