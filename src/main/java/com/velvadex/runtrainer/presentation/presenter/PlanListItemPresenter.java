package com.velvadex.runtrainer.presentation.presenter;

import android.content.ContentValues;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.velvadex.runtrainer.R;
import com.velvadex.runtrainer.data.AppPrefs;
import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.presentation.view.RunItemView;

import dagger.Lazy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nl.qbusict.cupboard.Cupboard;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Builds the week-sectioned plan list, binds its row views, and writes edited runs back through
 * the content provider.
 */
public class PlanListItemPresenter {
    Lazy<Cupboard> cupboard;
    Lazy<Context> persistenceContext;
    Lazy<Scheduler> ioScheduler;
    AppPrefs appPrefs;

    public static class RunPlanListItem implements PlanListItem {
        private final Run run;
        private boolean changed;
        /**
         * Items start out visible and unchanged.
         */
        private boolean visible = true;

        public RunPlanListItem(Run run) {
            this.run = run;
        }

        public Run getRun() {
            return run;
        }

        @Override
        public boolean isSection() {
            return false;
        }

        @Override
        public long getId() {
            return run.getId();
        }

        @Override
        public boolean isChanged() {
            return changed;
        }

        @Override
        public void setChanged(boolean changed) {
            this.changed = changed;
        }

