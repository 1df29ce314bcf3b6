/*
 * Removes repeated answers for the same question from the answer object shared through the
 * application instance, keeping the most recently added entry for each question id. submitExam
 * checks the chain of answer, data and values for null, runs removeDuplicateAnswers on the value
 * list, writes the result back through the data and answer setters, and logs the JSON before and
 * after.
 */
package com.pellador.training.util;

import com.google.gson.Gson;
import com.example.weblibrary.util.Logger;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.AnswerDataRes;
import com.pellador.training.mvp.model.entity.res.AnswerItemRes;
import com.pellador.training.mvp.model.entity.res.AnswerRes;

import java.util.Collections;
import java.util.List;

public class SubmitExamUtil {

    public static void submitExam(){

        Logger.i("SubmitExamUtil",
                "before-----"+new Gson().toJson(PelladorApplication.getInstance().getAnswer()));

        if(PelladorApplication.getInstance().getAnswer()!=null
                &&PelladorApplication.getInstance().getAnswer().getData()!=null
                &&PelladorApplication.getInstance().getAnswer().getData().getValues()!=null){

            List<AnswerItemRes> answerItemResList = PelladorApplication.getInstance().getAnswer().getData().getValues();

            if(answerItemResList!=null && answerItemResList.size()>0){
                // The list is reversed and pruned in place, so the stored values end up in reverse
                // of their original order.
                List<AnswerItemRes> answerItemResList1 = removeDuplicateAnswers(PelladorApplication.getInstance().getAnswer().getData().getValues());

                AnswerRes answerRes1 = PelladorApplication.getInstance().getAnswer();
                AnswerDataRes answerDataRes = PelladorApplication.getInstance().getAnswer().getData();
                answerDataRes.setValues(answerItemResList1);
                answerRes1.setData(answerDataRes);
                PelladorApplication.getInstance().setAnswer(answerRes1);
            }

            // The "after" log is written only when the answer, its data and its values are all
            // non-null.
            Logger.i("SubmitExamUtil",
                    "after-----"+new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
        }
    }


    /**
     * 去除重复提交的题
     */
    private static List removeDuplicateAnswers(List<AnswerItemRes> list) {
        //将链表的元素按倒序排列
        Collections.reverse(list);
        //从正序开始，删除重复数据
        for (int i = 0; i < list.size(); i++) {
            // Example: ids [A1, B, A2] are reversed to [A2, B, A1]; at i = 0 the later A1 is
            // removed, leaving [A2, B], so the newest A wins.
            for (int j = i + 1; j < list.size(); j++) {
                // The entry at i must have a non-null question id, because equals is called on it.
                if (list.get(i).getQuestion_id().equals(list.get(j).getQuestion_id())) {
                    list.remove(j);
                    // After a removal the next element shifts into index j, so stepping back keeps
                    // it from being skipped.
                    j--;
                }
            }
        }

        return list;
    }

}
