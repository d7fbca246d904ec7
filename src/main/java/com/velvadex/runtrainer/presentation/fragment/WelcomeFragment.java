/*
 * Inflates the welcome layout and passes Continue clicks to the welcome presenter, together with
 * the fragment manager and the activity's support action bar. It also logs a screen view named
 * Welcome each time the fragment starts.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.module.AppComponent;
import com.velvadex.runtrainer.presentation.presenter.WelcomePresenter;

import javax.inject.Inject;

/**
 * First-launch screen: the welcome text and a Continue button that moves on to the plan wizard.
 */
public class WelcomeFragment extends BaseFragment {

    @Inject
    WelcomePresenter welcomePresenter;

    @Inject
    AnalyticsManager analyticsManager;

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        view.findViewById(R.id.continue_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the host to be an AppCompatActivity, and getSupportActionBar
                // returns null when the activity's theme has no action bar.
                welcomePresenter.handleContinue(getFragmentManager(), ((AppCompatActivity) getActivity()).getSupportActionBar());
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, so the view is tracked on
        // every return, not once per creation; the class name goes in as the second argument.
        analyticsManager.trackView("Welcome", this.getClass().getName());
    }
}
