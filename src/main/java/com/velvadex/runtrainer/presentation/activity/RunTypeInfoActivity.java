/*
 * Screen that shows information for one run type, given by the string runType extra of the
 * starting intent. onCreate inflates the layout, binds the text and ad views, and sets up the
 * toolbar with an up button. It then lets the injected presenter fill the text for that type and
 * loads an ad. Each onStart tracks a view through the same presenter.
 */
package com.velvadex.runtrainer.presentation.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.module.AppComponent;
import com.velvadex.runtrainer.presentation.presenter.AdPresenter;
import com.velvadex.runtrainer.presentation.presenter.RunTypeInfoPresenter;

import javax.inject.Inject;

public class RunTypeInfoActivity extends BaseActivity {

    @Inject
    RunTypeInfoPresenter runTypeInfoPresenter;

    @Inject
    AdPresenter adPresenter;

    @InjectView(R.id.info_text)
    TextView infoText;

    @InjectView(R.id.ad_view)
    PublisherAdView publisherAdView;

    @Override
    protected void inject(AppComponent appComponent) {
        // Sets runTypeInfoPresenter and adPresenter from the component; onCreate uses both.
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_type_info);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getStringExtra returns null when the intent has no runType, and that null is passed on
        // to populate unchanged.
        String type = getIntent().getStringExtra("runType");
        // Runs after binding, since infoText is only set once ButterKnife.inject has run; the
        // presenter gets the type, this activity and the text view it fills.
        runTypeInfoPresenter.populate(type, this, infoText);
        adPresenter.loadAd(publisherAdView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, so returning to this screen from the background tracks another
        // view.
        runTypeInfoPresenter.trackView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow enabled in onCreate closes this screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
