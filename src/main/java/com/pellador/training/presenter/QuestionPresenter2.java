/*
 * Lists and deletes the current user's questions for a MyQuestionView. getMineQuestion loads the
 * list, and deleteQuestion removes one entry by its int id. The presenter keeps no copy of the
 * list and does not reload it after a deletion, so any refresh is up to the view. Both requests
 * are tied to the Activity DESTROY event and check for a null view before calling back.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.OverviewContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.MyQuestionView;
import com.pellador.training.mvp.model.entity.res.DeleteQuestionRes;
import com.pellador.training.mvp.model.entity.res.MyQuestionRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class QuestionPresenter2 extends BasePresenter<MyQuestionView, OverviewContract> {

    private static final String TAG = QuestionPresenter2.class.getSimpleName();

    public QuestionPresenter2(MyQuestionView view, OverviewContract model) {
        super(view, model);
    }

    public void getMineQuestion() {
        // Typed as List<MyQuestionRes>, so the view receives the whole list in one showMyQuestions
        // call instead of item by item.
        ImageLoader.getInstance().request(ApiRequests.mineQuestion(), new HttpDataObserver<List<MyQuestionRes>>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getMineQuestion-------fail");
                if (view != null) view.onMyQuestionError(code, message);
            }

            @Override
            public void onSuccess(int code, List<MyQuestionRes> data) {
                Logger.log(TAG, "getMineQuestion-------success");
                Logger.log(TAG, "getMineQuestion-------data:" + new Gson().toJson(data));
                if (view != null) view.showMyQuestions(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    public void deleteQuestion(int id) {
        // The id is passed unchanged to ApiRequests.deleteQuestion; a failure is reported through
        // onQuestionError, which is separate from onMyQuestionError used for loading.
        ImageLoader.getInstance().request(ApiRequests.deleteQuestion(id), new HttpDataObserver<DeleteQuestionRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getMineQuestion-------fail");
                if (view != null) view.onQuestionError(code, message);
            }

            @Override
            public void onSuccess(int code, DeleteQuestionRes data) {
                // On success only the data line is logged, with no separate success line, before
                // showDeleteQuestionResult receives the response.
                Logger.log(TAG, "deleteQuestion-------data:" + new Gson().toJson(data));
                if (view != null) view.showDeleteQuestionResult(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
