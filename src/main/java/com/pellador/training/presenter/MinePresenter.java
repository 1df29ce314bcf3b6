/*
 * Loads data for a fragment-based "mine" screen through two independent requests: the
 * unread-message count and the profile data. Each runs through the shared ImageLoader instance,
 * bound to FragmentEvent.DESTROY, and each has its own pair of view callbacks. No state is shared,
 * so the two may be called in any order or at the same time, and each reports on its own.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.SummaryContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.MineRes;
import com.pellador.training.mvp.model.entity.res.MsgReadNumRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.MineView;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class MinePresenter extends BasePresenter<MineView, SummaryContract> {
    private static final String TAG = MinePresenter.class.getSimpleName();

    public MinePresenter(MineView view, SummaryContract model) {
        super(view, model);
    }

    /**
     * A MsgReadNumRes result goes to showMsgReadNum, and a failure goes to onMsgReadNumError with
     * the code, not the type.
     */
    public void getMsgReadNum(){
        ImageLoader.getInstance().execute(ApiRequests.getMsgReadNum(), new HttpDataObserver<MsgReadNumRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"getMsgReadNum-------fail");
                // A null view means the result is dropped after logging. A later call has to
                // re-request it.
                if(view!=null){
                    view.onMsgReadNumError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, MsgReadNumRes data) {
                Logger.log(TAG,"getMsgReadNum-------success");
                Logger.log(TAG,"getMsgReadNum-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showMsgReadNum(data);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    /**
     * Takes no arguments, so any per-user context must come from inside ApiRequests.getMineData.
     * The result goes to showMine and a failure to onMineError.
     */
    public void getMineData(){
        ImageLoader.getInstance().execute(ApiRequests.getMineData(), new HttpDataObserver<MineRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"getMineData-------fail");
                if(view!=null){
                    view.onMineError(code,msg);
                }
            }

            @Override
            public void onSuccess(int code, MineRes data) {
                Logger.log(TAG,"getMineData-------success");
                Logger.log(TAG,"getMineData-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showMine(data);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
