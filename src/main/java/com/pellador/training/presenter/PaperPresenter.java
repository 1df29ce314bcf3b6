/*
 * Loads the paper for one courseware id on an activity-scoped screen. getPaperList builds the
 * request with ApiRequests.getPaperList and runs it through the shared ImageLoader instance, bound
 * to ActivityEvent.DESTROY. A parsed PaperInfo goes to showPaperInfo and a failure goes to
 * onPaperError.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.LookupContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.PaperInfo;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PaperView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PaperPresenter extends BasePresenter<PaperView, LookupContract> {
    private static final String TAG = PaperPresenter.class.getSimpleName();

    public PaperPresenter(PaperView view, LookupContract model) {
        super(view, model);
    }

    public void getPaperList(String vodId){
        ImageLoader.getInstance().execute(ApiRequests.getPaperList(vodId), new HttpDataObserver<PaperInfo>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"getPaperList-------fail");
                if(view!=null){
                    // The failure passes the code argument and ignores type. A null view leaves
                    // only the log entry.
                    view.onPaperError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, PaperInfo data) {
                Logger.log(TAG,"getPaperList-------success");
                Logger.log(TAG,"getPaperList-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showPaperInfo(data);
                }
            }
        },LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
