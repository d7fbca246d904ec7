/*
 * Screen that inflates its layout, binds a single container view and hands it to the injected
 * presenter, which fills the screen's content. onCreate runs these steps in that order and also
 * sets up the toolbar with an up button. Pressing up finishes the activity.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.module.AppComponent;
import com.velvadex.runtrainer.presentation.presenter.DownloadTrackAppPresenter;
import com.velvadex.runtrainer.presentation.view.container.DownloadTrackAppContainer;

import javax.inject.Inject;

public class DownloadTrackAppActivity extends BaseActivity {

    @Inject
    DownloadTrackAppPresenter presenter;

    @InjectView(R.id.download_app_container)
    DownloadTrackAppContainer container;

    @Override
    protected void inject(AppComponent appComponent) {
        // Sets presenter from the component; onCreate relies on it being non-null by the time it
        // calls init.
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_track_app);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must come after ButterKnife.inject, otherwise container is still null when the presenter
        // receives it.
        presenter.init(container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home is the up arrow enabled above; it closes this screen and leaves any other item to
        // the base class.
        if( id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
