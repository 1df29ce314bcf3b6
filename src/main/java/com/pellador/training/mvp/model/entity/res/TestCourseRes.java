package com.pellador.training.mvp.model.entity.res;

/**
 * 全国考试课程，level is compared with the user level.
 */
public class TestCourseRes {
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
