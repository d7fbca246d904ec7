package com.velvadex.runtrainer.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.velvadex.runtrainer.domain.WizardManager;
import com.velvadex.runtrainer.domain.entity.Wizard;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import nl.qbusict.cupboard.CupboardFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PlanController builds the stored plan from the TrainingPlans assets. */
@RunWith(RobolectricTestRunner.class)
public class PlanControllerTest {
    private static final List<String> TYPES = Arrays.asList(
            "Walk", "Rest", "Easy", "Pace", "Long", "Cross Train", "Race", "Run", "Run/Walk");
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlanController controller = PlanController_Factory.create(
            PlanController_MembersInjector.create(CupboardFactory::cupboard, () -> app)).get();

    private static Wizard wizard(int planType, int trainingType, int level, int longRunDay, int runsPerWeek, int days) {
        Wizard wizard = new Wizard();
        wizard.setPlanType(planType);
        wizard.setTrainingType(trainingType);
        wizard.setLevel(level);
        wizard.setLongRunDay(longRunDay);
        wizard.setRunsPerWeek(runsPerWeek);
        Calendar event = Calendar.getInstance();
        event.add(Calendar.DATE, days);
        wizard.setEventDate(event.getTime());
        return wizard;
    }

    /** The stored plan holds one run a day from today to the event day, which is the Race. */
    private void assertPlan(Wizard wizard, String label) {
        LocalDate day = LocalDate.now();
        LocalDate event = Instant.ofEpochMilli(wizard.getEventDate().getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
        String type = null;
        try (Cursor c = app.getContentResolver().query(RunsContentProvider.RUNS_URI, new String[]{"date", "type"}, null, null, "date")) {
            while (c.moveToNext()) {
                assertEquals(label, day, Instant.ofEpochMilli(c.getLong(0)).atZone(ZoneId.systemDefault()).toLocalDate());
                type = c.getString(1);
                assertTrue(label + " " + type, TYPES.contains(type));
                day = day.plusDays(1);
            }
        }
        assertEquals(label, event.plusDays(1), day);
        assertEquals(label, "Race", type);
    }

    private void create(Wizard wizard) throws Exception {
        WizardManager manager = new WizardManager();
        manager.setWizard(wizard);
        manager.setEventDate(wizard.getEventDate());
        String label = String.format("plan %d type %d level %d day %d runs %d in %d days", wizard.getPlanType(),
                wizard.getTrainingType(), wizard.getLevel(), wizard.getLongRunDay(), wizard.getRunsPerWeek(), manager.getDayDuration());
        try {
            controller.createPlan(manager, app);
        } catch (RuntimeException | java.io.IOException e) {
            throw new AssertionError(label, e);
        }
        assertPlan(wizard, label);
    }

    /**
     * Every plan file the wizard can reach: each plan type with the training types and levels it
     * offers, each plan length from the earliest event date on, with long run day and runs per
     * week changing along.
     */
    @Test
    public void everyWizardChoiceGivesAPlanUpToTheRace() throws Exception {
        int i = 0;
        for (int planType = 0; planType < 5; planType++) {
            for (int trainingType = planType == 4 ? -1 : 0; trainingType < (planType == 4 ? 0 : 3); trainingType++) {
                WizardManager manager = new WizardManager();
                manager.setWizard(wizard(planType, trainingType, -1, 0, 0, 0));
                int first = manager.getDefaultStartDayOffset();
                int last = trainingType == 0 || trainingType == 1 ? first : 18 * 7;
                for (int days = first; days <= last; days += 7) {
                    i++;
                    int level = trainingType == 0 || trainingType == 1 ? -1 : i % 3;
                    create(wizard(planType, trainingType, level, i % 7, i % 4, days + i % 7));
                }
            }
        }
    }

    /**
     * Every branch of the first weeks: with the shortest plan, each event weekday against each
     * long run day; then the longest plans with get-fit weeks in front, up to a year ahead, and
     * ones whose get-fit gap spans a year and a few days.
     */
    @Test
    public void edgeEventDatesFillEveryDay() throws Exception {
        for (int days = 28; days < 35; days++) {
            for (int longRunDay = 0; longRunDay < 7; longRunDay++) {
                create(wizard(0, 2, 0, longRunDay, 3, days));
            }
        }
        for (int days = 127; days < 134; days++) {
            create(wizard(4, -1, 2, days % 7, 1, days));
        }
        create(wizard(3, 0, -1, 2, 2, 365));
        create(wizard(1, 2, 1, 5, 0, 365));
        for (int longRunDay = 0; longRunDay < 7; longRunDay++) {
            create(wizard(4, -1, 2, longRunDay, 1, 490));
        }
    }

    /**
     * Get-fit weeks keep the wizard's week: from the first whole get-fit week on, each long
     * session falls on the long run day, and each week up to the main plan's first long run holds
     * the chosen number of runs.
     */
    @Test
    public void getFitWeeksKeepTheLongRunDayAndTheRunsPerWeek() throws Exception {
        for (int trainingType : new int[]{0, 2}) {
            // Marathon, long run on Tuesday, 3 runs a week, the race 360 days out.
            create(wizard(3, trainingType, trainingType == 2 ? 2 : -1, 2, 0, 360));
            List<LocalDate> days = new ArrayList<>();
            List<String> types = new ArrayList<>();
            List<String> explanations = new ArrayList<>();
            try (Cursor c = app.getContentResolver().query(RunsContentProvider.RUNS_URI,
                    new String[]{"date", "type", "explanation"}, null, null, "date")) {
                while (c.moveToNext()) {
                    days.add(Instant.ofEpochMilli(c.getLong(0)).atZone(ZoneId.systemDefault()).toLocalDate());
                    types.add(c.getString(1));
                    explanations.add(c.getString(2));
                }
            }
            // Leftover days come before the first whole get-fit week, which starts on a Thursday.
            List<LocalDate> longDays = new ArrayList<>();
            for (int i = (DayOfWeek.THURSDAY.getValue() - days.get(0).getDayOfWeek().getValue() + 7) % 7; i < days.size(); i++) {
                if (explanations.get(i).equals("Long walk") || explanations.get(i).equals("Longest run of the week")) {
                    longDays.add(days.get(i));
                }
            }
            assertTrue(longDays.size() > 20);
            longDays.add(longDays.get(longDays.size() - 1).plusDays(7));
            for (int i = 0; i < longDays.size(); i++) {
                assertEquals(DayOfWeek.TUESDAY, longDays.get(i).getDayOfWeek());
                int end = days.indexOf(longDays.get(i));
                if (i > 0) {
                    assertEquals(longDays.get(i).toString(), 3, 7 - Collections.frequency(types.subList(end - 6, end + 1), "Rest"));
                }
            }
        }
    }
}
