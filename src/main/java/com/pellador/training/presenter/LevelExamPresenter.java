package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.GatherContract;
import com.pellador.training.mvp.model.entity.res.LevelExamRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.LevelExamView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Holds a single request with no arguments, bound to the fragment's DESTROY event like the other
 * fragment presenters.
 */
public class LevelExamPresenter extends BasePresenter<LevelExamView, GatherContract> {

    private static final String TAG="j0";
    public LevelExamPresenter(LevelExamView view, GatherContract model) {
        super(view, model);
    }
    public void requestLevelExamData(){
        ImageLoader.getInstance().execute(ApiRequests.levelExam(), new HttpDataObserver<LevelExamRes>() {
            @Override
            public void onSuccess(int code, LevelExamRes data){
                Logger.log(TAG,"getLevelExamData-------success");
                // The full LevelExamRes is serialized for the log before the view check, so it is
                // logged even when no view is attached.
                Logger.log(TAG,"getLevelExamData-------data:"+ new Gson().toJson(data));
                if(view!=null){
                    view.showLevelExam(data);
                }
            }

            @Override
            public void onFailure(int method, int code, String msg) {
                Logger.log(TAG,"getLevelExamData-------fail");
                if(view!=null){
                    // The view gets method, not code, from the failure.
                    view.onLevelExamError(method,msg);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
