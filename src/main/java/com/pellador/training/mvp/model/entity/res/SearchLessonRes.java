/*
 * Holds one search hit: an int id and level, name and url strings, a double price and a duration
 * string.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 搜索到的课程。
 */
public class SearchLessonRes {
    private int id;
    private String name;
    private String url;
    private int level;
    /**
     * price is a binary double, so sums drift: 0.1 + 0.2 gives 0.30000000000000004. Round or
     * format before showing a total.
     */
    private double price;
    /**
     * duration is text and is not parsed here.
     */
    private String duration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getLevel() {
        return level;
    }

    public double getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
