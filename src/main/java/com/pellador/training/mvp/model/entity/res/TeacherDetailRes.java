package com.pellador.training.mvp.model.entity.res;

/**
 * One entry of the teacher detail list.
 * The app reads no field of this reply; Gson skips the members of the body.
 */
public class TeacherDetailRes {
}
