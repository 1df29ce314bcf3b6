/*
 * Holds one schedule entry's name, its section_important text and an int time, with plain getters
 * and setters.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 课程表中的一节；time is in seconds.
 */
public class ScheduleRes {
    private String name;
    private String section_important;
    /**
     * Seconds as an int: 5400 means 90 minutes. No conversion happens here.
     */
    private int time;

    public String getName() {
        return name;
    }

    public String getSection_important() {
        return section_important;
    }

    public int getTime() {
        return time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSection_important(String section_important) {
        this.section_important = section_important;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
