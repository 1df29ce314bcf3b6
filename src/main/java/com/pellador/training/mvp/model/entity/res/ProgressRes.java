package com.pellador.training.mvp.model.entity.res;

/**
 * One answer-sheet cell; flag marks its state (the exam screens set 0, 1 or 2).
 */
public class ProgressRes {
    private int flag;

    public ProgressRes(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
