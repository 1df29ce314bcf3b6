/*
 * Carries one text field from the correction reply, null until setOpt_desc writes it.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * 纠错的返回数据。
 */
public class CorrectionRes {
    private String opt_desc;

    public String getOpt_desc() {
        return opt_desc;
    }

    public void setOpt_desc(String opt_desc) {
        this.opt_desc = opt_desc;
    }
}
