/*
 * Binds click handlers to the preference screen and carries out deletion of the current plan. init
 * stores the target fragment and attaches listeners to the calendar, new-plan, support, privacy
 * and terms preferences. The new-plan listener shows a confirmation dialog aimed at that fragment
 * with request code 1100. When onActivityResult later receives that code with RESULT_OK, run rows
 * are deleted on the IO scheduler, with calendar events removed first if prefs record any, and
 * then prefs are cleared and MainActivity restarts in a new task. init must run before any click,
 * because the new-plan listener reads targetFragment.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.presentation.activity.CalendarSettingsActivity;
import com.velvadex.runtrainer.presentation.activity.MainActivity;
import com.velvadex.runtrainer.presentation.fragment.NewPlanConfirmDialogFragment;

import dagger.Lazy;

import javax.inject.Inject;

import nl.qbusict.cupboard.Cupboard;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SettingsPresenter {

  /**
   * The Lazy fields here are resolved on their first get() and not at injection.
   */
  @Inject
  Lazy<Cupboard> cupboard;
  @Inject
  AppPrefs appPrefs;
  @Inject
  Lazy<Scheduler> ioScheduler;
  @Inject
  Lazy<NewPlanConfirmDialogFragment> lazyNewPlanDialog;
  @Inject
  Lazy<CalendarSettingsPresenter> calendarSettingsPresenter;
  @Inject
  AnalyticsManager analyticsManager;

  private Fragment targetFragment;

  public void init(Fragment targetFragment, FragmentManager fragmentManager, PreferenceManager preferenceManager) {
    this.targetFragment = targetFragment;

    boolean hasProgram = appPrefs.hasProgram();

    // Each key looked up in this method must exist on the screen; a missing key makes
    // findPreference return null and the following call throw NullPointerException.
    Preference calendarIntegrationPreference = preferenceManager.findPreference("calendar_integration");
    // With no program, both the calendar and new-plan options are disabled, so neither listener
    // can fire.
    calendarIntegrationPreference.setEnabled(hasProgram);
    calendarIntegrationPreference.setOnPreferenceClickListener(new CalIntegrationClickListener());

    Preference newPlanPreference = preferenceManager.findPreference("new_plan");
    newPlanPreference.setEnabled(hasProgram);
    newPlanPreference.setOnPreferenceClickListener(new NewPlanClickListener(fragmentManager));

    // Each web listener takes the URL, the screen name for trackView and the event label, in that
    // order.
    preferenceManager.findPreference("support").setOnPreferenceClickListener(
        new WebViewClickListener("https://support.example/hc/en-us/requests/new?subject=Training&platform=app_platform&service=training_plans_field",
            "Support", "Contact Support"));
    preferenceManager.findPreference("privacy").setOnPreferenceClickListener(
        new WebViewClickListener("http://about.example/user-privacy-policy", "Privacy Policy", "Privacy Policy"));
    preferenceManager.findPreference("terms").setOnPreferenceClickListener(
        new WebViewClickListener("http://about.example/terms-and-conditions-of-use", "Terms of Use", "Terms of Use"));
  }

  public void onActivityResult(int requestCode, int resultCode, Context context) {
    // 1100 matches the request code set on the dialog in NewPlanClickListener; any other code, or
    // a cancelled result, does nothing.
    if (requestCode == 1100 && resultCode == Activity.RESULT_OK) {
      Observable<Object> observable = Observable.create(new PlanDeleteOnSubscribe(context));

      if (appPrefs.hasCalendarEvents()) {
        // startWith runs the calendar-delete observable to completion before the plan delete
        // subscribes; if the calendar delete errors, the run rows are never deleted and onError is
        // called instead.
        observable = observable.startWith(calendarSettingsPresenter.get().createDeleteEventsObservable());
      }

      // subscribeOn moves both deletes onto the IO scheduler, and observeOn delivers onCompleted
      // and onError on the main thread, where PlanDeleteSubscriber starts an activity.
      observable
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(ioScheduler.get())
          .subscribe(new PlanDeleteSubscriber(context));
    }
  }

  private class NewPlanClickListener implements Preference.OnPreferenceClickListener {

    private final FragmentManager fragmentManager;

    public NewPlanClickListener(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
      // Because the injected Lazy caches its first value, every click on this presenter shows the
      // same dialog object.
      NewPlanConfirmDialogFragment dialog = lazyNewPlanDialog.get();
      // The dialog's result only reaches the delete logic if targetFragment passes request code
      // 1100 into onActivityResult.
      dialog.setTargetFragment(targetFragment, 1100);
      dialog.show(fragmentManager, "newPlanFrag");
      analyticsManager.trackEvent("Settings", "Create New Plan",
          "", SettingsPresenter.class.getName());
      return true;
    }
  }

  private class PlanDeleteOnSubscribe implements Observable.OnSubscribe<Object> {

    private final Context context;

    public PlanDeleteOnSubscribe(Context context) {
      this.context = context;
    }

    @Override
    public void call(Subscriber<? super Object> subscriber) {
      // Removes every runs row whose _id is above 0, with the selection argument bound as the
      // string "0"; the observable emits no items, only completion.
      cupboard.get().withContext(context).delete(RunsContentProvider.RUNS_URI, "_id > ?", "0");
      subscriber.onCompleted();
    }
  }

  private class PlanDeleteSubscriber extends Subscriber<Object> {

    private final Context context;

    public PlanDeleteSubscriber(Context context) {
      this.context = context;
    }

    @Override
    public void onCompleted() {
      // clear out prefs
      appPrefs.setHasProgram(false);
      // These prefs are cleared only after the delete completes, so a delete that reports an error
      // leaves hasProgram and the wizard data untouched.
      appPrefs.deleteWizard();
      appPrefs.removeEventCalendar();
      appPrefs.removeReminderTime();

      Intent intent = new Intent(context, MainActivity.class);
      // NEW_TASK with CLEAR_TASK discards the existing back stack, so back navigation cannot
      // return to the settings screen of the deleted plan.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
      // On failure the error is only logged; no prefs change and no navigation happens.
      Timber.e(e, "Failed to delete existing plan");
    }

    @Override
    public void onNext(Object o) {
      // ignore
    }
  }

  private class CalIntegrationClickListener implements Preference.OnPreferenceClickListener {

    @Override
    public boolean onPreferenceClick(Preference preference) {
      // Uses the preference's own context, so this listener needs no stored context.
      Intent intent = new Intent(preference.getContext(), CalendarSettingsActivity.class);
      preference.getContext().startActivity(intent);
      analyticsManager.trackEvent("Settings", "Calendar Integration",
          "", SettingsPresenter.class.getName());
      return true;
    }
  }

  private class WebViewClickListener implements Preference.OnPreferenceClickListener {

    private final String url;
    private final String analyticsScreenKey;
    private final String analyticsEventLabel;

    private WebViewClickListener(String url, String analyticsScreenKey, String analyticsEventLabel) {
      this.url = url;
      this.analyticsScreenKey = analyticsScreenKey;
      this.analyticsEventLabel = analyticsEventLabel;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
      // ACTION_VIEW leaves the choice of app to the system; if no app handles the URI,
      // startActivity throws ActivityNotFoundException.
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(this.url));
      preference.getContext().startActivity(intent);

      // trackView names the runtime class of the outer presenter, while trackEvent below uses the
      // static SettingsPresenter.class, so the two names differ for a subclass.
      analyticsManager.trackView(analyticsScreenKey, SettingsPresenter.this.getClass().getName());

      analyticsManager.trackEvent("Settings", "Select Admin Function", analyticsEventLabel,
          SettingsPresenter.class.getName());

      return true;
    }
  }

  public void trackView() {
    analyticsManager.trackView("Settings", getClass().getName());
  }
}
