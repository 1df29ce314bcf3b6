package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpResultObserver;
import com.pellador.training.e.a.l2.contract.PairNotifyContract;
import com.pellador.training.mvp.model.entity.res.SubmitVersionRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.SubmitVersionView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The submit request is bound to the activity's DESTROY event.
 */
public class VersionPresenter extends BasePresenter<SubmitVersionView, PairNotifyContract> {
    private static final String TAG="k0";
    public VersionPresenter(SubmitVersionView view, PairNotifyContract model) {
        super(view, model);
    }

    /**
     * version and channel go to ApiRequests.submitVersion in that order.
     */
    public void requestSubmitVersion(String version, String channel){
        ImageLoader.getInstance().execute(ApiRequests.submitVersion(version,channel), new HttpResultObserver<SubmitVersionRes>(){
            @Override
            public void onSuccess(int code, String msg, SubmitVersionRes data) {
                Logger.log(TAG,"submitVersion-------success");
                Logger.log(TAG,"submitVersion-------data:" + new Gson().toJson(data));
                if(view!=null){
                    // Only data is forwarded. The msg supplied on success is not passed to the
                    // view.
                    view.showSubmitVersion(data);
                }
            }

            // The first failure parameter is named type here and is not passed on. The view
            // receives code and msg.
            @Override
            public void onFailure(int type, int code, String msg) {
                Logger.log(TAG,"submitVersion-------fail");
                if(view!=null){
                    view.onVersionError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
