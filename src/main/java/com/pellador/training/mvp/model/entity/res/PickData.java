/*
 * Pairs a parameter number with a display name for a pick list. The constructor sets both, and the
 * setters can later replace either without checks.
 */
package com.pellador.training.mvp.model.entity.res;

//通用的选择数据实体类
public class PickData {

    /**
     * paramno : 1
     * paramname : 模拟建模
     */

    private String paramno;
    private String paramname;

    public PickData(String paramno, String paramname) {
        this.paramno = paramno;
        this.paramname = paramname;
    }

    public String getParamname() {
        return paramname;
    }

    public String getParamno() {
        return paramno;
    }

    public void setParamname(String paramname) {
        this.paramname = paramname;
    }

    public void setParamno(String paramno) {
        this.paramno = paramno;
    }
}