        public boolean isVisible() {
            return visible;
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * Section headers are never persisted and are always visible, so the change and visibility
     * setters do nothing.
     */
    public static class SectionPlanListItem implements PlanListItem {
        private long id;
        private int section;
        public SectionPlanListItem(int section, long id) {
            this.section = section;
            this.id = id;
        }

        @Override
        public boolean isSection() {
            return true;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public boolean isChanged() {
            return false;
        }

        @Override
        public void setChanged(boolean changed) {
            // ignore
        }

        public int getSection() {
            return section;
        }

        public boolean isVisible() {
            return true;
        }

        @Override
        public void setVisible(boolean visible) {
            // ignore
        }
    }

    /**
     * Day name plus month/day with no year. The locale is fixed when the class loads.
     */
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("EEEE M/d", Locale.getDefault());

    public interface PlanListItem {
        /** Flag indicating if the list item is a section. */
        boolean isSection();
        /** Item id for support stable id lists. */
        long getId();
        /** Flag indicating if the item has been changed. */
        boolean isChanged();
        /** Set the flag if the item has been changed or not. */
        void setChanged(boolean changed);
        /** Set the flag if the item is visible or not. */
        void setVisible(boolean visible);
    }

    /**
     * Expects runs sorted by date. A header is added whenever the week number differs from the
     * previous run's, so unsorted input repeats headers that share an id.
     */
    public List<PlanListItem> createItems(List<Run> runs) {
        List<PlanListItem> planListItems = new ArrayList<PlanListItem>(runs.size());
        int section = -1;
        for (Run run : runs) {
            int runSection = getWeekNumber(run);
            if (runSection != section) {
                section = runSection;
                // use negative so there isn't a collision ever
                // 0 offset so that the first section is -1
                int id = -(section + 1);
                // Week 0 gets id -1 and week 3 gets -4.
                planListItems.add(new SectionPlanListItem(section, id));
            }
            planListItems.add(new RunPlanListItem(run));
        }
        return planListItems;
    }

    // separate each week into a section
    private int getWeekNumber(Run run) {
        // Week numbers count from the wizard save date.
        Date startDate = appPrefs.getWizardSaveDate();
        if (startDate == null) {
            // this should actually never occur
            // double check the data field in App Prefs
            Crashlytics.setBool("has_program", appPrefs.hasProgram());
            Crashlytics.setBool("has_complete_wizard", appPrefs.hasCompleteWizard());
            Crashlytics.setInt("plan_type", appPrefs.getWizard().getPlanType());
            throw new IllegalStateException("No start date, cannot calculate the section");
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(startDate);
        Calendar runCal = Calendar.getInstance();
        runCal.setTime(run.getDate());

        // WEEK_OF_YEAR follows the default locale's first day of the week. Across a year end,
        // start week 50 and run week 2 give -48, which is corrected to 4 in a 52-week year.
        int section = runCal.get(Calendar.WEEK_OF_YEAR) - startCal.get(Calendar.WEEK_OF_YEAR);
        if (section < 0) {
            // this might occur if the year changes
            // add the weeks of the start's year, 52 or 53
            section = section + startCal.getActualMaximum(Calendar.WEEK_OF_YEAR);
        }
        return section;
    }

    public View getSectionView(View convertView, ViewGroup parent, SectionPlanListItem item) {
        // Only a TextView is reused; any other recycled view is replaced by a newly inflated
        // header.
        if (convertView == null || !(convertView instanceof TextView)) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_plan_section, parent, false);
        }
        // INVISIBLE keeps the row's space in the layout.
        convertView.setVisibility(item.isVisible() ? View.VISIBLE : View.INVISIBLE);
        // ensure correct text is set
        String text = parent.getContext()
                .getString(R.string.plan_list_subheader, item.getSection() + 1);
        TextView view = (TextView) convertView;
        view.setText(text);

        return convertView;
    }

    public View getRunView(View convertView, ViewGroup parent, RunPlanListItem item) {
        if (convertView == null || !(convertView instanceof RunItemView)) {
            convertView = new RunItemView(parent.getContext());
        }
        convertView.setVisibility(item.isVisible() ? View.VISIBLE : View.INVISIBLE);
        RunItemView view = (RunItemView) convertView;
        Run run = item.getRun();

        // Minutes become seconds. A zero duration shows the type alone; 30 minutes shows "<type>,
        // 30:00".
        long seconds = TimeUnit.SECONDS.convert(run.getDuration(), TimeUnit.MINUTES);
        String runText;
        if (seconds > 0) {
            runText = String.format("%s, %s", run.getType(),
                    DateUtils.formatElapsedTime(seconds));
        } else {
            runText = run.getType();
        }
        view.setRunText(runText);
        // date without the year
        String dateText = DATE_FORMAT.format(run.getDate());
        view.setRunSubText(dateText);
        view.setCompletedVisible(run.isCompleted());
        // examine day for divider
        Calendar cal = Calendar.getInstance();
        cal.setTime(run.getDate());
        // the day before the first day of the week is the last day of the week
        int lastDay = ((cal.getFirstDayOfWeek() - 1 + 6) % 7) + 1;
        boolean lastDayOfWeek = cal.get(Calendar.DAY_OF_WEEK) == lastDay;
        view.setDividerVisible(lastDayOfWeek);

        return view;
    }

    /**
     * Iterates through all runs and persists the state to the database.
     */
    public void saveChangedRuns(List<PlanListItem> planListItems) {
        // A null list is ignored. The writes run on ioScheduler, and nothing is reported back to
        // the caller.
        if (planListItems != null) {
            Observable.create(new UpdateRunsOnSubscribe(planListItems))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(ioScheduler.get())
                    .subscribe();
        }
    }

    private class UpdateRunsOnSubscribe implements Observable.OnSubscribe<Object> {
        private final List<PlanListItem> planListItems;

        public UpdateRunsOnSubscribe(List<PlanListItem> planListItems) {
            this.planListItems = planListItems;
        }

        @Override
        public void call(Subscriber<? super Object> subscriber) {
            for (PlanListItem item : planListItems) {
                if (item.isSection() || !item.isChanged()) {
                    // no change, skip
                    continue;
                }

                // Non-section items are RunPlanListItem in lists built by createItems, so the cast
                // holds for those. Each changed run is written with its own update against
                // RUNS_URI.
                RunPlanListItem runItem = (RunPlanListItem) item;
                ContentValues values = cupboard.get().withEntity(Run.class)
                        .toContentValues(runItem.getRun());
                cupboard.get().withContext(persistenceContext.get())
                        .update(RunsContentProvider.RUNS_URI, values);
            }
            // complete
            subscriber.onCompleted();
        }
    }
}
