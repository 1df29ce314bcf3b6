/*
 * Stores three answers on the PelladorApplication singleton, with question 1 answered twice, calls
 * SubmitExamUtil.submitExam, and reads the same application state back. The list must shrink to
 * one entry per question, holding each question's later answer.
 */
package com.pellador.training.util;

import static org.junit.Assert.assertEquals;

import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.AnswerDataRes;
import com.pellador.training.mvp.model.entity.res.AnswerItemRes;
import com.pellador.training.mvp.model.entity.res.AnswerRes;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Before an exam is submitted, each question keeps only its last answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitExamUtilTest {

    @Test
    public void keepsTheLastAnswerOfEachQuestion() {
        List<AnswerItemRes> values = new ArrayList<>();
        values.add(answer("1", "A"));
        values.add(answer("2", "B"));
        // Question 1 appears again after question 2, so only the later answer, C, should survive.
        values.add(answer("1", "C"));
        AnswerDataRes data = new AnswerDataRes();
        data.setValues(values);
        AnswerRes answers = new AnswerRes();
        answers.setData(data);
        // submitExam takes no arguments; it works on the answers held by the application instance.
        PelladorApplication.getInstance().setAnswer(answers);

        SubmitExamUtil.submitExam();

        List<AnswerItemRes> stored = PelladorApplication.getInstance().getAnswer().getData().getValues();
        // Three entries become two: questions 1 and 2.
        assertEquals(2, stored.size());
        for (AnswerItemRes item : stored) {
            // The order of the stored entries is not checked; each entry is matched by its
            // question id.
            assertEquals("1".equals(item.getQuestion_id()) ? "C" : "B", item.getUser_answer());
        }
    }

    private static AnswerItemRes answer(String questionId, String userAnswer) {
        AnswerItemRes item = new AnswerItemRes();
        item.setQuestion_id(questionId);
        item.setUser_answer(userAnswer);
        return item;
    }
}
