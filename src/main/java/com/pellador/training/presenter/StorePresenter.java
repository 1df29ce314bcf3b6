/*
 * Loads store entries and submits a nine-field form for a StoreView. getStore fetches a list of
 * StoreRes, and inwardFill sends the form fields and receives a FillInRes. Each method reports its
 * result or failure to its own pair of view methods, checks for a null view, and is tied to the
 * Activity DESTROY event. The two calls share no state.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.StatusFormContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.StoreView;
import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.StoreRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class StorePresenter extends BasePresenter<StoreView, StatusFormContract> {

    private static final String TAG = StorePresenter.class.getSimpleName();

    public StorePresenter(StoreView view, StatusFormContract model) {
        super(view, model);
    }

    /**
     * The load error goes to onStoreListError, which is kept apart from the onStoreError used by
     * inwardFill, so the view can tell a failed load from a failed submission.
     */
    public void getStore() {
        ImageLoader.getInstance().request(ApiRequests.store(), new HttpDataObserver<List<StoreRes>>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getStore-------fail");
                if (view != null) view.onStoreListError(code, message);
            }

            @Override
            public void onSuccess(int code, List<StoreRes> data) {
                Logger.log(TAG, "getStore-------success");
                Logger.log(TAG, "getStore-------data:" + new Gson().toJson(data));
                if (view != null) view.showStores(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * The nine strings are passed by position to ApiRequests.inwardFill, so changing the order
     * here or there silently mixes up fields; none of them is checked for null or empty in this
     * method.
     */
    public void inwardFill(String company, String word, String nation, String nationality, String storeName,
                           String storePosition, String partTime, String realName, String phoneNumber) {
        ImageLoader.getInstance().request(ApiRequests.inwardFill(company, word, nation, nationality,
                storeName, storePosition, partTime, realName, phoneNumber), new HttpDataObserver<FillInRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "inwardFill-------fail");
                if (view != null) view.onStoreError(code, message);
            }

            @Override
            public void onSuccess(int code, FillInRes data) {
                Logger.log(TAG, "inwardFill-------success");
                Logger.log(TAG, "inwardFill-------data:" + new Gson().toJson(data));
                // The view receives the FillInRes unchanged; any follow-up after a successful
                // submission is up to showFillIn.
                if (view != null) view.showFillIn(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
