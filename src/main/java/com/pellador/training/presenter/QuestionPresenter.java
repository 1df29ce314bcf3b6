/*
 * Lists questions and deletes a question for a QuestionView through an IndexContract model. Both
 * methods pass the model's Observable, an HttpDataObserver and a fragment-DESTROY lifecycle
 * binding to ImageLoader's request helper. Each logs the outcome and reports success or failure to
 * the view. They share only the inherited view and model.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.google.gson.Gson;
import com.pellador.training.e.a.l2.contract.IndexContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.DeleteQuestionRes;
import com.pellador.training.mvp.model.entity.res.QuestionRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.QuestionView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class QuestionPresenter extends BasePresenter<QuestionView, IndexContract> {
    private static final String TAG = QuestionPresenter.class.getSimpleName();

    public QuestionPresenter(QuestionView view, IndexContract model) {
        super(view, model);
    }

    /**
     * type goes unchanged to fetchQuestionList, and failures go to onAnswerError, not
     * onQuestionError.
     */
    public void loadQuestionList(String type) {
        ImageLoader.getInstance()
                .request(model.fetchQuestionList(type),
                        new HttpDataObserver<QuestionRes>() {
                            @Override
                            public void onSuccess(int code, QuestionRes data) {
                                Logger.debug(TAG, "getQuestionList-------success");
                                // The result is serialized only for logging; the view receives the
                                // same object.
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "getQuestionList-------data:" + json);
                                if (view != null) view.showQuestion(data);
                            }

                            // The int type here is the error type, and it shadows the method's
                            // String type argument.
                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "getQuestionList-------fail");
                                if (view != null) view.onAnswerError(type, message);
                            }
                        }, LifecycleUtils.bindFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * Deletion goes through fetchByIndex with the int id, and failures go to onQuestionError.
     */
    public void deleteQuestion(int id) {
        ImageLoader.getInstance()
                .request(model.fetchByIndex(id),
                        new HttpDataObserver<DeleteQuestionRes>() {
                            @Override
                            public void onSuccess(int code, DeleteQuestionRes data) {
                                Logger.debug(TAG, "deleteQuestion-------success");
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "deleteQuestion-------data:" + json);
                                // Only this callback also forwards the code, so the view can check
                                // it alongside the DeleteQuestionRes.
                                if (view != null) view.showDeleteQuestion(code, data);
                            }

                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "deleteQuestion-------fail");
                                // The failure path passes type and message but not code.
                                if (view != null) view.onQuestionError(type, message);
                            }
                        }, LifecycleUtils.bindFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
