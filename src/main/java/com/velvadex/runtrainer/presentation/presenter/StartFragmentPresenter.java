/*
 * Chooses which fragment fills R.id.container when the main screen starts, and sets the action bar
 * title to match. The welcome fragment is shown if prefs say so, otherwise the wizard until it is
 * complete, otherwise the training plan. A fragment the manager already holds under the matching
 * tag is reused instead of recreated. finishWizard switches straight to a new training-plan
 * fragment.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.presentation.fragment.TrainingPlanFragment;
import com.velvadex.runtrainer.presentation.fragment.WelcomeFragment;
import com.velvadex.runtrainer.presentation.fragment.WizardFragment;

import javax.inject.Inject;

public class StartFragmentPresenter {

  @Inject
  AppPrefs appPrefs;

  public StartFragmentPresenter() {
  }

  /**
   * Order of checks matters: welcome takes priority even when the wizard is incomplete, and the
   * plan shows only once welcome is done and the wizard is complete.
   */
  public void showStartingFragment(FragmentManager fm, ActionBar actionBar) {
    // Set the action bar title appropriately for welcome/start
    if (appPrefs.shouldShowWelcome()) {
      actionBar.setTitle(R.string.welcome_title);
    } else {
      actionBar.setTitle(R.string.app_name);
    }

    // Start the appropriate fragment
    if (appPrefs.shouldShowWelcome()) {
      // show welcome if we haven't completed
      WelcomeFragment welcome = (WelcomeFragment) fm.findFragmentByTag("welcome");
      // Looking up by tag first reuses a fragment the manager already holds instead of adding a
      // second copy under the same tag.
      if (welcome == null) {
        welcome = new WelcomeFragment();
      }
      fm.beginTransaction()
          .replace(R.id.container, welcome, "welcome")
          .commit();
    } else if (!appPrefs.hasCompleteWizard()) {
      // wizard as starting fragment
      WizardFragment wizard = (WizardFragment) fm.findFragmentByTag("wizardFrag");
      if (wizard == null) {
        wizard = new WizardFragment();
      }
      fm.beginTransaction()
          .replace(R.id.container, wizard, "wizardFrag")
          .commit();
    } else {
      // training plan is starting fragment
      TrainingPlanFragment plan = (TrainingPlanFragment) fm.findFragmentByTag("trainingPlanFrag");
      if (plan == null) {
        plan = new TrainingPlanFragment();
      }
      fm.beginTransaction()
          .replace(R.id.container, plan, "trainingPlanFrag")
          .commit();
    }
  }

  public void finishWizard(FragmentManager fm) {
    // Always builds a new fragment, unlike showStartingFragment, so any plan fragment already held
    // under the tag is replaced.
    TrainingPlanFragment plan = new TrainingPlanFragment();
    fm.beginTransaction()
        .replace(R.id.container, plan, "trainingPlanFrag")
        .commit();
  }
}
