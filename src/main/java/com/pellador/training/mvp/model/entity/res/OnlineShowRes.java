/*
 * Pairs two Strings, showtype and its description, each read and assigned directly, and nothing
 * keeps the two consistent.
 */
package com.pellador.training.mvp.model.entity.res;

public class OnlineShowRes {
    private String showtype;
    private String showtype_desc;

    public String getShowtype() {
        return showtype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public String getShowtype_desc() {
        return showtype_desc;
    }

    public void setShowtype_desc(String showtype_desc) {
        this.showtype_desc = showtype_desc;
    }
}
