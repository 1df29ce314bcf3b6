/*
 * Holds a county code and name; getName and setName read and write the countyname field, and
 * getPickerViewText returns that same value.
 */
package com.pellador.training.mvp.model.entity.res;

import h.b.b.a;

public class AreaRes implements a{

    private String county;
    private String countyname;

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getName() {
        return countyname;
    }

    public void setName(String name) {
        this.countyname = name;
    }

    @Override
    public String getPickerViewText() {
        return countyname;
    }
}
