package com.velvadex.runtrainer.domain;

import com.velvadex.runtrainer.domain.entity.Wizard;
import com.velvadex.runtrainer.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Manager object used to manage all WizardManager domain logic
 **/
public class WizardManager {

    /**
     * Each array maps a wizard position to a page type. Plan type 4 drops page 1 and the
     * non-current-runner order drops page 2, so those have 6 entries and the current-runner order
     * has 7.
     */
    private static final int[] PAGE_ORDER_CURRENT_RUNNER = new int[]{0,1,2,3,4,5,6};
    private static final int[] PAGE_ORDER_50K = new int[]{0,2,3,4,5,6};
    private static final int[] PAGE_ORDER_NON_CURRENT_RUNNER = new int[]{0,1,3,4,5,6};
    Wizard wizardModel;

    public void setWizard(Wizard wizard) {
        wizardModel = wizard;
    }

    public Wizard getWizard() {
        return wizardModel;
    }

    /**
     * Position must be below the chosen array's length (6 or 7), or this throws. Plan type 4 is
     * checked first, so training type is ignored for it. An unset training type (-1) is neither 0
     * nor 1, so it selects the 7-page order.
     */
    public int getPageType(int position) {
        if (wizardModel.getPlanType() == 4) {
            return PAGE_ORDER_50K[position];
        } else if (wizardModel.getTrainingType() != 0 && wizardModel.getTrainingType() != 1) {
            return PAGE_ORDER_CURRENT_RUNNER[position];
        } else {
            return PAGE_ORDER_NON_CURRENT_RUNNER[position];
        }
    }

    /**
     * Later answers are reset here because they hang off the plan type. Setting a new plan type
     * without the reset could keep answers that no longer fit.
     */
    public void setPlanType(int planType) {
        wizardModel.setPlanType(planType);

        //reset remaining answers (since they may have been modified after selected earlier
        wizardModel.setTrainingType(-1);
        wizardModel.setLevel(-1);
        wizardModel.setLongRunDay(-1);
        wizardModel.setRunsPerWeek(-1);
        wizardModel.setEventDate(null);
    }

    public void setTrainingType(int trainingType) {
        wizardModel.setTrainingType(trainingType);

        //reset remaining answers (since they may have been modified after selected earlier
        wizardModel.setLevel(-1);
        wizardModel.setLongRunDay(-1);
        wizardModel.setRunsPerWeek(-1);
        wizardModel.setEventDate(null);
    }

    public void setLevel(int level) {
        wizardModel.setLevel(level);
    }

    public void setLongRunDay(int longRunDay) {
        wizardModel.setLongRunDay(longRunDay);
    }

    public void setRunsPerWeek(int runsPerWeek) {
        wizardModel.setRunsPerWeek(runsPerWeek);
    }

    /**
     * Stores the value returned by DateUtils.getEventTime, not the passed date.
     */
    public void setEventDate(Date date) {
        wizardModel.setEventDate(DateUtils.getEventTime(date));
    }

    /**
     * Returns the current number of available pages in the wizard
     **/
    public int calculateAvailable() {
        int currentAvailable = 1;

        //first page is always there as the landing page
        if (wizardModel.hasPlanType()) {
            currentAvailable++;
            if (wizardModel.getPlanType() == 4) {
                if (wizardModel.hasLevel()) {
                    currentAvailable++;
                    if (wizardModel.hasLongRunDay()) {
                        currentAvailable++;
                        if (wizardModel.hasRunsPerWeek()) {
                            currentAvailable += 2;
                        } //allow for 2 more if we have more questions to answer
                    }
                }
            } else {
                if (wizardModel.hasTrainingType()) {
                    currentAvailable++;
                    if (wizardModel.getTrainingType() == 2) {
                        if (wizardModel.hasLevel()) {
                            currentAvailable++;
                            if (wizardModel.hasLongRunDay()) {
                                currentAvailable++;
                                if (wizardModel.hasRunsPerWeek()) {
                                    currentAvailable += 2;
                                } //allow for 2 more if we have more questions to answer
                            }
                        }
                    } else {
                        if (wizardModel.hasLongRunDay()) {
                            currentAvailable++;
                            if (wizardModel.hasRunsPerWeek()) {
                                currentAvailable += 2;
                            } //allow for 2 more if we have more questions to answer
                        }
                    }
                }
            }
        }

        return currentAvailable;
    }

    /**
     * Training types 0 and 1 with plans 0 to 3 return fixed day counts. Every other case keeps 56
     * for plans 2 to 4 and uses 28 otherwise. For example, training type 2 with plan 1 gives 28,
     * and training type 0 with plan 4 gives 56.
     */
    public int getDefaultStartDayOffset() {
        int offset = 56; //default to 8 week program
        switch (wizardModel.getTrainingType()) {
            case 0:
            case 1:
                switch (wizardModel.getPlanType()) {
                    case 0:
                        return offset; //start 8 weeks out
                    case 1:
                        return 84; //start 12 weeks out
                    case 2:
                        return 98; //start 14 weeks out
                    case 3:
                        return 140; //start 20 weeks out
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        switch (wizardModel.getPlanType()) {
            case 2:
            case 3:
            case 4:
                break;
            default:
                offset = 28; //start 4 weeks out
                break;
        }

        return offset;
    }

    /**
     * Needs an event date. Calendar.setTime throws on null. Days are truncated and then divided by
     * 7, so 20 days gives 2 weeks. A past event gives a negative value.
     */
    public int getWeekDuration() {
        Calendar todayCal = Calendar.getInstance();
        todayCal.set(Calendar.HOUR_OF_DAY, 12); //use timezone agnostic date for duration calculation
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);

        Calendar eventCal = Calendar.getInstance();
        eventCal.setTime(wizardModel.getEventDate());

        long milliDiff = eventCal.getTimeInMillis() - todayCal.getTimeInMillis();
        return (int)TimeUnit.DAYS.convert(milliDiff, TimeUnit.MILLISECONDS)/7; //returns weeks between today and event
    }

    /**
     * The difference is truncated toward zero. Measured from today at noon, an event at 00:00
     * three days ahead is 2.5 days away and yields 2.
     */
    public int getDayDuration() {
        Calendar todayCal = Calendar.getInstance();
        todayCal.set(Calendar.HOUR_OF_DAY, 12); //use midday to remove a day (for timezone agnostic date alignment)
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);

        Calendar eventCal = Calendar.getInstance();
        eventCal.setTime(wizardModel.getEventDate());

        long milliDiff = eventCal.getTimeInMillis() - todayCal.getTimeInMillis();
        return (int)TimeUnit.DAYS.convert(milliDiff, TimeUnit.MILLISECONDS); //returns days between today and event
    }
}
