/*
 * Wraps Retrofit service creation and RxJava request plumbing for the HTTP layer. Callers get a
 * service from createService, build an Observable from it, then pass that to one of the subscribe
 * or download methods. Those methods move work to the io scheduler, deliver results on the Android
 * main thread, optionally bind a lifecycle transformer and optionally add retries driven by
 * HttpConfig. Progress observers that carry a URL are first registered as weak listeners in the
 * HttpInterceptorRegistry maps. Created services are cached in CacheStore by canonical class name
 * and tracked, so reset can evict them and fetch Retrofit again.
 */
package com.pellador.baseDev.api;

import android.text.TextUtils;

import com.pellador.baseDev.retry.RetryWithDelay;
import com.pellador.baseDev.callback.ProgressObserver;
import com.pellador.baseDev.callback.TypedProgressObserver;
import com.pellador.baseDev.cache.support.CacheStore;
import com.pellador.baseDev.http.support.body.ProgressListener;
import com.pellador.baseDev.http.support.interceptor.HttpInterceptorRegistry;
import com.pellador.baseDev.statusbar.FileUtils;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

@Singleton
public class ApiClient {
    @Inject
    HttpInterceptorRegistry interceptor;
    @Inject
    Provider<Retrofit> retrofitProvider;
    /**
     * Null until the first createService call or reset; both fill it from retrofitProvider.
     */
    Retrofit retrofit;
    @Inject
    CacheStore cache;
    @Inject
    HttpConfig config;
    /**
     * Canonical names of the services this client put into the cache, each recorded once, so reset
     * removes only those entries.
     */
    List<String> createdServices = new ArrayList<>();
    /**
     * Shared event stream that every tag-bound transformer in the WithTag methods is built from;
     * emitEvent pushes names into it.
     */
    PublishSubject<String> progressSubject = PublishSubject.create();

    @Inject
    public ApiClient() {
    }

    /**
     * A null transformer returns the stream unchanged, so untagged calls skip lifecycle binding.
     */
    private Observable bindLifecycle(Observable observable,
                                     LifecycleTransformer lifecycle) {
        return lifecycle == null ? observable : observable.compose(lifecycle);
    }

    /**
     * retryWhen is added only when isRetry is true. A negative count becomes 3 and a delay of 0 or
     * below becomes 3, so the HttpConfig defaults callers pass (cacheSize -1, cacheMaxAge 0) give
     * RetryWithDelay(3, 3); the constructor takes the delay first.
     */
    private Observable applyRetry(Observable observable,
                                  boolean isRetry,
                                  int retryCount,
                                  int retryDelay) {
        if (isRetry) {
            retryCount = retryCount < 0 ? 3 : retryCount;
            retryDelay = retryDelay > 0 ? retryDelay : 3;
            return observable.retryWhen(new RetryWithDelay(retryDelay, retryCount));
        }
        return observable;
    }

