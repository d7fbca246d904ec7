/*
 * Runs a multi-page setup wizard for a training plan. It restores and saves the answers through a
 * Bundle, builds each pager page from the page type that WizardManager maps to a position, and
 * writes answers back through WizardManager when a list row is clicked or the date picker changes.
 * The Wizard held by WizardManager is the shared state, and init must run before createItem,
 * getSize or saveInstanceState because it installs that Wizard and computes the page count. After
 * an answer, the registered OnDataChangedListener is told which position changed. finish saves the
 * Wizard to AppPrefs and hands control to StartFragmentPresenter.
 */
package com.velvadex.runtrainer.presentation.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.analytics.AnalyticsManager;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.domain.WizardManager;
import com.velvadex.runtrainer.domain.entity.Wizard;
import com.velvadex.runtrainer.presentation.adapter.WizardListAdapter;
import com.velvadex.runtrainer.presentation.view.WizardPageDate;
import com.velvadex.runtrainer.presentation.view.WizardPageList;
import com.velvadex.runtrainer.presentation.view.WizardPageSummary;
import com.velvadex.runtrainer.presentation.view.WizardPageable;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Implements OnDateChangedListener so it can pass itself to WizardPageDate.init and receive date
 * picks.
 */
public class WizardPresenter implements DatePicker.OnDateChangedListener {

    /**
     * Receives the pager position of the page whose answer just changed.
     */
    public interface OnDataChangedListener {
        void onDataChanged(int position);
    }

    @Inject WizardManager wizardManager;
    @Inject AppPrefs appPrefs;
    @Inject StartFragmentPresenter startFragmentPresenter;
    @Inject AnalyticsManager analyticsManager;

    /**
     * Count of pages currently available, as computed by wizardManager.calculateAvailable(); list
     * clicks refresh it, but date changes do not.
     */
    private int visibleSize;
    /**
     * Set only when createItem builds the date page, so onDateChanged reports 0 until that page
     * has been built.
     */
    private int datePosition;
    /**
     * Stays -1 until the summary page is built, so updateButtons cannot show Finish before then.
     */
    private int summaryPosition = -1;
    private OnDataChangedListener onDataChangedListener;

    /**
     * Starts from a fresh Wizard and, on restore, copies each saved field, reading any missing key
     * as -1.
     */
    public void init(Bundle savedInstanceState) {
        Wizard wizard = new Wizard();
        if(savedInstanceState!=null) {
            wizard.setPlanType(savedInstanceState.getInt("planType", -1));
            wizard.setTrainingType(savedInstanceState.getInt("trainingType", -1));
            wizard.setLevel(savedInstanceState.getInt("level", -1));
            wizard.setLongRunDay(savedInstanceState.getInt("longRunDay", -1));
            wizard.setRunsPerWeek(savedInstanceState.getInt("runsPerWeek", -1));
            long date = savedInstanceState.getLong("eventDate", -1);
            // A missing date reads as -1, and saveInstanceState omits the key when the date is
            // null, so only positive values are restored.
            if(date>0){
                wizard.setEventDate(new Date(date));
            }
        }
        // Replaces any Wizard the manager already held, so answers not in the Bundle are lost.
        wizardManager.setWizard(wizard);

        // Must follow setWizard, because the available page count is computed from the installed
        // answers.
        calculateSizes();
    }

    /**
     * Keys must match those in init exactly, or restoring silently falls back to -1.
     */
    public void saveInstanceState(Bundle outState) {
        Wizard wizard = wizardManager.getWizard();
        outState.putInt("planType", wizard.getPlanType());
        outState.putInt("trainingType", wizard.getTrainingType());
        outState.putInt("level", wizard.getLevel());
        outState.putInt("longRunDay", wizard.getLongRunDay());
        outState.putInt("runsPerWeek", wizard.getRunsPerWeek());
        Date date = wizard.getEventDate();
        if(date!=null) {
            outState.putLong("eventDate", date.getTime());
        }
    }

    public int getSize() {
        return visibleSize;
    }
    private void calculateSizes(){
        visibleSize = wizardManager.calculateAvailable();
    }

