package com.velvadex.runtrainer.presentation.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

/**
 * Picks the reminder time. The set time goes back to the target fragment as RESULT_OK with the
 * extras hourOfDay and minute.
 */
public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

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
    return new TimePickerDialog(getActivity(), this, getArguments().getInt("hourOfDay"),
        getArguments().getInt("minute"), DateFormat.is24HourFormat(getActivity()));
  }

  @Override
  public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
    Intent data = new Intent();
    data.putExtra("hourOfDay", hourOfDay);
    data.putExtra("minute", minute);
    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
  }
}
