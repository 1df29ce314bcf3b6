/*
 * Carries one teacher name, given to the only constructor and replaceable through setName; it
 * holds nothing else.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 讲师头像区。
 */
public class TeacherIconRes {
    private String name;

    public TeacherIconRes(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
