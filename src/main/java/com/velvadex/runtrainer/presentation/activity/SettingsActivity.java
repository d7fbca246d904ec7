/*
 * Settings screen: after BaseActivity has injected the AdPresenter, onCreate inflates
 * activity_settings, binds the toolbar and ad view, shows the toolbar with an up arrow, and asks
 * the presenter to load the banner. The order matters, because each step relies on what the one
 * before it set up.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.module.AppComponent;
import com.velvadex.runtrainer.presentation.presenter.AdPresenter;

import javax.inject.Inject;

/**
 * Hosts SettingsFragment (declared in activity_settings) above a banner ad.
 */
public class SettingsActivity extends BaseActivity {

    @Inject
    AdPresenter adPresenter;

    @InjectView(R.id.ad_view)
    PublisherAdView publisherAdView;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate performs the Dagger injection, so adPresenter is non-null from here on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // View binding must follow setContentView, because ButterKnife searches the layout that is
        // now set.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adPresenter.loadAd(publisherAdView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity, which returns the user to the screen that opened
        // it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
