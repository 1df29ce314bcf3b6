/*
 * Pairs a group title with a list of TeacherIntroRes entries. Both come from the constructor, and
 * the list is kept and returned as the same reference, so a caller's edits to it show in this
 * group.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 讲师介绍分组：标题和讲师列表。
 */
public class TeacherRes {
    private String title;
    private List<TeacherIntroRes> teacherIntroResList;

    /**
     * There is no null check, so a null list is stored and handed back as null by
     * getTeacherIntroResList.
     */
    public TeacherRes(String title, List<TeacherIntroRes> teacherIntroResList) {
        this.title = title;
        this.teacherIntroResList = teacherIntroResList;
    }

    public String getTitle() {
        return title;
    }

    public List<TeacherIntroRes> getTeacherIntroResList() {
        return teacherIntroResList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTeacherIntroResList(List<TeacherIntroRes> teacherIntroResList) {
        this.teacherIntroResList = teacherIntroResList;
    }
}
