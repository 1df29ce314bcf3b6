/*
 * Holds the two result lists of a search, courses and lessons, plus the user's level. Each list
 * getter returns the stored list, which is null when it was never set.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 搜索返回
 */
public class SearchRes {

    private List<SearchCourseRes> course;

    private List<SearchLessonRes> lesson;

    private String user_level;

    public List<SearchCourseRes> getCourse() {
        return course;
    }

    public List<SearchLessonRes> getLesson() {
        return lesson;
    }

    public String getUser_level() {
        return user_level;
    }

    public void setCourse(List<SearchCourseRes> course) {
        this.course = course;
    }

    public void setLesson(List<SearchLessonRes> lesson) {
        this.lesson = lesson;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }
}
