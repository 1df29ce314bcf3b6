/*
 * Sends an email address to the model and queries a status, passing each result or error to an
 * EmailView. Both methods follow one pattern: the model builds the request, ImageLoader's execute
 * runs it with an HttpDataObserver, and the observer's callbacks log and forward to the view. Each
 * request is bound to the hosting activity's DESTROY event through
 * LifecycleUtils.bindUntilActivityEvent.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.InspectContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.EmailView;
import com.pellador.training.mvp.model.entity.res.EmailRes;
import com.pellador.training.mvp.model.entity.res.StatusRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class EmailStatusPresenter extends BasePresenter<EmailView, InspectContract> {

    private static final String TAG = EmailStatusPresenter.class.getSimpleName();

    public EmailStatusPresenter(EmailView view, InspectContract model) {
        super(view, model);
    }

    /**
     * The address is passed to model.sendEmail unchanged, so any checking of it is left to the
     * model or the caller. On success the whole EmailRes goes to showEmail; on failure the request
     * code and message go to onEmailError, and failureCode is not forwarded.
     */
    public void sendEmail(String email){
        ImageLoader.getInstance().execute(model.sendEmail(email),new HttpDataObserver<EmailRes>() {

            @Override
            public void onSuccess(int requestCode,EmailRes res) {
                Logger.debug(TAG,"sendEmail-------success");
                // A fresh Gson instance serializes the response only for the debug log, and this
                // runs on every success before the view is updated.
                Logger.debug(TAG,"sendEmail-------data:" + new Gson().toJson(res));
                // The view may be null by the time the response arrives, so it is checked before
                // each call; with a null view the result is only logged.
                if(view != null){
                    view.showEmail(res);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"sendEmail-------fail");
                if(view != null){
                    view.onEmailError(requestCode, message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Takes no arguments, so the model decides which status is fetched. Results go to showStatus
     * and failures to onStatusError, following the same steps as sendEmail.
     */
    public void queryStatus(){
        ImageLoader.getInstance().execute(model.queryStatus(),new HttpDataObserver<StatusRes>() {

            @Override
            public void onSuccess(int requestCode,StatusRes res) {
                Logger.debug(TAG,"queryStatus-------success");
                Logger.debug(TAG,"queryStatus-------data:" + new Gson().toJson(res));
                if(view != null){
                    view.showStatus(res);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"queryStatus-------fail");
                if(view != null){
                    view.onStatusError(requestCode,message);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
