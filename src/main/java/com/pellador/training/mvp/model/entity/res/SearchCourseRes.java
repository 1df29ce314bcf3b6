/*
 * Holds one course found by a search. It keeps numeric values such as price, progress and time
 * beside their display strings, and every accessor is a plain store or return.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 搜索课程结果
 */
public class SearchCourseRes {

    private int category;

    private String category_desc;

    /**
     * An int rather than a boolean, so the caller decides which values mean free. It is 0 when
     * unset.
     */
    private int free;

    private int id;

    private String name;

    private String parent_desc;

    /**
     * Not range-checked, so a value outside 0–100 passes through unchanged.
     */
    private int percent;

    /**
     * Stored beside time as separate ints with no stated units, and neither is derived from the
     * other.
     */
    private int play_time;

    /**
     * A double, so summing or comparing prices is subject to binary floating-point rounding.
     */
    private double price;

    private String source_desc;

    private int time;

    private String url;

    public int getCategory() {
        return category;
    }

    public String getCategory_desc() {
        return category_desc;
    }

    public int getFree() {
        return free;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParent_desc() {
        return parent_desc;
    }

    public int getPercent() {
        return percent;
    }

    public int getPlay_time() {
        return play_time;
    }

    public double getPrice() {
        return price;
    }

    public String getSource_desc() {
        return source_desc;
    }

    public int getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategory_desc(String category_desc) {
        this.category_desc = category_desc;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_desc(String parent_desc) {
        this.parent_desc = parent_desc;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setPlay_time(int play_time) {
        this.play_time = play_time;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSource_desc(String source_desc) {
        this.source_desc = source_desc;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
