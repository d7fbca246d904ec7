/*
 * Builds an AlertDialog from a calendar Cursor obtained through CalendarListPresenter, which is
 * injected in onCreate before onCreateDialog needs it. The fragment owns that cursor: the list
 * adapter and the click handler read it while the dialog is shown, and onDestroy closes it.
 */
package com.velvadex.runtrainer.presentation.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.widget.SimpleCursorAdapter;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.RunTrainerApp;
import com.velvadex.runtrainer.data.CalendarListPresenter;

import javax.inject.Inject;

/**
 * Lists the device's calendars. A pick goes back to the target fragment as RESULT_OK with the
 * extras calId, calName and calAccount.
 */
public class CalendarListDialogFragment extends DialogFragment {

  @Inject
  CalendarListPresenter calendarListPresenter;

  /**
   * Kept open for the dialog's whole life because the adapter and the click listener both read
   * from it. It is null when the query returned null.
   */
  private Cursor cursor;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RunTrainerApp) getActivity().getApplication()).getComponent().inject(this);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    cursor = calendarListPresenter.queryCalendars();
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(R.string.calendar_list_title);
    // A null or empty cursor yields a message-only dialog with no list, so the column reads in the
    // click handler never run.
    if (cursor == null || cursor.getCount() == 0) {
      return builder.setMessage(R.string.calendar_list_empty).create();
    }

    // Display name over account name; columns 0 to 2 are id, display name and account name.
    SimpleCursorAdapter adapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_2, cursor,
        new String[] { CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.ACCOUNT_NAME },
        new int[] { android.R.id.text1, android.R.id.text2 }, 0);
    return builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // which is the tapped list position, and it equals the cursor row, so the reads below
        // return the tapped calendar.
        cursor.moveToPosition(which);
        Intent data = new Intent();
        data.putExtra("calId", cursor.getLong(0));
        data.putExtra("calName", cursor.getString(1));
        data.putExtra("calAccount", cursor.getString(2));
        // This throws NullPointerException if the caller set no target fragment.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
      }
    }).create();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (cursor != null) {
      cursor.close();
    }
  }
}
