/*
 * A wizard page that asks for a date. The constructor inflates the layout, binds the title and
 * picker, stacks them vertically and sets a default event-date title, which setPageTitle can
 * replace. The public init overload then sets the picker's allowed range, its starting date and
 * its change listener.
 */
package com.velvadex.runtrainer.presentation.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;

import java.util.Calendar;

public class WizardPageDate extends LinearLayout implements WizardPageable {

    @InjectView(R.id.page_title) TextView pageTitle;
    @InjectView(R.id.date_picker) DatePicker datePicker;

    public WizardPageDate(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wizard_page_date, this, true);
        ButterKnife.inject(this);

        setOrientation(LinearLayout.VERTICAL);

        pageTitle.setText(R.string.wizard_title_event_date);
    }

    public void setPageTitle(int titleResId) {
        pageTitle.setText(titleResId);
    }

    @Override
    public View getView() {
        return this;
    }

    public void init(Calendar minDate, Calendar maxDate, Calendar currentDate, DatePicker.OnDateChangedListener listener) {
        datePicker.setMinDate(minDate.getTimeInMillis());
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        // Calendar.MONTH is zero-based, which matches what DatePicker.init expects, so the month
        // passes through unchanged. The listener receives later date changes.
        datePicker.init(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH), listener);
    }

}