    /**
     * The upstream subscription runs on the io scheduler, and every emission reaches the observer
     * on the Android main thread.
     */
    private Observable applySchedulers(Observable source) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first observeOn moves the body onto io, so the disk write does not run on the main
     * thread; the last observeOn returns delivery to main. The write result and the file's
     * absolute path reach observer.setCacheOptions before the observer itself sees the body.
     */
    private Observable applyFileDownload(final File file,
                                         Observable source,
                                         final ProgressObserver observer) {
        return source
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody t) throws Exception {
                        // try-with-resources closes the response body after the stream is written,
                        // and also when the write throws.
                        try (ResponseBody body = t) {
                            boolean isSuccess = FileUtils.writeStream(body.byteStream(), new FileOutputStream(file));
                            observer.setCacheOptions(isSuccess, file.getAbsolutePath());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks for an equal live listener and removes references whose listener has been collected as
     * it goes; it returns at the first match, so entries after the match are not pruned on that
     * call.
     */
    private boolean containsListener(List<WeakReference<ProgressListener>> listeners,
                                     ProgressListener httpProgress) {
        Iterator<WeakReference<ProgressListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<ProgressListener> progressRef = iterator.next();
            if (progressRef.get() == null) {
                iterator.remove();
            } else {
                if (progressRef.get().equals(httpProgress)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the URL the request has to use, because the listener is keyed by the suffixed
     * string: "/upload" with key "a" becomes "/upload?PelladorDev=a".
     */
    public String registerUploadListenerForUrl(String targetUrl,
                                               final String key,
                                               ProgressListener httpProgress) {
        targetUrl = targetUrl + "?PelladorDev=" + key;
        addUploadListener(targetUrl, httpProgress);
        return targetUrl;
    }

    /**
     * Same suffixing as the upload variant, but registered in the download map.
     */
    public String registerDownloadListenerForUrl(String targetUrl,
                                                 final String key,
                                                 ProgressListener httpProgress) {
        targetUrl = targetUrl + "?PelladorDev=" + key;
        addDownloadListener(targetUrl, httpProgress);
        return targetUrl;
    }

    /**
     * Only the get-or-create of the per-URL list runs under the class lock, so concurrent calls
     * for one URL share a single list; the duplicate check and the add run after the lock is
     * released. An equal listener that is already present is not added again.
     */
    public void addUploadListener(String targetUrl,
                                  ProgressListener httpProgress) {
        List<WeakReference<ProgressListener>> listeners;
        synchronized (ApiClient.class) {
            listeners = interceptor.getUploadListeners().get(targetUrl);
            if (listeners == null) {
                listeners = new LinkedList<>();
                interceptor.getUploadListeners().put(targetUrl, listeners);
            }
        }
        if (!containsListener(listeners, httpProgress)) {
            listeners.add(new WeakReference<>(httpProgress));
        }
    }

    /**
     * Mirror of addUploadListener, working on the registry's download map.
     */
    public void addDownloadListener(String targetUrl,
                                    ProgressListener httpProgress) {
        List<WeakReference<ProgressListener>> listeners;
        synchronized (ApiClient.class) {
            listeners = interceptor.getDownloadListeners().get(targetUrl);
            if (listeners == null) {
                listeners = new LinkedList<>();
                interceptor.getDownloadListeners().put(targetUrl, listeners);
            }
        }
        if (!containsListener(listeners, httpProgress)) {
            listeners.add(new WeakReference<>(httpProgress));
        }
    }

    /**
     * Order matters: retry wraps the chain after scheduling and lifecycle binding, so each
     * resubscription goes back through subscribeOn(io) and the same transformer.
     */
    public void subscribe2(Observable source,
                           Observer subscriber,
                           LifecycleTransformer transformer) {
        source = applySchedulers(source);
        source = bindLifecycle(source, transformer);
        source = applyRetry(source, config.isRetryOnFailure(), config.getCacheSize(), config.getCacheMaxAge());
        source.subscribe(subscriber);
    }

    /**
     * A null tag subscribes with no lifecycle binding; otherwise the transformer is built from the
     * tag and progressSubject, the subject that emitEvent writes to.
     */
    public void subscribeWithTag(Observable source,
                                 Observer subscriber,
                                 String tag) {
        LifecycleTransformer transformer = null;
        if (tag != null) {
            transformer = LifecycleUtils.bindUntilEvent(progressSubject, tag);
        }
        subscribe2(source, subscriber, transformer);
    }

    /**
     * With an empty URL no listener is registered. With a URL but no tag, the observer is keyed by
     * the URL itself; with a tag it is keyed by the URL plus "?PelladorDev=" and the tag, and that
     * suffixed URL is not returned to the caller.
     */
    public void downloadFile(File file,
                             Observable source,
                             final ProgressObserver observer,
                             LifecycleTransformer transformer) {
        if (!TextUtils.isEmpty(observer.getUrl())) {
            if (TextUtils.isEmpty(observer.getTag())) {
                addDownloadListener(observer.getUrl(), observer);
            } else {
                registerDownloadListenerForUrl(observer.getUrl(), observer.getTag(), observer);
            }
        }
        // Unlike subscribe2, this path skips applySchedulers because applyFileDownload sets the
        // threads itself.
        source = applyFileDownload(file, source, observer);
        source = bindLifecycle(source, transformer);
        source = applyRetry(source, config.isRetryOnFailure(), config.getCacheSize(), config.getCacheMaxAge());
        source.subscribe(observer);
    }

    public void downloadFileWithTag(File file,
                                    Observable source,
                                    final ProgressObserver observer,
                                    String tag) {
        LifecycleTransformer transformer = null;
        if (tag != null) {
            transformer = LifecycleUtils.bindUntilEvent(progressSubject, tag);
        }
        downloadFile(file, source, observer, transformer);
    }

    /**
     * Key "avatar" with file "a.png" gives the part name avatar"; filename="a.png, and every part
     * uses the same media type. An empty map yields an empty map.
     */
    public Map<String, RequestBody> buildMultipartBody(Map<String, File> files,
                                                       MediaType mediaType) {
        Map<String, RequestBody> multipartBody = new HashMap<>();
        for (Map.Entry<String, File> entity : files.entrySet()) {
            // The part name carries the file name into the Content-Disposition header
            multipartBody.put(
                    entity.getKey() + "\"; filename=\""
                            + entity.getValue().getName(),
                    RequestBody.create(mediaType, entity.getValue())
            );
        }
        return multipartBody;
    }

    /**
     * Returns the instance cached under the service's canonical name if there is one; otherwise it
     * creates one from the current Retrofit, caches it and records the name for reset.
     */
    public <T> T createService(Class<T> service) {
        if (retrofit == null) {
            retrofit = retrofitProvider.get();
        }
        String serviceName = service.getCanonicalName();
        T apiService = (T) cache.get(serviceName);
        if (apiService == null) {
            apiService = this.retrofit.create(service);
            cache.put(serviceName, apiService);
            if (!createdServices.contains(serviceName)) {
                createdServices.add(serviceName);
            }
        }
        return apiService;
    }

    /**
     * Fetches Retrofit again from the provider and evicts every service this client cached, so the
     * next createService builds from the new instance. Entries other code put in CacheStore stay.
     */
    public void reset() {
        this.retrofit = null;
        this.retrofit = retrofitProvider.get();
        for (String service : createdServices) {
            cache.remove(service);
        }
        createdServices.clear();
    }

    /**
     * Pushes an event name into progressSubject, the source of every tag-bound transformer created
     * by this client.
     */
    public void emitEvent(String eventName) {
        progressSubject.onNext(eventName);
    }

    /**
     * Same flow as subscribe2, but it first registers the observer as an upload listener, keyed
     * the same way as in downloadFile.
     */
    public void subscribeTypedWithLifecycle(Observable source,
                                            TypedProgressObserver observer,
                                            LifecycleTransformer transformer) {
        if (!TextUtils.isEmpty(observer.getUrl())) {
            if (TextUtils.isEmpty(observer.getTag())) {
                addUploadListener(observer.getUrl(), observer);
            } else {
                registerUploadListenerForUrl(observer.getUrl(), observer.getTag(), observer);
            }
        }
        source = applySchedulers(source);
        source = bindLifecycle(source, transformer);
        source = applyRetry(source, config.isRetryOnFailure(), config.getCacheSize(), config.getCacheMaxAge());
        source.subscribe(observer);
    }

    public void subscribeTypedWithTag(Observable source,
                                      TypedProgressObserver observer,
                                      String tag) {
        LifecycleTransformer transformer = null;
        if (tag != null) {
            transformer = LifecycleUtils.bindUntilEvent(progressSubject, tag);
        }
        subscribeTypedWithLifecycle(source, observer, transformer);
    }
}
