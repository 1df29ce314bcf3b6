/*
 * Connects a MovieListView to its model for loading and searching movie pages, and for saving a
 * movie through the model as an ItemRecord. Load and search use HttpResultObserver, whose data
 * arrives wrapped in HttpResult. Both unwrap it with getData and pass the caller's position back
 * untouched with the list or the error. release hands cleanup to the model.
 */
package com.pellador.training.presenter;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.callback.HttpResultObserver;
import com.pellador.baseDev.http.support.body.HttpResult;
import com.pellador.baseDev.http.support.throwable.HttpThrowable;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;
import com.pellador.training.e.a.l2.contract.RecordPageContract;
import com.pellador.training.mvp.model.entity.res.MovieRes;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.MovieListView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class MoviePresenter extends BasePresenter<MovieListView,RecordPageContract> {

    public MoviePresenter(MovieListView view, RecordPageContract contractM) {
        super(view, contractM);
    }

    public void saveMovie(MovieRes movieRes) {
        ItemRecord itemRecord = new ItemRecord();
        // Long.parseLong throws NumberFormatException when the id is null or not a decimal number,
        // so an id such as "tt01" fails before anything is saved.
        itemRecord.setId(Long.parseLong(movieRes.getId()));
        itemRecord.setName(movieRes.getImages().getMedium());
        itemRecord.setType(movieRes.getTitle());
        itemRecord.setRemark(movieRes.getYear());
        model.saveMovie(itemRecord);
    }

    //加载影片
    public void loadMovies(int start,int count,final int position){
        ImageLoader.getInstance().execute(model.loadMovies(start,count),new HttpResultObserver<HttpResult<List<MovieRes>>>(){

            @Override
            public void onSuccess(HttpResult<List<MovieRes>> data) {
                if(view != null){
                    // position plays no part in the request; it is captured only so it can be
                    // returned with the list.
                    view.showMovies(data.getData(),position);
                }
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                if(view != null){
                    // Unlike the HttpDataObserver presenters, the error carries throwable.type
                    // rather than a server code.
                    view.onMovieError(throwable.type,throwable.message,position);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    public void searchMovies(int start,int count,final int position){
        ImageLoader.getInstance().execute(model.searchMovies(start,count),new HttpResultObserver<HttpResult<List<MovieRes>>>(){

            @Override
            public void onSuccess(HttpResult<List<MovieRes>> data) {
                if(view != null){
                    // Search replies take the same showMovies path as loads, so only position
                    // distinguishes them for the view.
                    view.showMovies(data.getData(),position);
                }
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                if(view != null){
                    view.onMovieError(throwable.type,throwable.message,position);
                }
            }
        }, LifecycleUtils.bindUntilFragmentEvent(view, FragmentEvent.DESTROY));
    }

    public void release(){
        // Delegates to the model; the presenter holds no resources of its own to free.
        model.release();
    }
}
