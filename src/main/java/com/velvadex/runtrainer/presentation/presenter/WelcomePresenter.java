/*
 * Handles the welcome screen's continue action. It records that the welcome was shown, asks
 * StartFragmentPresenter to display the starting fragment, and logs a Planning analytics event.
 * Its collaborators arrive by field injection, so it must be injected before handleContinue is
 * called.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;

import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;

import javax.inject.Inject;

public class WelcomePresenter {

    @Inject
    AppPrefs appPrefs;

    @Inject
    StartFragmentPresenter startFragmentPresenter;

    @Inject
    AnalyticsManager analyticsManager;

    public void handleContinue(FragmentManager fragmentManager, ActionBar actionBar) {
        appPrefs.setWelcomeShown();

        startFragmentPresenter.showStartingFragment(fragmentManager, actionBar);

        analyticsManager.trackEvent("Planning", "Welcome Continue", "", this.getClass().getName());
    }

}
