/*
 * Holds the image url of one banner slide, null until set.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 首页轮播图。
 */
public class BannerRes {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
