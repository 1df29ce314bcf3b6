/*
 * Pairs an int id with a display name. An unset id reads as 0 and an unset name as null.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 内训分类。
 */
public class InterNalRes {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
