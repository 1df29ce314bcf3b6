/*
 * Loads two exam lists for an ExamListView from a ListContract model. Each method passes three
 * things to ImageLoader's request helper: the model's Observable, an HttpDataObserver and a
 * binding to the fragment DESTROY event. On success the observer logs the result as JSON and hands
 * it to the view. On failure it logs and passes the error type and message. The two loads share
 * only the inherited view and model, and they can be called in either order.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.google.gson.Gson;
import com.pellador.training.e.a.l2.contract.ListContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.ExamListRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamListView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ExamListPresenter extends BasePresenter<ExamListView, ListContract> {
    private static final String TAG = ExamListPresenter.class.getSimpleName();

    public ExamListPresenter(ExamListView view, ListContract model) {
        super(view, model);
    }

    /**
     * Undo exams go to showExamList and failures to onExamListFailed, which are separate from the
     * callbacks the completed-list load uses.
     */
    public void loadUndoExams() {
        ImageLoader.getInstance()
                .request(model.fetchUndoExams(),
                        new HttpDataObserver<ExamListRes>() {
                            @Override
                            public void onSuccess(int code, ExamListRes data) {
                                Logger.debug(TAG, "getUndoExam-------success");
                                // A new Gson serializes the result only for the debug log, and a
                                // null result logs as the text null.
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "getUndoExam-------data:" + json);
                                // The null check skips the UI update when view is null, so a
                                // response that arrives late does not dereference it.
                                if (view != null) view.showExamList(data);
                            }

                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "getUndoExam-------fail");
                                if (view != null) view.onExamListFailed(type,message);
                            }
                        }, LifecycleUtils.bindFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * This follows the same flow as loadUndoExams, but results go to showExamListPage and failures
     * to onExamListError.
     */
    public void loadCompletedExams() {
        ImageLoader.getInstance()
                .request(model.fetchCompletedExams(),
                        new HttpDataObserver<ExamListRes>() {
                            @Override
                            public void onSuccess(int code, ExamListRes data) {
                                Logger.debug(TAG, "getCompletedExam-------success");
                                String json = new Gson().toJson(data);
                                Logger.debug(TAG, "getCompletedExam-------data:" + json);
                                if (view != null) view.showExamListPage(data);
                            }

                            @Override
                            public void onFailure(int type, int code, String message) {
                                Logger.debug(TAG, "getCompletedExam-------fail");
                                if (view != null) view.onExamListError(type, message);
                            }
                        }, LifecycleUtils.bindFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
