/*
 * Holds one profession category title. getTitle returns "" in place of null, whether the null came
 * from the constructor or from setTitle.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 职业精选 分类的实体类
 */
public class ProfessionAlbumRes {

    private String title;

    public ProfessionAlbumRes(String title) {
        this.title = title;
    }

    public String getTitle() {
        String title = this.title;
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
