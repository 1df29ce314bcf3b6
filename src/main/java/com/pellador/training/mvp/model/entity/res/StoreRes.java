/*
 * Pairs a store's int id with its name. The id reads 0 and the name null until set, and nothing is
 * validated.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 门店。
 */
public class StoreRes {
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
