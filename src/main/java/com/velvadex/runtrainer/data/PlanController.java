/*
 * Builds a dated training schedule from CSV assets and replaces the stored runs with it.
 * createPlan picks a plan file from the wizard's level, week count and plan type, then walks
 * backwards from the event date. It places the final two weeks, then optional remainder days that
 * shift the week onto the chosen long run day, then the middle weeks, and last a first week whose
 * shape depends on how many days remain from today, possibly reaching further back with repeated
 * get-fit blocks. Each CSV row becomes a Run through createRun, and saveRuns deletes the old rows
 * through RunsContentProvider before inserting the new set. The injected context and Cupboard must
 * be set before createPlan runs.
 */
package com.velvadex.runtrainer.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.velvadex.runtrainer.domain.WizardManager;
import com.velvadex.runtrainer.domain.entity.Run;
import com.velvadex.runtrainer.domain.entity.Wizard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.ProviderCompartment;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class PlanController {

    /**
     * Handed to Cupboard in saveRuns to reach RunsContentProvider; it is set by
     * PlanController_MembersInjector, so a PlanController built with plain new has it null.
     */
    @Inject
    Context persistenceContext;

    @Inject
    Cupboard cupboard;

    /**
     * Priority overrides for days placed forward from today, indexed by day position; no branch
     * reads past index 5. A nonzero override replaces the CSV priority, so each such day becomes a
     * rest day only by comparing its entry with 3 + runsPerWeek.
     */
    private static final int[] BUFFER_PRIORITIES = new int[]{1, 5, 2, 6, 3, 4};
    /**
     * Overrides used only when exactly six days remain, indexed by plan line index 1 to 6; with 3
     * runs per week the threshold is 6, so the entry 7 at index 4 turns that day into a rest day.
     */
    private static final int[] FIRST_WEEK_PRIORITIES = new int[]{1, 5, 3, 4, 7, 6, 2};

    public void createPlan(WizardManager wm, Context context) throws IOException {
        AssetManager am = context.getAssets();
        Wizard wizard = wm.getWizard();

        int numberOfDays = wm.getDayDuration();
        int numberOfWeeks = calculatePlanWeeks(wm);
        String planType = getPlanType(wizard);
        String trainingLevel = getPlanLevel(wizard);

        // Level 0, 12 weeks and plan type 1 give Beginner_12_10k.csv.
        String filename = String.format(Locale.US,"%s_%d_%s.csv", trainingLevel, numberOfWeeks, planType);
        List<String> planLines = parseCsvFile(am, filename);

        //add our plan to the database
        Set<Run> runSet = new HashSet<>(planLines.size());

        // eventCal is the backward cursor: each run takes its date, then it moves one day earlier,
        // so after any loop it points at the day before the earliest run placed so far.
        Calendar eventCal = Calendar.getInstance();
        eventCal.setTime(wizard.getEventDate());

        // The plan is populated backwards from the event date, starting with the last two weeks.
        int indexRegularDays;
        // Takes the last 14 lines; with 12 weeks that is indices 83 down to 70, leaving
        // indexRegularDays at 69 and eventCal 14 days before the event.
        for (indexRegularDays = numberOfWeeks * 7 - 1; indexRegularDays > numberOfWeeks * 7 - 15; indexRegularDays--) {
            Run run = createRun(wizard, planLines.get(indexRegularDays), 0, null, eventCal.getTime());
            runSet.add(run);
            eventCal.add(Calendar.DATE, -1);
        }

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, and the long run day is compared after adding
        // one, so a long run day of 0 lines up with Sunday.
        int targetDayOfTheWeek = eventCal.get(Calendar.DAY_OF_WEEK);
        boolean usingRemainderDays = targetDayOfTheWeek != wizard.getLongRunDay() + 1;
        int remainderDays = 0;
        if (usingRemainderDays) {
            // Extra days needed to move the weekly schedule onto the chosen long run day.
            remainderDays = targetDayOfTheWeek - (wizard.getLongRunDay() + 1);
            // Wraps the gap into 1 to 6; for example Monday (2) against long run day 5 gives 2 - 6
            // = -4, then 3.
            if (remainderDays < 0) {
                remainderDays = 7 + remainderDays;
            }

            int remainderIndex = indexRegularDays;
            // Taken from six lines before the current index, before the loop moves anything, and
            // given to the last remainder run as the substitute for a pace or long run.
            String remainderDay7 = planLines.get(remainderIndex - 6);
            // The extra dates take lines counted down from indexRegularDays through
            // remainderIndex; indexRegularDays itself does not move here, so the run after the
            // loop reads the same line as the first remainder run.
            for (int i = 0; i < remainderDays; i++) {
                Run run = createRun(wizard, planLines.get(remainderIndex), 0, null, eventCal.getTime());
                runSet.add(run);
                eventCal.add(Calendar.DATE, -1);
                remainderIndex--;
            }

            // A pace or long run on this day is replaced by the day from six days earlier.
            Run run = createRun(wizard, planLines.get(indexRegularDays), 0, remainderDay7, eventCal.getTime());
            runSet.add(run);
            eventCal.add(Calendar.DATE, -1);

            // Only one plan line index is consumed across all remainderDays + 1 dates, so the
            // regular weeks continue from the next lower index.
            indexRegularDays--;
        }

        // Populate the remaining weeks down to the first week.
        for (; indexRegularDays > 6; indexRegularDays--) {
            Run run = createRun(wizard, planLines.get(indexRegularDays), 0, null, eventCal.getTime());
            runSet.add(run);
            eventCal.add(Calendar.DATE, -1);
        }

        // Today pinned at noon; it is the start of the interval below and the start date for runs
        // placed forward from today.
        Calendar nowCal = Calendar.getInstance();
        nowCal.set(Calendar.HOUR_OF_DAY, 12);
        nowCal.set(Calendar.MINUTE, 0);
        nowCal.set(Calendar.SECOND, 0);
        nowCal.set(Calendar.MILLISECOND, 0);

        // Adjust the dates to properly calculate the difference
        if (eventCal.before(nowCal)) {
            // eventCal then refers to the same Calendar object as nowCal, so later adds to either
            // one move both. The clamp keeps the Joda Interval valid, since Interval rejects an
            // end before its start.
            eventCal = nowCal;
        }

        Interval interval = new Interval(new DateTime(nowCal), new DateTime(eventCal));
        Period period = interval.toPeriod(PeriodType.yearMonthDay());
        // The days part plus one counts today and the cursor day inclusively; a cursor four days
        // ahead gives 5. Years are folded into months so a span of more than a year never passes
        // as under a month.
        int remainingDays = period.getDays() + 1;
        int months = period.getYears() * 12 + period.getMonths();

        if (months == 0 && remainingDays < 6) {
            // Less than a week left: populate the days from today on with buffer priorities
            for (int i = 0; i < remainingDays; i++) {
                Run run = createRun(wizard, planLines.get(i), BUFFER_PRIORITIES[i], null, nowCal.getTime());
                runSet.add(run);
                nowCal.add(Calendar.DATE, 1);
            }
        } else if (months == 0 && remainingDays == 6) {
            // Populate the rest of the first week using the first week priorities
            for (int i = indexRegularDays; i > 0; i--) {
                Run run = createRun(wizard, planLines.get(i), FIRST_WEEK_PRIORITIES[i], null, eventCal.getTime());
                runSet.add(run);
                eventCal.add(Calendar.DATE, -1);
            }

        } else if (months == 0 && remainingDays < 13) {
            // Populate the rest of the first week, then the buffer days from today on
            for (int i = indexRegularDays; i >= 0; i--) {
                Run run = createRun(wizard, planLines.get(i), 0, null, eventCal.getTime());
                runSet.add(run);
                eventCal.add(Calendar.DATE, -1);
            }

            for (int i = 0; i < remainingDays - 7; i++) {
                Run run = createRun(wizard, planLines.get(i), BUFFER_PRIORITIES[i], null, nowCal.getTime());
                runSet.add(run);
                nowCal.add(Calendar.DATE, 1);
            }

        } else {
            // Fill the rest of the first week with the main schedule
            for (int i = indexRegularDays; i > 0; i--) {
                Run run = createRun(wizard, planLines.get(i), 0, null, eventCal.getTime());
                runSet.add(run);
                eventCal.add(Calendar.DATE, -1);
            }

            // Reuses filename for the get-fit asset; training type 2 at level Experienced gives
            // Experienced_8_Getfit.csv.
            filename = determineGetFitFilename(wizard, trainingLevel);
            List<String> getfitLines = parseCsvFile(am, filename);

            // Days left for get-fit blocks are the total days minus the plan days and remainder
            // days, plus 2. For example 130 total days, 12 weeks and 3 remainder days give 45,
            // which is 6 residual weeks, no full 8-week block and 3 extra days.
            int getfitDays = numberOfDays - (numberOfWeeks * 7 + remainderDays) + 2;
            int getfitWeeks = getfitDays / 7;
            int getfitExtraDays = getfitDays % 7;
            int getfitIter = getfitWeeks / 8;
            int getfitResidualWeeks = getfitWeeks % 8;
            // Populate the first schedule and continue adding the 8 week programs for as many as needed
            for (int i = getfitResidualWeeks * 7 - 1; i >= 0; i--) {
                Run run = createRun(wizard, getfitLines.get(i), 0, null, eventCal.getTime());
                runSet.add(run);
                eventCal.add(Calendar.DATE, -1);
            }

            // Each full block repeats all 56 get-fit lines, so that file needs at least 56; 130
            // get-fit days give 2 residual weeks, 2 blocks and 4 extra days.
            for (int j = getfitIter; j > 0; j--) {
                // Add an 8 week program
                for (int i = 8 * 7 - 1; i >= 0; i--) {
                    Run run = createRun(wizard, getfitLines.get(i), 0, null, eventCal.getTime());
                    runSet.add(run);
                    eventCal.add(Calendar.DATE, -1);
                }
            }

            for (int i = getfitExtraDays; i > 0; i--) {
                // Leftover days use buffer priorities, with the first getfit day replacing pace and long runs
                Run run = createRun(wizard, getfitLines.get(i), BUFFER_PRIORITIES[i - 1], getfitLines.get(0), eventCal.getTime());
                runSet.add(run);
                eventCal.add(Calendar.DATE, -1);
            }
        }

        // Reached only after every branch succeeded, so an exception earlier leaves the stored
        // plan untouched.
        saveRuns(runSet);
    }

    private void saveRuns(Set<Run> runSet) {
        ProviderCompartment compartment = cupboard.withContext(persistenceContext);
        // Removes every row with an id above 0 first, so the new set replaces the old plan instead
        // of merging with it; the delete and the insert are separate provider calls.
        compartment.delete(RunsContentProvider.RUNS_URI, "_id > ?", "0");
        compartment.put(RunsContentProvider.RUNS_URI,
                Run.class, runSet);
    }

    /**
     * Training types 0 and 1 have their own pre-plan files; any other type uses the level's 8-week
     * get-fit file.
     */
    private String determineGetFitFilename(Wizard wizard, String trainingLevel) {
        String filename;
        switch (wizard.getTrainingType()) {
            case 0:
                filename = "walkrun_Pre8.csv";
                break;
            case 1:
                filename = "couch_Pre8.csv";
                break;
            default:
                filename = String.format(Locale.US,"%s_8_Getfit.csv", trainingLevel);
                break;
        }
        return filename;
    }

    private List<String> parseCsvFile(AssetManager am, String filename) throws IOException {
        // Reads from the TrainingPlans asset folder one entry per line with no header skipped, so
        // the list index equals the plan day index; IOException propagates to createPlan.
        InputStream is = am.open(String.format(Locale.US, "TrainingPlans/%s", filename));
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        List<String> lines = new ArrayList<>();
        for (String line = br.readLine(); line != null; line = br.readLine()) {
            lines.add(line);
        }
        br.close();
        isr.close();
        is.close();
        return lines;
    }

    /**
     * Levels 0 to 2 name their own files; any other level falls back on the training type and
     * throws when that type is neither 0 nor 1.
     */
    private String getPlanLevel(Wizard wizard) {
        String trainingLevel;
        switch (wizard.getLevel()) {
            case 0:
                trainingLevel = "Beginner";
                break;
            case 1:
                trainingLevel = "AdvancedBeginner";
                break;
            case 2:
                trainingLevel = "Experienced";
                break;
            default:
                switch (wizard.getTrainingType()) {
                    case 0:
                        trainingLevel = "walkrun";
                        break;
                    case 1:
                        trainingLevel = "couch";
                        break;
                    default:
                        throw new IllegalStateException("Invalid level");
                }
        }
        return trainingLevel;
    }

    /**
     * The name forms the last part of the plan file name; an unknown plan type throws
     * IllegalStateException.
     */
    private String getPlanType(Wizard wizard) {
        String planType;
        switch (wizard.getPlanType()) {
            case 0:
                planType = "5k";
                break;
            case 1:
                planType = "10k";
                break;
            case 2:
                planType = "HalfMarathon";
                break;
            case 3:
                planType = "Marathon";
                break;
            case 4:
                planType = "50k";
                break;
            default:
                throw new IllegalStateException("Invalid plan type");
        }
        return planType;
    }

    /**
     * A dayOfWeekPriorityOverride of 0 means the CSV priority is used. Columns: 0 type, 1
     * duration, 2 explanation, 3 priority read after its first character, 4 optional tip.
     */
    private Run createRun(Wizard wizard, String csvLine, int dayOfWeekPriorityOverride, String longRunLine, Date date) {

        // Three runs per week give a threshold of 6: priority 7 becomes Rest with duration 0,
        // while priority 6 keeps its plan row.
        int priorityRestDay = 3 + wizard.getRunsPerWeek();
        String[] split = csvLine.split(",");

        int dayPriority;
        if (dayOfWeekPriorityOverride == 0) {
            try {
                dayPriority = Integer.parseInt(split[3].substring(1));
            } catch (NumberFormatException e) {
                // An unparseable priority falls to 0, which stays below the threshold for any
                // non-negative run count, so that row keeps its plan type.
                dayPriority = 0;
            }
        } else {
            dayPriority = dayOfWeekPriorityOverride;
        }

        Run run = new Run();
        if (dayPriority > priorityRestDay) { //Days above the rest day threshold become rest days
            run.setType("Rest");
            run.setDuration(0);
        } else { //Fall back to values provided by plan definition
            String type = split[0];
            // Only pace and long rows are swapped, taking both type and duration from the
            // substitute line; explanation and tip below still come from csvLine.
            if (longRunLine != null && (type.contains("Pace") || type.contains("Long"))) {
                String[] longRunSplit = longRunLine.split(",");
                run.setType(longRunSplit[0]);
                try {
                    run.setDuration(Integer.parseInt(longRunSplit[1]));
                } catch (NumberFormatException e) {
                    run.setDuration(0);
                }
            } else {
                run.setType(type);
                try {
                    run.setDuration(Integer.parseInt(split[1]));
                } catch (NumberFormatException e) {
                    run.setDuration(0);
                }
            }
        }
        run.setExplanation(split[2]);
        // The tip column is optional; rows need at least three columns, and four when the CSV
        // priority is read.
        run.setTip(split.length > 4 ? split[4] : "");
        run.setDate(date);

        return run;
    }

    /**
     * Training types 0 and 1 get a fixed length per plan type and ignore the requested weeks;
     * other types cap the request at 18. Plan type 4 under types 0 and 1 stays 0 until the floor
     * below lifts it to 8.
     */
    private int calculatePlanWeeks(WizardManager wm) {
        int weeks = wm.getWeekDuration();
        Wizard wizard = wm.getWizard();
        int numberOfWeeks = 0;

        switch (wizard.getTrainingType()) {
            case 0:
            case 1:
                switch (wizard.getPlanType()) {
                    case 0:
                        numberOfWeeks = 8;
                        break;
                    case 1:
                        numberOfWeeks = 12;
                        break;
                    case 2:
                        numberOfWeeks = 14;
                        break;
                    case 3:
                        numberOfWeeks = 20;
                        break;
                }
                break;
            default:
                numberOfWeeks = Math.min(weeks, 18);
        }

        // Sets a floor of 4 weeks for plan types 0 and 1 and 8 for types 2 to 4; under training
        // type 2 a 3-week request for plan type 0 gives 4, and a 25-week request gives 18.
        switch (wizard.getPlanType()) {
            case 0:
                numberOfWeeks = Math.max(numberOfWeeks, 4);
                break;
            case 1:
                numberOfWeeks = Math.max(numberOfWeeks, 4);
                break;
            case 2:
                numberOfWeeks = Math.max(numberOfWeeks, 8);
                break;
            case 3:
                numberOfWeeks = Math.max(numberOfWeeks, 8);
                break;
            case 4:
                numberOfWeeks = Math.max(numberOfWeeks, 8);
                break;
            default:
                throw new IllegalStateException("Invalid plan type");
        }

        return numberOfWeeks;
    }
}
