/*
 * A thin PreferenceFragment whose logic lives in the presenter. onCreate injects the fragment,
 * loads the preference XML and then calls init. onStart reports a screen view each time the
 * fragment starts.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.RunTrainerApp;
import com.velvadex.runtrainer.presentation.presenter.CalendarSettingsPresenter;

import javax.inject.Inject;

/**
 * The calendar integration preferences. Clicks, and the results of the calendar, time and delete
 * dialogs, go to CalendarSettingsPresenter.
 */
public class CalendarSettingsFragment extends PreferenceFragment {

  @Inject
  CalendarSettingsPresenter calendarSettingsPresenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RunTrainerApp) getActivity().getApplication()).getComponent().inject(this);
    addPreferencesFromResource(R.xml.calendar_settings);
    // init runs after addPreferencesFromResource, so the presenter can find the preferences the
    // XML declares.
    calendarSettingsPresenter.init(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    calendarSettingsPresenter.trackView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every request code is passed on unchanged, together with the full Intent.
    calendarSettingsPresenter.onActivityResult(requestCode, resultCode, data);
  }
}
