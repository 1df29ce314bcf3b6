/*
 * Holds one province with its code, name and list of CityRes entries. It implements interface a,
 * and getPickerViewText returns the province name.
 */
package com.pellador.training.mvp.model.entity.res;

import h.b.b.a;

import java.util.List;

//省的选择数据实体类
public class ProvinceRes implements a {
    /**
     * province : 110000
     * provincename : 北京市
     * city : [{"city":"110000000","cityname":"北京市"}]
     */

    private String province;
    private String provincename;
    private List<CityRes> city;

    public List<CityRes> getCity() {
        return city;
    }

    /**
     * getName and setName read and write provincename, so renaming through setName also changes
     * what getPickerViewText returns.
     */
    public String getName() {
        return provincename;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(List<CityRes> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return provincename;
    }

    public void setName(String provincename) {
        this.provincename = provincename;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
