/*
 * Holds a single title, and getTitle returns "" instead of null; for example, new
 * ExamModuleRes(null).getTitle() yields "".
 */
package com.pellador.training.mvp.model.entity.res;

public class ExamModuleRes {
    private String title;

    public ExamModuleRes(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
