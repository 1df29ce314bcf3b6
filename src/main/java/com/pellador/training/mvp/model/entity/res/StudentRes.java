/*
 * Wraps the process list of student rows. The getter returns the held list itself, not a copy.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * 学员进度。
 */
public class StudentRes {
    private List<StudentItemRes> process;

    public List<StudentItemRes> getProcess() {
        return process;
    }

    public void setProcess(List<StudentItemRes> process) {
        this.process = process;
    }
}
