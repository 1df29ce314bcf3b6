/*
 * Stores ItemRecord rows in ImageLoader's DAO and reads them back. loadRecords wraps the query in
 * an Observable, and refresh posts the current row count on the event bus as a CounterHolder.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.l2.contract.RecordContract;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;
import com.pellador.training.e.a.j2.cache.CounterHolder;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.List;

public class LocalRecordRepository implements RecordContract {

    @Override
    public void saveRecord(ItemRecord itemRecord) {
        ImageLoader.getDao(ItemRecord.class).insert(itemRecord);
    }

    @Override
    public Observable loadRecords() {
        // Observable.create defers the query: queryAll runs on each subscription, not when
        // loadRecords is called. An exception thrown from subscribe reaches the subscriber as
        // onError.
        return Observable.create(new ObservableOnSubscribe<List<ItemRecord>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ItemRecord>> emitter) throws Exception {
                List<ItemRecord> items = ImageLoader.getDao(ItemRecord.class).queryAll();
                // The whole table is emitted as a single list, followed by completion. When there
                // are no rows, the emitted list is empty rather than absent.
                emitter.onNext(items);
                emitter.onComplete();
            }
        });
    }

    @Override
    public int countItems() {  //数据库中记录的条数
        // count() returns a long, and this cast truncates values above Integer.MAX_VALUE.
        return (int) ImageLoader.getDao(ItemRecord.class).count();
    }

    @Override
    public void refresh() {  //发送带记录条数的事件
        // Reads the count at the time of posting, so a saveRecord made before this call is
        // included.
        ImageLoader.getEventBus().post(new CounterHolder(countItems()));
    }
}
