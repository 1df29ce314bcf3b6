/*
 * Fetches one profession's detail by id through a NumberFetchContract model and shows it on a
 * ProfessionAltView. The request goes through ImageLoader's execute with an HttpDataObserver.
 * Unlike the activity-bound presenters, it is bound through bindUntilFragmentEvent to
 * FragmentEvent.DESTROY.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.NumberFetchContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ProfessionAltView;
import com.pellador.training.mvp.model.entity.res.ProfessionRes;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class ProfessionDetailPresenter extends BasePresenter<ProfessionAltView, NumberFetchContract> {

    private static final String TAG = ProfessionDetailPresenter.class.getSimpleName();

    public ProfessionDetailPresenter(ProfessionAltView view, NumberFetchContract model) {
        super(view, model);
    }

    /**
     * professionId goes to model.getProfessionDetail as given. Success passes the ProfessionRes to
     * showProfessionAlt; failure passes the request code and message to onProfessionAltError. Each
     * callback checks view for null first, so a late response with no view is only logged.
     */
    public void getProfessionDetailData(int professionId){
        ImageLoader.getInstance().execute(model.getProfessionDetail(professionId),new HttpDataObserver<ProfessionRes>() {

            @Override
            public void onSuccess(int requestCode,ProfessionRes res) {
                Logger.debug(TAG,"getProfessionDetailData-------success");
                Logger.debug(TAG,"getProfessionDetailData-------data:" + new Gson().toJson(res));
                if(view != null){
                    view.showProfessionAlt(res);
                }
            }

            @Override
            public void onFailure(int requestCode, int failureCode, final String message) {
                Logger.debug(TAG,"getProfessionDetailData-------fail");
                if(view != null){
                    view.onProfessionAltError(requestCode,message);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }
}
