/*
 * Builds a Snackbar bound to an activity and shows a given Snackbar through the library's static
 * SnackbarManager, as two separate instance calls.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.app.Activity;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

public class SnackbarHelper {

  public Snackbar createSnackbar(Activity activity) {
    return Snackbar.with(activity);
  }

  public void showSnackbar(Snackbar snackbar) {
    SnackbarManager.show(snackbar);
  }
}
