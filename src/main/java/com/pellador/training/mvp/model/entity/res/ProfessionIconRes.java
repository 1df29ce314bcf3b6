/*
 * Holds one icon entry with a numeric category, category name, id and url. The first three match
 * the sample keys above, and each accessor copies its value straight through.
 */
package com.pellador.training.mvp.model.entity.res;

public class ProfessionIconRes {

    /**
     * category : 1
     * category_name : 科目一(道路交通法规)
     * id : 2
     */

    private int category;
    private String category_name;
    private int id;
    /**
     * url is absent from the sample, so it stays null unless it is set.
     */
    private String url;

    public int getCategory() {
        return category;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
