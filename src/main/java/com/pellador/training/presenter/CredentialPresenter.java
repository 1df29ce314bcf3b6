/*
 * Fetches a credential record, general info and an upload-state result for a CredentialView. Each
 * call goes through the DetailSearchContract model and the shared ImageLoader.request entry point.
 * Every method pairs the model's request with an HttpDataObserver whose success and failure
 * branches log under TAG and forward to a view callback, and passes a binding built from the view
 * and ActivityEvent.DESTROY. The three calls share only the view and model held by BasePresenter,
 * and nothing here orders them.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.DetailSearchContract;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CredentialView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CredentialPresenter extends BasePresenter<CredentialView, DetailSearchContract> {
    /**
     * The simple class name is the log tag, so every log line from these callbacks is grouped
     * under this presenter.
     */
    private static final String TAG = CredentialPresenter.class.getSimpleName();

    public CredentialPresenter(CredentialView view, DetailSearchContract model) {
        super(view, model);
    }

    public void getCredential() {
        ImageLoader.getInstance().request(model.getCredential(), new HttpDataObserver<CredentialRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                // The credential failure reaches onCredentialFailed with the result code and
                // message only; errorCode is neither logged nor forwarded, as in the other two
                // requests.
                Logger.log(TAG, "getCredential-------fail");
                // The view is checked again inside the callback because the reply arrives later;
                // if it is null, the result is dropped and only the log line remains.
                if (view != null)
                    view.onCredentialFailed(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, CredentialRes credentialRes) {
                Logger.log(TAG, "getCredential-------success");
                if (view != null)
                    view.showCredential(credentialRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }

    public void getInfo() {
        ImageLoader.getInstance().request(model.getInfo(), new HttpDataObserver<InfoRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                // Info failures are routed to the general onError callback, not to a credential-
                // or upload-specific one.
                Logger.log(TAG, "getInfo-------fail");
                if (view != null)
                    view.onError(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, InfoRes infoRes) {
                Logger.log(TAG, "getInfo-------success");
                // Serializes the whole response with a fresh Gson instance only for the log,
                // before the view is updated.
                Logger.log(TAG, "getInfo-------data:" + new Gson().toJson(infoRes));
                if (view != null)
                    view.showInfo(infoRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }

    public void uploadState(String state) {
        // The state string goes to the model as received; null or empty values are not screened
        // here.
        ImageLoader.getInstance().request(model.uploadState(state), new HttpDataObserver<UploadStateRes>() {
            @Override
            public void onFailure(int resultCode, int errorCode, String message) {
                Logger.log(TAG, "uploadState-------fail");
                if (view != null)
                    view.onUploadFailed(resultCode, message);
            }

            @Override
            public void onSuccess(int statusCode, UploadStateRes uploadStateRes) {
                Logger.log(TAG, "uploadState-------success");
                Logger.log(TAG, "uploadState-------data:" + new Gson().toJson(uploadStateRes));
                if (view != null)
                    view.showUploadState(uploadStateRes);
            }
        }, LifecycleUtils.bindUntilEvent(view, ActivityEvent.DESTROY));
    }
}
