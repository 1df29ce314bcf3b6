package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.EntryLoadContract;
import com.pellador.training.mvp.model.entity.res.RegisteredInfoRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.RegisteredInfoView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class RegisteredInfoPresenter extends BasePresenter<RegisteredInfoView, EntryLoadContract> {
    private static final String TAG="j1";
    public RegisteredInfoPresenter(RegisteredInfoView view, EntryLoadContract model) {
        super(view, model);
    }

    public void requestRegisteredInfo(){
        // Uses HttpResultObserver, so success receives the HttpResult envelope and the view is
        // given only its getData() payload.
        ImageLoader.getInstance().execute(ApiRequests.registeredInfo(), new HttpResultObserver<HttpResult<RegisteredInfoRes>>(){
            @Override
            public void onSuccess(HttpResult<RegisteredInfoRes> data) {
                Logger.log(TAG,"getRegisteredInfoData-------success");
                // Logs the whole envelope, not just the payload handed to the view.
                Logger.log(TAG,"getRegisteredInfoData-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showRegisteredInfo(data.getData());
                }
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                Logger.log(TAG,"getRegisteredInfoData-------fail");
                if(view!=null){
                    // Failure values come from the HttpThrowable's type and message fields rather
                    // than from a method and code pair.
                    view.onRegisteredInfoError(throwable.type,throwable.message);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
