package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;

import io.reactivex.Observable;

/**
 * 记录契约。
 */
public interface RecordContract extends RemoteApi {

    /**
     * saveRecord, countItems and refresh return directly, unlike loadRecords, which answers
     * through Observable.
     */
    void saveRecord(ItemRecord record);

    int countItems();

    void refresh();

    Observable loadRecords();
}
