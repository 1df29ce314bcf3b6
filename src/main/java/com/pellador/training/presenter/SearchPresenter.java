/*
 * Runs a text search for an activity-scoped screen. getSearchData hands the query string to
 * ApiRequests.search and runs the request through the shared ImageLoader instance, bound to
 * ActivityEvent.DESTROY. A SearchRes goes to showSearchResult, and a failure goes to
 * onSearchError.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.e.a.l2.contract.TextQueryContract;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.mvp.model.entity.res.SearchRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.SearchView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class SearchPresenter extends BasePresenter<SearchView, TextQueryContract> {
    private static final String TAG = SearchPresenter.class.getSimpleName();

    public SearchPresenter(SearchView view, TextQueryContract model) {
        super(view, model);
    }

    public void getSearchData(String queryStr){
        ImageLoader.getInstance().execute(ApiRequests.search(queryStr), new HttpDataObserver<SearchRes>() {
            @Override
            public void onFailure(int code, int type, String msg) {
                Logger.log(TAG,"getSearchData-------fail");
                if(view!=null){
                    // Unlike the other presenters here, this failure path forwards type instead of
                    // code as the first argument, so the view receives the error category, not the
                    // server code.
                    view.onSearchError(type,msg);
                }
            }

            @Override
            public void onSuccess(int code, SearchRes data) {
                Logger.log(TAG,"getSearchData-------success");
                Logger.log(TAG,"getSearchData-------data:" + new Gson().toJson(data));
                if(view!=null){
                    view.showSearchResult(data);
                }
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }
}
