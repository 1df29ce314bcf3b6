/*
 * Holds one course card: id, name, image url, description, level, price, duration text and section
 * count, each with a getter and setter and no checks. Unset numeric fields read 0 and unset text
 * fields read null.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 首页课程（进阶、专项）。
 */
public class CourseRes {
    private int id;
    private String name;
    private String url;
    private String description;
    private int level;
    /**
     * price is a double, so decimal amounts are binary fractions: 0.1 + 0.2 gives
     * 0.30000000000000004. Displaying it needs rounding.
     */
    private double price;
    /**
     * duration is text, unlike the numeric fields, and no unit is attached to it here.
     */
    private String duration;
    private int section;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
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

    public int getSection() {
        return section;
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

    public void setDescription(String description) {
        this.description = description;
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

    public void setSection(int section) {
        this.section = section;
    }
}