    /**
     * Asks WizardManager which of seven page types sits at this position, so a position and its
     * page type can differ. Types 0 to 4 are option lists with the stored index pre-checked, 5 is
     * the date page, 6 is the summary, and any other type throws. The returned item pairs the
     * page's view with its position.
     */
    public WizardPagerItem createItem(ViewGroup container, int position){
        Resources res = container.getContext().getResources();
        Wizard wizardModel = wizardManager.getWizard();
        WizardPageable page;
        int pageType = wizardManager.getPageType(position);
        switch (pageType) {
            case 0:{ // plan type
                String[] values = res.getStringArray(R.array.wizard_plan_types);
                page = createPageList(container, values, position, pageType);
                page.setPageTitle(R.string.wizard_title_plan_type);
                if(wizardModel.hasPlanType()){
                    ((WizardPageList)page).setItemChecked(wizardModel.getPlanType());
                }
                break;
            }
            case 1:{ // training type
                String[] values = res.getStringArray(R.array.wizard_training_types);
                // Each training-type string is a format pattern filled with the chosen plan's
                // label; with no plan type the raw patterns are shown.
                if(wizardModel.hasPlanType()){
                    String[] planTypes = res.getStringArray(R.array.wizard_plan_types);
                    String planType = planTypes[wizardModel.getPlanType()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = String.format(values[i], planType);
                    }
                }
                page = createPageList(container, values, position, pageType);
                page.setPageTitle(R.string.wizard_title_training_type);
                if(wizardModel.hasTrainingType()){
                    ((WizardPageList)page).setItemChecked(wizardModel.getTrainingType());
                }
                break;
            }
            case 2:{ // level
                String[] values = res.getStringArray(R.array.wizard_levels);
                page = createPageList(container, values, position, pageType);
                page.setPageTitle(R.string.wizard_title_level);
                if(wizardModel.hasLevel()){
                    ((WizardPageList)page).setItemChecked(wizardModel.getLevel());
                }
                break;
            }
            case 3:{ // long run day
                String[] values = res.getStringArray(R.array.wizard_days);
                page = createPageList(container, values, position, pageType);
                page.setPageTitle(R.string.wizard_title_long_run_day);
                if(wizardModel.hasLongRunDay()){
                    ((WizardPageList)page).setItemChecked(wizardModel.getLongRunDay());
                }
                break;
            }
            case 4:{ // runs per week
                String[] values = res.getStringArray(R.array.wizard_runs_per_week);
                page = createPageList(container, values, position, pageType);
                page.setPageTitle(R.string.wizard_title_runs_per_week);
                if(wizardModel.hasRunsPerWeek()){
                    ((WizardPageList)page).setItemChecked(wizardModel.getRunsPerWeek());
                }
                break;
            }
            case 5:{ // event date
                // Remembered so that onDateChanged can report this position to the listener.
                datePosition = position;
                page = new WizardPageDate(container.getContext());
                page.setPageTitle(R.string.wizard_title_event_date);
                Calendar startCal = Calendar.getInstance();
                // The earliest selectable date is today plus the manager's default offset, and the
                // latest is one year from today.
                startCal.add(Calendar.DATE, wizardManager.getDefaultStartDayOffset());
                Calendar maxCal = Calendar.getInstance();
                maxCal.add(Calendar.YEAR, 1);
                // With no stored date, the earliest allowed date is stored through the manager
                // before the picker is set from the model's date.
                if(!wizardModel.hasEventDate()){
                    wizardManager.setEventDate(startCal.getTime());
                }
                Calendar eventCalendar = Calendar.getInstance();
                eventCalendar.setTime(wizardModel.getEventDate());
                ((WizardPageDate)page).init(startCal, maxCal, eventCalendar, this);
                break;
            }
            case 6:{ // summary
                // Remembered for updateButtons, which shows Finish only at this position.
                summaryPosition = position;
                page = createSummary(container.getContext());
                break;
            }
            default:{
                // The message reports the position, not the unknown page type.
                throw new IllegalStateException("Invalid wizard position: "+position);
            }
        }
        return new WizardPagerItem(page.getView(), position);
    }

