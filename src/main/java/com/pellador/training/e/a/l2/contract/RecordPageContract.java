package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;

import io.reactivex.Observable;

/**
 * 记录契约。
 */
public interface RecordPageContract extends RemoteApi {

    void saveMovie(ItemRecord record);

    void release();

    /**
     * Both ints are positional and swap without a compile error; saveMovie and release return
     * directly, not through Observable.
     */
    Observable loadMovies(int first, int second);

    Observable searchMovies(int first, int second);
}
