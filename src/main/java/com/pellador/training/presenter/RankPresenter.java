package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpResultObserver;
import com.pellador.training.e.a.l2.contract.KeywordContract;
import com.pellador.training.mvp.model.entity.res.PointRule;
import com.pellador.training.mvp.model.entity.res.RankListRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.RankView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Unlike the fragment presenters, both requests here are bound to the activity's DESTROY event.
 */
public class RankPresenter extends BasePresenter<RankView, KeywordContract> {
    private static final String TAG="i1";
    public RankPresenter(RankView view, KeywordContract model) {
        super(view, model);
    }

    public void requestRankList(String type){
        // HttpResultObserver also supplies the server msg on success, but only data is forwarded
        // to the view.
        ImageLoader.getInstance().execute(ApiRequests.rankList(type), new HttpResultObserver<RankListRes>() {
            @Override
            public void onSuccess(int code, String msg, RankListRes data) {
                Logger.log(TAG,"getRankList-------success");
                Logger.log(TAG,"getRankList-------data:"+ new Gson().toJson(data));
                if(view!=null){
                    view.showRankList(data);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG,"getRankList-------fail");
                if(view!=null){
                    // Here the view gets code, not method. Rank and point-rule errors carry the
                    // same two values.
                    view.onRankError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
    public void requestPointRule(){
        // The point rules arrive as a list that is handed to the view as is. No empty or null
        // check is made here.
        ImageLoader.getInstance().execute(ApiRequests.pointRule(), new HttpResultObserver<List<PointRule>>() {

            @Override
            public void onSuccess(int code, String msg, List<PointRule> data) {
                Logger.log(TAG,"pointRule-------success");
                Logger.log(TAG,"pointRule-------data:"+ new Gson().toJson(data));
                if(view!=null){
                    view.showPointRules(data);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG,"pointRule-------fail");
                if(view!=null){
                    view.onPointRuleError(code,msg);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
