/*
 * A confirmation dialog with OK and Cancel buttons. analyticsManager is injected in onCreate,
 * before the dialog is built, and it logs a Settings event with this class name for either button.
 * Only OK calls back to the target fragment.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.RunTrainerApp;
import com.velvadex.runtrainer.analytics.AnalyticsManager;

import javax.inject.Inject;

/**
 * Asks before the current plan is deleted. OK returns RESULT_OK to the target fragment with its
 * request code.
 */
public class NewPlanConfirmDialogFragment extends DialogFragment {

  @Inject
  AnalyticsManager analyticsManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RunTrainerApp) getActivity().getApplication()).getComponent().inject(this);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.new_plan_confirm_title)
        .setMessage(R.string.new_plan_confirm_message)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            analyticsManager.trackEvent("Settings", "Confirm New Plan", "OK", NewPlanConfirmDialogFragment.class.getName());
            // The result carries no Intent, so the receiver tells this dialog apart only by the
            // request code set with setTargetFragment. If no target was set, this throws
            // NullPointerException.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
          }
        })
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Cancel sends no result, so the target fragment cannot tell a cancel from the dialog
            // simply being dismissed.
            analyticsManager.trackEvent("Settings", "Confirm New Plan", "Cancel", NewPlanConfirmDialogFragment.class.getName());
          }
        })
        .create();
  }
}
