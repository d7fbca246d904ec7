/*
 * Holds the answers chosen in the wizard as plain mutable fields. Each int answer uses -1 to mean
 * "not answered yet", and its has* method tests against that value. The event date uses null for
 * the same purpose. Setters store any value unchecked, so passing -1 or null clears an answer.
 */
package com.velvadex.runtrainer.domain.entity;

import java.util.Date;

/**
 * Entity object used to model the answers chosen in the WizardManager
 **/
public class Wizard {

    /**
     * Stays null until set; hasEventDate reports false while it is null.
     */
    private Date eventDate;
    private int runsPerWeek = -1;
    private int longRunDay = -1;
    private int level = -1;
    private int trainingType = -1;
    /**
     * Starts at -1, so a new instance reports no plan type until setPlanType is called.
     */
    private int planType = -1;


    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public boolean hasPlanType() {
        // Any value other than -1, including other negative numbers, counts as answered.
        return this.planType != -1;
    }

    public int getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(int trainingType) {
        this.trainingType = trainingType;
    }

    public boolean hasTrainingType() {
        return this.trainingType != -1;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean hasLevel() {
        return this.level != -1;
    }

    public int getLongRunDay() {
        return longRunDay;
    }

    public void setLongRunDay(int longRunDay) {
        this.longRunDay = longRunDay;
    }

    public boolean hasLongRunDay() {
        return this.longRunDay != -1;
    }

    public int getRunsPerWeek() {
        return runsPerWeek;
    }

    public void setRunsPerWeek(int runsPerWeek) {
        this.runsPerWeek = runsPerWeek;
    }

    public boolean hasRunsPerWeek() {
        return this.runsPerWeek != -1;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public boolean hasEventDate() {
        return this.eventDate != null;
    }
}
