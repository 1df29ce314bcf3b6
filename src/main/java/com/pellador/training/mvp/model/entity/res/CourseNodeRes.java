/*
 * Holds one point's start and title as two strings, null until set. point_time must be parsed
 * before it can be used as a number; for example, Integer.parseInt("90") gives 90.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 课件知识点：point_time is the second it starts at, as text.
 */
public class CourseNodeRes {
    private String point_time;
    private String point_title;

    public String getPoint_time() {
        return point_time;
    }

    public String getPoint_title() {
        return point_title;
    }

    public void setPoint_time(String point_time) {
        this.point_time = point_time;
    }

    public void setPoint_title(String point_title) {
        this.point_title = point_title;
    }
}
