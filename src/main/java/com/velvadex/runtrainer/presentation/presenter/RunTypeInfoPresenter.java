/*
 * Fills a run-type info screen. It sets the activity title from a format string containing the
 * type name, then picks the body text resource by matching the type string exactly. An unknown
 * type logs an error and blanks the text instead of failing. trackView reports the screen view
 * through the injected AnalyticsManager.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.app.Activity;
import android.widget.TextView;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.analytics.AnalyticsManager;

import javax.inject.Inject;

import timber.log.Timber;

public class RunTypeInfoPresenter {

  @Inject
  AnalyticsManager analyticsManager;

  public RunTypeInfoPresenter() {
  }

  /**
   * Matching is exact and case-sensitive, so "walk" or "Run / Walk" fall through to the default
   * branch; a null type makes the switch throw NullPointerException.
   */
  public void populate(String type, Activity activity, TextView tvContent) {
    // Set title
    activity.setTitle(activity.getString(R.string.run_type_info_title, type));

    // Set content
    switch (type) {
      case "Walk":
        tvContent.setText(R.string.run_type_info_walk);
        break;
      case "Rest":
        tvContent.setText(R.string.run_type_info_rest);
        break;
      case "Easy":
        tvContent.setText(R.string.run_type_info_easy);
        break;
      case "Pace":
        tvContent.setText(R.string.run_type_info_pace);
        break;
      case "Long":
        tvContent.setText(R.string.run_type_info_long);
        break;
      case "Cross Train":
        tvContent.setText(R.string.run_type_info_cross_train);
        break;
      case "Race":
        tvContent.setText(R.string.run_type_info_race);
        break;
      case "Run":
        tvContent.setText(R.string.run_type_info_run);
        break;
      case "Run/Walk":
        tvContent.setText(R.string.run_type_info_run_walk);
        break;
      // Clearing the text here keeps earlier content in tvContent from staying on screen when the
      // type is not recognised.
      default:
        Timber.e("Type: '" + type + "' is not a supported type.");
        tvContent.setText("");
        break;
    }
  }

  public void trackView() {
    analyticsManager.trackView("Workout Description", getClass().getName());
  }
}
