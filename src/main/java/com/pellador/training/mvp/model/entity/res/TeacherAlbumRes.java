/*
 * Carries one album title, given to the only constructor and replaceable through setTitle; no
 * no-argument constructor is declared.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 讲师专辑。
 */
public class TeacherAlbumRes {
    private String title;

    public TeacherAlbumRes(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
