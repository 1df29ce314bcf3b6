/*
 * Keeps ItemRecord rows in the local DAO from ImageLoader and reads movie lists over
 * MovieRemoteApi. release does not send a request; it counts the stored rows and posts that number
 * on the event bus as a CounterHolder. The two list methods differ only in which MovieRemoteApi
 * endpoint they call.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.e.a.k2.remote.MovieRemoteApi;
import com.pellador.training.e.a.l2.contract.RecordPageContract;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;
import com.pellador.training.e.a.j2.cache.CounterHolder;
import io.reactivex.Observable;

public class CommonRecordRemoteSource implements RecordPageContract {


    @Override
    public void saveMovie(ItemRecord itemRecord) {  //更新数据
        // Goes through the DAO's replace, unlike LocalRecordRepository.saveRecord, which calls
        // insert.
        ImageLoader.getDao(ItemRecord.class).replace(itemRecord);
    }

    @Override
    public void release() {
        // count() returns a long, and the cast keeps only the low 32 bits, so a count above
        // Integer.MAX_VALUE would wrap around.
        int count = (int) ImageLoader.getDao(ItemRecord.class).count();
        ImageLoader.getEventBus().post(new CounterHolder(count));
    }

    @Override
    public Observable loadMovies(int count, int start) {
        // count and start are forwarded in that order, followed by a fixed key string.
        // searchMovies below differs only in calling fetchComingSoon.
        return ImageLoader.getRetrofit().create(MovieRemoteApi.class).fetchInTheaters(count, start, "YOUR_API_KEY");
    }

    @Override
    public Observable searchMovies(int count, int start) {
        return ImageLoader.getRetrofit().create(MovieRemoteApi.class).fetchComingSoon(count, start, "YOUR_API_KEY");
    }
}
