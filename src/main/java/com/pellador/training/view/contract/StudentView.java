/*
 * Two success/failure callback pairs, for StudentRes and StudyCourseRes results; each failure
 * method receives a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.StudentRes;
import com.pellador.training.mvp.model.entity.res.StudyCourseRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface StudentView extends EmptyMarker {
    void showStudent(StudentRes student);

    void onStudentError(int ret, String errorMsg);

    void showStudyCourse(StudyCourseRes studyCourse);

    void onStudyCourseError(int ret, String errorMsg);
}
