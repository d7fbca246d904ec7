/*
 * Plain JUnit tests of WizardManager, run without any Android runner. They drive a fresh Wizard
 * through WizardManager's setters and check how many wizard pages calculateAvailable opens and
 * which page type getPageType returns at each position. They also check the default start offset
 * for each plan and training type, and the day and week counts from now to the event date. The
 * page checks show that choosing another plan or training type clears the answers that follow it.
 */
package com.velvadex.runtrainer.domain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.velvadex.runtrainer.domain.entity.Wizard;

import java.util.Calendar;

import org.junit.Test;

/** The wizard rules: which page each position shows, how many are open, and the plan length. */
public class WizardManagerTest {
    /**
     * JUnit creates a new instance for each test, so each test starts with its own manager.
     */
    private final WizardManager manager = new WizardManager();

    /**
     * Collects getPageType for positions 0 to count - 1, so a skipped page shows up as a missing
     * value in the sequence.
     */
    private int[] pages(int count) {
        int[] pages = new int[count];
        for (int i = 0; i < count; i++) {
            pages[i] = manager.getPageType(i);
        }
        return pages;
    }

    /**
     * Today moved by days, at the given hour with minutes zeroed; the seconds are left as they are
     * now.
     */
    private Calendar at(int days, int hour) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, days);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 0);
        return cal;
    }

    @Test
    public void pagesOpenInTheOrderOfEachPlanAndTrainingType() {
        manager.setWizard(new Wizard());
        // A new Wizard opens only the first page, and that page has type 0.
        assertEquals(1, manager.calculateAvailable());
        assertEquals(0, manager.getPageType(0));

        // Current runner: plan, training type, level, long run day, runs per week, date, summary.
        int[] counts = new int[5];
        manager.setPlanType(1);
        counts[0] = manager.calculateAvailable();
        manager.setTrainingType(2);
        counts[1] = manager.calculateAvailable();
        manager.setLevel(0);
        counts[2] = manager.calculateAvailable();
        manager.setLongRunDay(3);
        counts[3] = manager.calculateAvailable();
        manager.setRunsPerWeek(1);
        counts[4] = manager.calculateAvailable();
        // Each answer opens one more page, except runs per week, which takes the count from 5 to
        // 7.
        assertArrayEquals(new int[]{2, 3, 4, 5, 7}, counts);
        assertArrayEquals(new int[]{0, 1, 2, 3, 4, 5, 6}, pages(7));

        // A new plan type drops the later answers.
        manager.setEventDate(at(40, 9).getTime());
        manager.setPlanType(4);
        // After switching to plan type 4, only two pages are open.
        assertEquals(2, manager.calculateAvailable());
        // The training type is back to -1 and the event date is cleared.
        assertEquals(-1, manager.getWizard().getTrainingType());
        assertEquals(null, manager.getWizard().getEventDate());

        // 50k has no training type page.
        manager.setLevel(2);
        manager.setLongRunDay(0);
        assertEquals(4, manager.calculateAvailable());
        manager.setRunsPerWeek(0);
        assertEquals(6, manager.calculateAvailable());
        // Page type 1 is missing from the sequence for plan type 4.
        assertArrayEquals(new int[]{0, 2, 3, 4, 5, 6}, pages(6));

        // Walk/run and new runners have no level page; a new training type drops the later answers.
        manager.setPlanType(0);
        manager.setTrainingType(2);
        manager.setLevel(1);
        manager.setTrainingType(1);
        assertEquals(-1, manager.getWizard().getLevel());
        // With training type 1 and no level, three pages are open.
        assertEquals(3, manager.calculateAvailable());
        manager.setLongRunDay(6);
        assertEquals(4, manager.calculateAvailable());
        manager.setRunsPerWeek(3);
        assertEquals(6, manager.calculateAvailable());
        // Page type 2 is missing from the sequence for this training type.
        assertArrayEquals(new int[]{0, 1, 3, 4, 5, 6}, pages(6));
    }

    @Test
    public void defaultStartOffsetFollowsPlanAndTrainingType() {
        manager.setWizard(new Wizard());
        // Rows are training types 0 to 2 and columns are plan types 0 to 3; for example, training
        // type 2 with plan type 3 gives 56 days.
        int[][] expected = {{56, 84, 98, 140}, {56, 84, 98, 140}, {28, 28, 56, 56}};
        for (int trainingType = 0; trainingType < 3; trainingType++) {
            for (int planType = 0; planType < 4; planType++) {
                manager.setPlanType(planType);
                manager.setTrainingType(trainingType);
                assertEquals(expected[trainingType][planType], manager.getDefaultStartDayOffset());
            }
        }
        manager.setPlanType(4);
        // setPlanType(4) resets the training type to -1, and the offset is 56.
        assertEquals(56, manager.getDefaultStartDayOffset());
    }

    @Test
    public void durationsCountWholeDaysAndWeeksToTheEventTime() {
        manager.setWizard(new Wizard());
        // Any time of the picked day becomes 13:00 of that day.
        manager.setEventDate(at(20, 0).getTime());
        Calendar event = Calendar.getInstance();
        event.setTime(manager.getWizard().getEventDate());
        assertEquals(13, event.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, event.get(Calendar.MINUTE) + event.get(Calendar.SECOND) + event.get(Calendar.MILLISECOND));
        // At 13:00 twenty days out, the count is 20 days and 20 / 7 = 2 whole weeks.
        assertEquals(20, manager.getDayDuration());
        assertEquals(2, manager.getWeekDuration());

        manager.setEventDate(at(126, 23).getTime());
        assertEquals(126, manager.getDayDuration());
        // 126 days is exactly 18 weeks.
        assertEquals(18, manager.getWeekDuration());

        // Setting the date on the Wizard directly skips the 13:00 step, so midnight three days
        // ahead falls short of a third whole day and counts as 2.
        manager.getWizard().setEventDate(at(3, 0).getTime());
        assertEquals(2, manager.getDayDuration());
    }
}
