/*
 * Plain mutable bean with three String fields and a getter and setter for each; nothing is
 * checked, so every field stays null until its setter is called.
 */
package com.example.weblibrary.Bean;

/**
 * 访客预发的一条信息：名称、图标地址和链接（或文字）
 */
public class VisitorInfo {
    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
