/*
 * A wizard page that summarizes a plan: its title, summary text, start and end dates, number of
 * weeks, runs per week and long-run day. The constructor inflates the layout, binds the labels,
 * stacks them vertically and pads the page. Callers then fill each label through its setter,
 * passing text that is already formatted.
 */
package com.velvadex.runtrainer.presentation.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velvadex.runtrainer.R;

public class WizardPageSummary extends LinearLayout implements WizardPageable {

    @InjectView(R.id.page_title) TextView pageTitle;
    @InjectView(R.id.summary_text) TextView summaryText;
    @InjectView(R.id.start_date) TextView startDate;
    @InjectView(R.id.end_date) TextView endDate;
    @InjectView(R.id.num_weeks) TextView numberOfWeeks;
    @InjectView(R.id.runs_per_week) TextView runsPerWeek;
    @InjectView(R.id.long_run) TextView longRunDay;

    public WizardPageSummary(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wizard_page_summary, this, true);
        ButterKnife.inject(this);

        setOrientation(LinearLayout.VERTICAL);

        // The default margin, converted to pixels, pads the left, right and bottom edges; the top
        // padding is zero.
        int spacing = getResources().getDimensionPixelSize(R.dimen.default_margin);
        setPadding(spacing, 0, spacing, spacing);
    }

    public void setPageTitle(int titleResId) {
        pageTitle.setText(titleResId);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The setters take CharSequence, so styled text keeps its spans when shown.
     */
    public void setSummary(CharSequence summary) {
        summaryText.setText(summary);
    }

    public void setStartDate(CharSequence startDate) {
        this.startDate.setText(startDate);
    }

    public void setEndDate(CharSequence endDate) {
        this.endDate.setText(endDate);
    }

    public void setNumberOfWeeks(CharSequence numberOfWeeks) {
        this.numberOfWeeks.setText(numberOfWeeks);
    }

    public void setRunsPerWeek(CharSequence runsPerWeek) {
        this.runsPerWeek.setText(runsPerWeek);
    }

    public void setLongRunDay(CharSequence longRunDay) {
        this.longRunDay.setText(longRunDay);
    }
}
