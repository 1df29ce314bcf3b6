/*
 * Groups one course's notes: its int id, its name, and a list of NoteItemRes entries. The list is
 * null until set, and the getter returns the stored reference, so callers must check for null and
 * will share any changes they make.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * @Description: 我的笔记 课程  分类model
 */
public class MyNoteRes {

    private int course_id;
    private String name;
    private List<NoteItemRes> notes;

    public int getCourse_id() {
        return course_id;
    }

    public String getName() {
        return name;
    }

    public List<NoteItemRes> getNotes() {
        return notes;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(List<NoteItemRes> notes) {
        this.notes = notes;
    }


}
