/*
 * Loads the home screen through ProgressContract: the home content, whether the user's profile is
 * complete, online content, the unread message count, and the exam time and submission. Each
 * public method starts one request with ImageLoader.getInstance().execute, using an
 * HttpDataObserver that logs the result and then forwards it to HomeView. The methods share no
 * state beyond TAG and the view and model held by BasePresenter, so a caller can start them in any
 * order or all at once and handle each callback on its own.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.ProgressContract;
import com.pellador.training.mvp.model.entity.res.HomeRes;
import com.pellador.training.mvp.model.entity.res.InfoStatusRes;
import com.pellador.training.mvp.model.entity.res.MsgReadNumRes;
import com.pellador.training.mvp.model.entity.res.OnlineShowRes;
import com.pellador.training.mvp.model.entity.res.RemainTimeRes;
import com.pellador.training.mvp.model.entity.res.SubmitExamRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.HomeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Presenter for the home fragment; every request is bound to FragmentEvent.DESTROY. getRemainTime
 * and submitExam repeat the exam requests for this screen, going through ProgressContract and their own
 * view callbacks.
 */
public class HomePresenter extends BasePresenter<HomeView, ProgressContract> {

    /**
     * Shared log tag; every fail or success line below is prefixed with HomePresenter.
     */
    private static final String TAG = HomePresenter.class.getSimpleName();

    public HomePresenter(HomeView view, ProgressContract model) {
        // BasePresenter keeps view and model as the fields that every request and callback below
        // reads.
        super(view, model);
    }

    /**
     * 获取首页数据
     * */
    public void getHomeData() {
        // No arguments are needed; the model decides what to fetch for the home page.
        ImageLoader.getInstance().execute(model.getHomeData(),
                new HttpDataObserver<HomeRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "getHomeData-------fail");
                        if (view != null) {
                            // This handler, unlike every other failure handler in these
                            // presenters, passes errorCode instead of startCode, so onMessageError
                            // receives the server's error code.
                            view.onMessageError(errorCode, description);
                        }
                    }
                    @Override
                    public void onSuccess(int code, HomeRes homeRes) {
                        Logger.print(TAG, "getHomeData-------success");
                        // The full HomeRes is turned into JSON on each success only to log it, and
                        // this can be long for a large home payload.
                        Logger.print(TAG, "getHomeData-------data:" + new Gson().toJson(homeRes));
                        if (view != null) {
                            // showHome receives the status code together with the data, so the
                            // view can tell apart success codes that the observer passed on.
                            view.showHome(code, homeRes);
                        }
                    }
                }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * 获取用户信息是否完善
     * */
    public void getInfoStatus() {
        // Asks whether the user's profile information is complete; the answer arrives as
        // InfoStatusRes.
        ImageLoader.getInstance().execute(model.getInfoStatus(),
                new HttpDataObserver<InfoStatusRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "getInfoStatus-------fail");
                        if (view != null) {
                            // Profile-status failures are reported through onHomeError, with
                            // startCode and description.
                            view.onHomeError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, InfoStatusRes infoStatusRes) {
                        Logger.print(TAG, "getInfoStatus-------success");
                        Logger.print(TAG, "getInfoStatus-------data:" + new Gson().toJson(infoStatusRes));
                        if (view != null) {
                            view.showInfoStatus(infoStatusRes);
                        }
                    }
                }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * 获取线上信息
     * */
    public void getOnlineShow() {
        // Fetches the online content shown on the home screen, with no parameters.
        ImageLoader.getInstance().execute(model.getOnlineShow(),
                new HttpDataObserver<OnlineShowRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "onlineShowRes-------fail");
                        if (view != null) {
                            // Online-content failures are reported through onOnlineError.
                            view.onOnlineError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, OnlineShowRes onlineShowRes) {
                        Logger.print(TAG, "onlineShowRes-------success");
                        Logger.print(TAG, "onlineShowRes-------data:" + new Gson().toJson(onlineShowRes));
                        if (view != null) {
                            view.showOnlineShow(onlineShowRes);
                        }
                    }
                }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * 获取未读消息
     * */
    public void getMsgReadNum() {
        // Fetches the unread message count; each call starts a new request, so repeated calls can
        // each deliver a result.
        ImageLoader.getInstance().execute(model.getMsgReadNum(),
                new HttpDataObserver<MsgReadNumRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "getMsgReadNum-------fail");
                        if (view != null) {
                            // Unread-count failures are reported through onOnlineShowError.
                            view.onOnlineShowError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, MsgReadNumRes msgReadNumRes) {
                        Logger.print(TAG, "getMsgReadNum-------success");
                        Logger.print(TAG, "getMsgReadNum-------data:" + new Gson().toJson(msgReadNumRes));
                        if (view != null) {
                            view.showMsgReadNum(msgReadNumRes);
                        }
                    }
                }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
    /**
     * 获取考试剩余的时间
     * */
    public void getRemainTime(String examId) {
        // Same request name as ExamPresenter2.getRemainTime, but it runs through ProgressContract and
        // stops with this fragment rather than an activity.
        ImageLoader.getInstance().execute(model.getRemainTime(examId),
                new HttpDataObserver<RemainTimeRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "remainTime-------fail");
                        if (view != null) {
                            // Remaining-time failures on this screen are reported through
                            // onExamError.
                            view.onExamError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, RemainTimeRes remainTimeRes) {
                        Logger.print(TAG, "remainTime-------success");
                        Logger.print(TAG, "remainTime-------data:" + new Gson().toJson(remainTimeRes));
                        if (view != null) {
                            // The result goes to HomeView.showRemainTime, not to the exam screen's
                            // view.
                            view.showRemainTime(remainTimeRes);
                        }
                    }
                }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * 获取交卷的信息
     * */
    public void submitExam(String answers) {
        // answers goes to ProgressContract.submitExam unchanged; the presenter neither checks nor
        // reformats it.
        ImageLoader.getInstance().execute(model.submitExam(answers),
                new HttpDataObserver<SubmitExamRes>(){
                    @Override
                    public void onFailure(int startCode, int errorCode, String description) {
                        Logger.print(TAG, "submitExam-------fail");
                        if (view != null) {
                            // Submit failures on this screen are reported through onRemainError.
                            view.onRemainError(startCode, description);
                        }
                    }

                    @Override
                    public void onSuccess(int code, SubmitExamRes submitExamRes) {
                        Logger.print(TAG, "submitExam-------success");
                        Logger.print(TAG, "submitExam-------data:" + new Gson().toJson(submitExamRes));
                        if (view != null) {
                            // The home view's callback is showSubmitExamResult, which is not the
                            // same as the exam screen's showSubmitExam.
                            view.showSubmitExamResult(submitExamRes);
                        }
                    }
                }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
