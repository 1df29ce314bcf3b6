/*
 * Holds a student's name, url and two int counts, with getters and setters only.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * One student of the progress list: complete of total lessons done.
 */
public class StudentItemRes {
    private String name;
    private String url;
    /**
     * No ratio is computed here. A caller dividing complete by total as ints gets 0 for 3 of 4,
     * and a total of 0 throws ArithmeticException.
     */
    private int complete;
    private int total;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getComplete() {
        return complete;
    }

    public int getTotal() {
        return total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
