/*
 * Loads news information from the model and shows it on an InfoView2. On success the response is
 * logged as JSON and passed to the view. On failure the code and message go to the view's error
 * handler. The request is bound to the view's activity DESTROY event.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.e.a.l2.contract.BasicsLoadContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.InfoRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.InfoView2;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class InfoPresenter3 extends BasePresenter<InfoView2,BasicsLoadContract> {
    private static final String TAG = InfoPresenter3.class.getSimpleName();

    public InfoPresenter3(InfoView2 view, BasicsLoadContract contractM) {
        super(view, contractM);
    }

    //加载资讯信息
    public void loadInfo(){
        ImageLoader.getInstance().execute(model.getInfo(),new HttpDataObserver<InfoRes>(){

            @Override
            public void onSuccess(int code, InfoRes data) {
                Logger.debug(TAG,"getInfo-------success");
                // Gson serialization here runs on every success only to feed the debug log.
                Logger.debug(TAG,"getInfo-------data:"+new Gson().toJson(data));
                if(view != null){
                    view.showInfo(data);
                }
            }

            @Override
            public void onFailure(int code, int netCode, String msg) {
                Logger.debug(TAG,"getInfo-------fail");
                // Results are dropped if view is null when the callback fires.
                if(view != null){
                    view.onInfoError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
