package com.velvadex.runtrainer.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.module.AppComponent;
import com.velvadex.runtrainer.presentation.presenter.StartFragmentPresenter;

import javax.inject.Inject;

/**
 * The launcher: shows the welcome screen, the plan wizard or the training plan in its container.
 */
public class MainActivity extends BaseActivity {

    @Inject
    StartFragmentPresenter startFragmentPresenter;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        // After a rotation the presenter finds the restored fragment by its tag and shows it again,
        // with its title.
        startFragmentPresenter.showStartingFragment(getSupportFragmentManager(), getSupportActionBar());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