    /**
     * Order matters: the Wizard is saved to prefs, then StartFragmentPresenter navigates on, then
     * the plan label stored by the plan-type click is logged.
     */
    public void finish(FragmentManager fm) {

        Wizard wizard = wizardManager.getWizard();
        appPrefs.saveWizard(wizard);

        startFragmentPresenter.finishWizard(fm);

        analyticsManager.trackEvent("Planning", "Start Training Plan", appPrefs.getPlanTypeForAnalytics(), this.getClass().getName());
    }

    private String formatDateTime(Context context, long timestamp) {
        // FORMAT_SHOW_YEAR makes the formatted date always include the year.
        int flags = DateUtils.FORMAT_SHOW_YEAR;
        return DateUtils.formatDateTime(context, timestamp, flags);
    }

    /**
     * Formats stringRes with label as its argument, then bolds the last label.length() characters,
     * which assumes the label ends the string; for "Weeks: 12" only "12" is bolded.
     */
    private SpannableStringBuilder createBoldSpan(Context context, int stringRes, String label){
        SpannableStringBuilder spannable = new SpannableStringBuilder(context.getString(stringRes, label));
        spannable.setSpan(new StyleSpan(Typeface.BOLD), spannable.length()-label.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * One listener per list page that captures its pager position and page type; the clicked row
     * index becomes the stored answer.
     */
    private class ListClickListener implements AdapterView.OnItemClickListener {

        private int pagePosition;
        private int pageType;

        private ListClickListener(int pagePosition, int pageType) {
            this.pagePosition = pagePosition;
            this.pageType = pageType;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row position is stored as the answer index, which matches setItemChecked in
            // createItem; the row's text is used only for analytics.
            switch (pageType){
                case 0: // plan type
                    wizardManager.setPlanType(position);
                    String planType = ((TextView)view).getText().toString();
                    // Stored so that finish can report the chosen plan label.
                    appPrefs.setPlanTypeForAnalytics(planType);
                    analyticsManager.trackEvent("Planning", "Choose Plan", planType, WizardPresenter.this.getClass().getName());
                    break;
                case 1: // training type
                    wizardManager.setTrainingType(position);
                    analyticsManager.trackEvent("Planning", "Choose Training Type", ((TextView)view).getText().toString(), WizardPresenter.this.getClass().getName());
                    break;
                case 2: // level
                    wizardManager.setLevel(position);
                    analyticsManager.trackEvent("Planning", "Choose Level", ((TextView)view).getText().toString(), WizardPresenter.this.getClass().getName());
                    break;
                case 3: // long run day
                    wizardManager.setLongRunDay(position);
                    analyticsManager.trackEvent("Planning", "Choose Long Run Day", ((TextView)view).getText().toString(), WizardPresenter.this.getClass().getName());
                    break;
                case 4: // runs per week
                    wizardManager.setRunsPerWeek(position);
                    analyticsManager.trackEvent("Planning", "Choose Runs per week", ((TextView)view).getText().toString(), WizardPresenter.this.getClass().getName());
                    break;

            }
            // Recomputed before notifying, so getSize already reflects any pages the answer adds
            // or removes.
            calculateSizes();
            if(onDataChangedListener!=null){
                onDataChangedListener.onDataChanged(pagePosition);
            }
        }
    }

    /**
     * Adds the options in array order, so a row index equals the stored answer index.
     */
    private WizardPageList createPageList(ViewGroup container, String[] values, int pagePosition, int pageType) {
        WizardPageList pageList = new WizardPageList(container.getContext());
        WizardListAdapter adapter = new WizardListAdapter(container.getContext());
        adapter.addAll(values);
        pageList.setListAdapter(adapter);
        pageList.setOnItemClickListener(new ListClickListener(pagePosition, pageType));
        return pageList;
    }

    /**
     * Builds the summary from the stored answers. The plan description uses the training-type
     * pattern when a training type is set without a level, and otherwise joins level and plan. It
     * then adds start and end dates, the manager's week count, runs per week and long-run day,
     * each with a bold value.
     */
    private WizardPageSummary createSummary(Context context) {
        Wizard wizardModel = wizardManager.getWizard();
        Resources res = context.getResources();
        WizardPageSummary summary = new WizardPageSummary(context);
        summary.setPageTitle(R.string.wizard_title_summary);
        String[] values = res.getStringArray(R.array.wizard_plan_types);
        String planType = values[wizardModel.getPlanType()];
        String label;
        // For example, a level "Beginner" with plan "5K" gives "Beginner 5K".
        if(wizardModel.hasTrainingType() && !wizardModel.hasLevel()) {
            values = res.getStringArray(R.array.wizard_training_types);
            label = String.format(values[wizardModel.getTrainingType()], planType);
        } else {
            values = res.getStringArray(R.array.wizard_levels);
            label = String.format("%s %s", values[wizardModel.getLevel()], planType);
        }
        summary.setSummary(context.getString(R.string.wizard_summary_text, label));
        // The start line shows the current time, not a stored start date.
        long timestamp = new Date().getTime();
        label = formatDateTime(context, timestamp);
        SpannableStringBuilder spannable = createBoldSpan(context, R.string.wizard_summary_start_label, label);
        summary.setStartDate(spannable);
        timestamp = wizardModel.getEventDate().getTime();
        label = formatDateTime(context, timestamp);
        spannable = createBoldSpan(context, R.string.wizard_summary_end_label, label);
        summary.setEndDate(spannable);
        label = String.valueOf(wizardManager.getWeekDuration());
        spannable = createBoldSpan(context, R.string.wizard_summary_weeks_label, label);
        summary.setNumberOfWeeks(spannable);
        values = res.getStringArray(R.array.wizard_runs_per_week);
        label = values[wizardModel.getRunsPerWeek()];
        spannable = createBoldSpan(context, R.string.wizard_summary_runs_per_week_label, label);
        summary.setRunsPerWeek(spannable);
        values = res.getStringArray(R.array.wizard_days);
        label = values[wizardModel.getLongRunDay()];
        spannable = createBoldSpan(context, R.string.wizard_summary_long_run_label, label);
        summary.setLongRunDay(spannable);
        return summary;
    }

    /**
     * Holds only one listener, so each call replaces the previous one; passing null stops
     * notifications.
     */
    public void setOnDataChangedListener(OnDataChangedListener listener){
        this.onDataChangedListener = listener;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth, 13, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Wizard wizard = wizardManager.getWizard();
        // Date.equals(null) is false, so the first pick is always stored.
        if(!cal.getTime().equals(wizard.getEventDate())) {
            wizardManager.setEventDate(cal.getTime());
            // Unlike list clicks, this path does not recompute visibleSize before notifying.
            if (onDataChangedListener != null) {
                onDataChangedListener.onDataChanged(datePosition);
            }
            analyticsManager.trackEvent("Planning", "Choose Event Date", cal.getTime().toString(), WizardPresenter.this.getClass().getName());
        }
    }

    /**
     * Next is disabled on the last available page unless that page is the summary, where it reads
     * Finish. For example, with visibleSize 4, position 3 and summaryPosition -1, Next is
     * disabled. Previous is enabled on every position except 0.
     */
    public void updateButtons(Button previousButton, Button nextButton, int currentPosition){

        if(currentPosition!=summaryPosition && (currentPosition+1)==visibleSize){
                nextButton.setEnabled(false);
                nextButton.setText(R.string.next);
        }else{
            nextButton.setEnabled(true);
            if(currentPosition==summaryPosition){
                nextButton.setText(R.string.finish);
            }else{
                nextButton.setText(R.string.next);
            }
        }

        previousButton.setEnabled(currentPosition > 0);
    }

    /**
     * Maps the page type at this position to an analytics screen name; any other type logs
     * nothing.
     */
    public void onPageSelected(int position) {
        int pageType = wizardManager.getPageType(position);
        switch(pageType){
            case 0:
                analyticsManager.trackView("Choose Plan", this.getClass().getName());
                break;
            case 1:
                analyticsManager.trackView("Choose Training Type", this.getClass().getName());
                break;
            case 2:
                analyticsManager.trackView("Choose Experience Level", this.getClass().getName());
                break;
            case 3:
                analyticsManager.trackView("Choose Long Run Day", this.getClass().getName());
                break;
            case 4:
                analyticsManager.trackView("Choose Runs Per Week", this.getClass().getName());
                break;
            case 5:
                analyticsManager.trackView("Choose Event Date", this.getClass().getName());
                break;
            case 6:
                analyticsManager.trackView("Plan Summary", this.getClass().getName());
                break;
        }
    }

}
