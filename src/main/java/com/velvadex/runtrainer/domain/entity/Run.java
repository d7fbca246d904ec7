package com.velvadex.runtrainer.domain.entity;

import java.util.Date;

/**
 * Entity object for one day of the training plan, stored by Cupboard in the run table. The field
 * names are the column names, so "_id" and "date" are queried by name.
 **/
public class Run {

    public Long _id;
    private String type;
    /**
     * Minutes.
     */
    private int duration;
    private String explanation;
    private String tip;
    private Date date;
    private boolean completed;

    public long getId() {
        return _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isRestDay() {
        return "Rest".equals(type);
    }

    public boolean isRaceDay() {
        return "Race".equals(type);
    }
}
