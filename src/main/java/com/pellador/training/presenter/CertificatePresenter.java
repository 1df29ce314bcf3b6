/*
 * Fetches upload-related data for an UploadInfoView through three independent requests. Each
 * method builds its request with ApiRequests, runs it through ImageLoader.getInstance().request,
 * and gives either the parsed result or the failure code and message to a matching view method.
 * Apart from the view inherited from BasePresenter, the methods share no state, so they can be
 * called in any order. Every request is tied to the Activity DESTROY event through LifecycleUtils,
 * and each callback checks that the view is non-null before using it.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.TextDetailContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.UploadInfoView;
import com.pellador.training.mvp.model.entity.res.CredentialRes;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.mvp.model.entity.res.UploadStateRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class CertificatePresenter extends BasePresenter<UploadInfoView, TextDetailContract> {

    private static final String TAG = CertificatePresenter.class.getSimpleName();

    public CertificatePresenter(UploadInfoView view, TextDetailContract model) {
        super(view, model);
    }

    /**
     * imgPath goes unchanged to ApiRequests.bannerUploadState and is not checked here; a success
     * reaches showUploadState and a failure reaches onUploadError.
     */
    public void uploadBannerState(String imgPath) {
        ImageLoader.getInstance().request(ApiRequests.bannerUploadState(imgPath), new HttpDataObserver<UploadStateRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                // The onFailure status argument is neither logged nor passed on; the view receives
                // only code and message.
                Logger.log(TAG, "bannerUploadState-------fail");
                if (view != null) view.onUploadError(code, message);
            }

            @Override
            public void onSuccess(int code, UploadStateRes data) {
                Logger.log(TAG, "bannerUploadState-------success");
                // A new Gson serializes the whole response just for this log line; the view is
                // then given the same data object.
                Logger.log(TAG, "bannerUploadState-------data:" + new Gson().toJson(data));
                if (view != null) view.showUploadState(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Takes no arguments; the credential result goes to showUploadCredential and a failure goes to
     * onUploadCredentialError.
     */
    public void getCredential() {
        ImageLoader.getInstance().request(ApiRequests.credential(), new HttpDataObserver<CredentialRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getCredential-------fail");
                if (view != null) view.onUploadCredentialError(code, message);
            }

            @Override
            public void onSuccess(int code, CredentialRes data) {
                Logger.log(TAG, "getCredential-------success");
                if (view != null) view.showUploadCredential(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Despite the name, a failure here is routed to onUploadInfoError and a success to
     * showUploadInfo, keeping this call's outcome apart from the other two.
     */
    public void getInfo() {
        ImageLoader.getInstance().request(ApiRequests.info(), new HttpDataObserver<InfoRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getInfo-------fail");
                if (view != null) view.onUploadInfoError(code, message);
            }

            @Override
            public void onSuccess(int code, InfoRes data) {
                Logger.log(TAG, "getInfo-------success");
                Logger.log(TAG, "getInfo-------data:" + new Gson().toJson(data));
                if (view != null) view.showUploadInfo(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
