/*
 * Changes a password from an activity-scoped screen. modifyPassword sends the old and new password
 * through ApiRequests.modifyPassword and the shared ImageLoader instance, bound to
 * ActivityEvent.DESTROY. The result is reported through the view's generic message callbacks, not
 * through password-specific ones.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.PairSendContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.PasswordRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.MessageView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ModifyPasswordPresenter extends BasePresenter<MessageView, PairSendContract> {
    private static final String TAG = ModifyPasswordPresenter.class.getSimpleName();

    public ModifyPasswordPresenter(MessageView view, PairSendContract model) {
        super(view, model);
    }

    /**
     * 修改密码
     */
    public void modifyPassword(String oldPwd,String newPwd){
        ImageLoader.getInstance().execute(ApiRequests.modifyPassword(oldPwd,newPwd), new HttpDataObserver<PasswordRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"modifyPassword-------fail");
                if(view!=null){
                    view.onMessageError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, PasswordRes data) {
                Logger.log(TAG,"modifyPassword-------success");
                // The whole PasswordRes is serialized to the log before the view is told.
                Logger.log(TAG,"modifyPassword-------data:" + new Gson().toJson(data));
                if(view!=null){
                    // Only the phone field of the response reaches the view. Other PasswordRes
                    // fields are dropped, and the call assumes data is non-null.
                    view.showMessage(data.getPhone());
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
