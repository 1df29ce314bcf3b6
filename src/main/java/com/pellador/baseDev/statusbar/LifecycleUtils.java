/*
 * Static helpers that turn a view object into an RxLifecycle LifecycleTransformer. Each activity
 * and fragment variant goes through bindUntil, which uses the view when it implements
 * LifecycleProvider and otherwise returns a transformer bound to Observable.never(), so the stream
 * runs until it ends by itself. The caller must pair the event type with the kind of provider,
 * since the cast is unchecked.
 */
package com.pellador.baseDev.statusbar;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Lifecycle transformers for request streams. A view that is a LifecycleProvider (an activity or
 * fragment that publishes its lifecycle) ends the stream at the given event; any other view gets a
 * transformer that leaves the stream unbound.
 */
public class LifecycleUtils {

    /**
     * 绑定到Activity生命周期，直到指定事件
     */
    public static <T> LifecycleTransformer<T> bindUntilActivityEvent(Object view, ActivityEvent event) {
        return bindUntil(view, event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(Object view, ActivityEvent event) {
        return bindUntil(view, event);
    }

    public static <T> LifecycleTransformer<T> bindActivityEvent(Object view, ActivityEvent event) {
        return bindUntil(view, event);
    }

    public static <T> LifecycleTransformer<T> bindLifecycle(Object view, ActivityEvent event) {
        return bindUntil(view, event);
    }

    /**
     * 绑定到Fragment生命周期，直到指定事件
     */
    public static <T> LifecycleTransformer<T> bindUntilFragmentEvent(Object view, FragmentEvent event) {
        return bindUntil(view, event);
    }

    public static <T> LifecycleTransformer<T> bindFragmentEvent(Object view, FragmentEvent event) {
        return bindUntil(view, event);
    }

    /**
     * 绑定到生命周期，在对应的结束事件时结束
     */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(Object view) {
        if (view instanceof LifecycleProvider) {
            // The provider chooses the closing event from its own current lifecycle state.
            return ((LifecycleProvider<Object>) view).bindToLifecycle();
        }
        // Observable.never() emits nothing, so this transformer never cuts the stream short, and
        // callers can compose() it the same way for any view.
        return RxLifecycle.bind(Observable.never());
    }

    /**
     * 绑定到标签：subject发出相同的标签时结束
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(PublishSubject<String> subject, String tag) {
        // The stream ends when subject emits a value equal to tag; other tags have no effect, so
        // one subject can serve several requests with different tags.
        return RxLifecycle.bindUntilEvent(subject, tag);
    }

    @SuppressWarnings("unchecked")
    private static <T, E> LifecycleTransformer<T> bindUntil(Object view, E event) {
        if (view instanceof LifecycleProvider) {
            // E is taken on trust as the provider's event type; the compiler accepts a
            // FragmentEvent given to an activity provider.
            return ((LifecycleProvider<E>) view).bindUntilEvent(event);
        }
        return RxLifecycle.bind(Observable.never());
    }
}
