/*
 * Decides, for each upstream error, whether to retry after a fixed delay. Unknown-host errors fail
 * at once; other errors are retried up to maxRetries times, each after delaySeconds, and after
 * that the error is passed on. The signature fits RxJava's retryWhen, where a timer emission means
 * resubscribe and an error ends the stream.
 */
package com.pellador.baseDev.retry;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

/**
 * 连接错误时重连
 */

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    private int retryCount;
    private int delaySeconds;
    private int maxRetries;

    public RetryWithDelay(int delaySeconds, int maxRetries) {
        this.delaySeconds = delaySeconds;
        this.maxRetries = maxRetries;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {

            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                // A host that cannot be resolved is not retried and does not use up the retry
                // count.
                if (throwable instanceof UnknownHostException){
                    return Observable.error(throwable);
                }
                // retryCount lives on the instance and is never reset, so all errors this instance
                // handles share one budget. With maxRetries 2, the first two errors each wait and
                // the third is passed on.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(delaySeconds, TimeUnit.SECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
