/*
 * Inflates wizard_page_list into this vertical layout and binds the title and list through
 * ButterKnife. Its setters pass the adapter, the click listener and the checked item through to
 * the inner list, and getView returns the layout itself as its WizardPageable view.
 */
package com.velvadex.runtrainer.presentation.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;

/**
 * Wizard page with a title and a single-choice list.
 */
public class WizardPageList extends LinearLayout implements WizardPageable {

    @InjectView(R.id.page_title) TextView pageTitle;
    @InjectView(R.id.page_list) ListView listView;

    public WizardPageList(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wizard_page_list, this, true);
        // Binding has to follow the inflate, because the title and list views do not exist before
        // it.
        ButterKnife.inject(this);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setPageTitle(int titleResId) {
        pageTitle.setText(titleResId);
    }

    @Override
    public View getView() {
        return this;
    }

    public void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setItemChecked(int position) {
        // ListView ignores setItemChecked when its choice mode is none, so the list needs a choice
        // mode for this to show a selection.
        listView.setItemChecked(position, true);
    }
}
