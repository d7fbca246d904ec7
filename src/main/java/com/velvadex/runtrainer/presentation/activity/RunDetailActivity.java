/*
 * Shows the details of one run, chosen by the long runId extra of the starting intent. onCreate
 * inflates the layout, binds the container and ad view, and sets up the toolbar with an up button.
 * It then passes the id, container, lifecycle and this activity to the run detail presenter,
 * starts its loader through the support loader manager and loads an ad. Every onStart asks the
 * presenter to track a view, and the up button finishes the screen.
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
import com.velvadex.runtrainer.presentation.presenter.RunDetailPresenter;
import com.velvadex.runtrainer.presentation.view.container.RunDetailContainer;

import javax.inject.Inject;

public class RunDetailActivity extends BaseActivity {

    @Inject
    RunDetailPresenter runDetailPresenter;

    @Inject
    AdPresenter adPresenter;

    @InjectView(R.id.run_detail_container)
    RunDetailContainer runDetailContainer;

    @InjectView(R.id.ad_view)
    PublisherAdView publisherAdView;

    @Override
    protected void inject(AppComponent appComponent) {
        // Sets runDetailPresenter and adPresenter from the component; both are used in onCreate.
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_run_detail);

        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // When the intent carries no runId the default -1 is what reaches the presenter; for
        // example, a bare intent gives init(-1, ...).
        long runId = getIntent().getLongExtra("runId", -1);

        // The presenter receives the id, the bound container and lifecycle() before initLoader is
        // called, so this line must stay after ButterKnife.inject and before the loader call.
        runDetailPresenter.init(runId, runDetailContainer, lifecycle(), this);
        runDetailPresenter.initLoader(getSupportLoaderManager());

        adPresenter.loadAd(publisherAdView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, not only after onCreate, so a view is
        // tracked each time the screen becomes visible.
        runDetailPresenter.trackView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow enabled in onCreate just finishes this activity.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
