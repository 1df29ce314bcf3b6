package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;

import io.reactivex.Observable;

/**
 * 记录契约。
 */
public interface RecordPageContract extends RemoteApi {

    void saveRecord(ItemRecord record);

    void refresh();

    /**
     * Both ints are positional and swap without a compile error; saveRecord and refresh return
     * directly, not through Observable.
     */
    Observable fetchRows(int first, int second);

    Observable fetchRecent(int first, int second);
}
