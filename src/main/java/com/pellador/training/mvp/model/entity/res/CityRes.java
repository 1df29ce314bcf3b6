/*
 * Holds a city code and name plus its list of AreaRes entries; getName, setName and
 * getPickerViewText all use the cityname field, and setArea keeps the list reference it is given.
 */
package com.pellador.training.mvp.model.entity.res;

import h.b.b.a;

import java.util.List;

public class CityRes implements a {

    private String city;
    private String cityname;
    private List<AreaRes> area;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return cityname;
    }

    public void setName(String cityname) {
        this.cityname = cityname;
    }

    public List<AreaRes> getArea() {
        return area;
    }

    public void setArea(List<AreaRes> area) {
        this.area = area;
    }
     @Override
    public String getPickerViewText() {
        return this.cityname;
    }

}
