package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;

import io.reactivex.z;

/**
 * 记录契约。
 */
public interface RecordPageContract extends RemoteApi {

    void saveRecord(ItemRecord record);

    void refresh();

    /**
     * Both ints are positional and swap without a compile error; saveRecord and refresh return
     * directly, not through z.
     */
    z fetchRows(int first, int second);

    z fetchRecent(int first, int second);
}
