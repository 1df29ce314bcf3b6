/*
 * Sets a new password on an activity-scoped screen. setPassword sends the single password through
 * ApiRequests.setPassword and the shared ImageLoader instance, bound to ActivityEvent.DESTROY. The
 * result goes to the view's token callbacks, as ModifyPasswordPresenter does with its message
 * callbacks.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.MarkContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.PasswordRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.TokenView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SetPasswordPresenter extends BasePresenter<TokenView, MarkContract> {
    private static final String TAG = SetPasswordPresenter.class.getSimpleName();

    public SetPasswordPresenter(TokenView view, MarkContract model) {
        super(view, model);
    }

    public void setPassword(String pwd){
        ImageLoader.getInstance().execute(ApiRequests.setPassword(pwd), new HttpDataObserver<PasswordRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"setPassword-------fail");
                if(view!=null){
                    view.onTokenError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, PasswordRes data) {
                Logger.log(TAG,"setPassword-------success");
                // The full response is logged, and then only its phone field is handed on.
                Logger.log(TAG,"setPassword-------data:" + new Gson().toJson(data));
                if(view!=null){
                    // showToken gets the phone value from PasswordRes, not a token field. The call
                    // assumes data is non-null.
                    view.showToken(data.getPhone());
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
