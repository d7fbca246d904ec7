/*
 * Builds a time picker from hour and minute arguments, falling back to the clock when the stored
 * hour is negative. It reports the chosen time by calling the target fragment's onActivityResult
 * directly, so setTargetFragment must have been called before the dialog is shown.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Picks the reminder time. The set time goes back to the target fragment as RESULT_OK with the
 * extras hourOfDay and minute.
 */
public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

  /**
   * The values go into the argument Bundle, which the framework keeps when it recreates the
   * fragment, so the dialog reopens with the same time after a rotation.
   */
  public static TimePickerDialogFragment newInstance(int hourOfDay, int minute) {
    Bundle args = new Bundle();
    args.putInt("hourOfDay", hourOfDay);
    args.putInt("minute", minute);
    TimePickerDialogFragment fragment = new TimePickerDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    int hourOfDay = getArguments().getInt("hourOfDay");
    int minute = getArguments().getInt("minute");
    // Example: newInstance(-1, 0) shown at 18:05 opens at 18 and 5; the minute argument is ignored
    // in this case.
    if (hourOfDay < 0) {
      // No reminder time stored yet: start at the current time.
      Calendar now = Calendar.getInstance();
      hourOfDay = now.get(Calendar.HOUR_OF_DAY);
      minute = now.get(Calendar.MINUTE);
    }
    // The last argument makes the picker follow the device's 12 or 24 hour setting.
    return new TimePickerDialog(getActivity(), this, hourOfDay, minute,
        DateFormat.is24HourFormat(getActivity()));
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    Intent data = new Intent();
    data.putExtra("hourOfDay", hourOfDay);
    data.putExtra("minute", minute);
    // The target request code is passed back so the target can tell this result apart from its
    // other requests.
    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
  }
}
