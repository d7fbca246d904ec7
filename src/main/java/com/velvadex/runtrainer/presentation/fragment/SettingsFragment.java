/*
 * A PreferenceFragment that injects itself in onCreate and loads the settings XML. It then hands
 * itself, its fragment manager and its preference manager to the presenter's init. onStart reports
 * a view on every start.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.RunTrainerApp;
import com.velvadex.runtrainer.presentation.presenter.SettingsPresenter;

import javax.inject.Inject;

/**
 * The settings screen's preferences. Clicks, and the new plan dialog's result, go to
 * SettingsPresenter.
 */
public class SettingsFragment extends PreferenceFragment {

  @Inject
  SettingsPresenter settingsPresenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RunTrainerApp) getActivity().getApplication()).getComponent().inject(this);
    addPreferencesFromResource(R.xml.settings);
    settingsPresenter.init(this, getFragmentManager(), getPreferenceManager());
  }

  @Override
  public void onStart() {
    super.onStart();
    settingsPresenter.trackView();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Unlike in CalendarSettingsFragment, the result's Intent is not passed on; the presenter gets
    // the host activity instead.
    settingsPresenter.onActivityResult(requestCode, resultCode, getActivity());
  }
}
