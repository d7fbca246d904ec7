/*
 * A support-library dialog with a rate button and a later button. MarketHelper is injected in
 * onAttach, which precedes onCreateDialog, and the rate listener passes it the activity and that
 * activity's package name.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.RunTrainerApp;
import com.velvadex.runtrainer.utils.MarketHelper;

import javax.inject.Inject;

/**
 * Asks the user to rate the app; the rate button opens this app's store page.
 */
public class RateAppDialogFragment extends DialogFragment {

    @Inject
    MarketHelper marketHelper;

    @Override
    public void onAttach(Activity activity) {
        // Injection follows super.onAttach. The cast assumes the Application is a RunTrainerApp.
        super.onAttach(activity);
        ((RunTrainerApp) activity.getApplication()).getComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The later button has a null listener, so it only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_app_rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package name is read from the activity at click time, so no store id
                        // is written into this code.
                        marketHelper.launchMarketIntent(getActivity(), getActivity().getPackageName());
                    }
                })
                .setNegativeButton(R.string.rate_app_later, null)
                .create();
    }
}
