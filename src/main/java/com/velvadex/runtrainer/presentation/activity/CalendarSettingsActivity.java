/*
 * Screen with a toolbar and an up button that loads an ad into its bound ad view and shows no
 * other content of its own. onCreate inflates the layout, binds the views, sets up the action bar
 * and hands the ad view to the injected AdPresenter, in that order. The up button finishes the
 * screen, and any other menu item is passed to the base class.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.module.AppComponent;
import com.velvadex.runtrainer.presentation.presenter.AdPresenter;

import javax.inject.Inject;

public class CalendarSettingsActivity extends BaseActivity {

    @Inject
    AdPresenter adPresenter;

    @InjectView(R.id.ad_view)
    PublisherAdView publisherAdView;

    @Override
    protected void inject(AppComponent appComponent) {
        // Fills the @Inject fields such as adPresenter from the component; onCreate calls
        // adPresenter, so this has to have run before then.
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_settings);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adPresenter.loadAd(publisherAdView);
    }

    /**
     * Returns true without inflating anything, so the options menu is allowed but this activity
     * adds no items to it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // android.R.id.home is the up arrow enabled in onCreate; here it just finishes this
            // activity instead of starting a parent screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
