/*
 * Groups three lists: the MyStudyRes lessons, plus plays and collects, which are both lists of
 * CourseWareRes entries.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 学习首页：我的课程、最近播放和收藏的课件。
 */
public class StudyRes {
    private List<MyStudyRes> lessons;
    /**
     * plays and collects share the CourseWareRes type, so code taking a List<CourseWareRes>
     * accepts either. Each list is null until set.
     */
    private List<CourseWareRes> plays;
    private List<CourseWareRes> collects;

    public List<MyStudyRes> getLessons() {
        return lessons;
    }

    public List<CourseWareRes> getPlays() {
        return plays;
    }

    public List<CourseWareRes> getCollects() {
        return collects;
    }

    public void setLessons(List<MyStudyRes> lessons) {
        this.lessons = lessons;
    }

    public void setPlays(List<CourseWareRes> plays) {
        this.plays = plays;
    }

    public void setCollects(List<CourseWareRes> collects) {
        this.collects = collects;
    }
}
