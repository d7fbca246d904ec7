package com.velvadex.runtrainer.presentation.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Single-choice rows for a wizard list page; each row is a TextView showing one value.
 */
public class WizardListAdapter extends ArrayAdapter<String> {

    public WizardListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_single_choice);
    }
}
