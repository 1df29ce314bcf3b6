/*
 * Wraps the default EventBus singleton behind EventPublisher, with each method forwarding to
 * EventBus.getDefault(). The register and unregister methods check isRegistered first, so repeated
 * calls do nothing extra. The injected BusOptions may carry a subscriber index, which installIndex
 * builds into the default bus. EventBus accepts a new default bus only before getDefault() has
 * first created one, so installIndex has to run before any other method here.
 */
package com.pellador.baseDev.bus;

import com.pellador.baseDev.bus.publisher.EventPublisher;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class EventBusHelper implements EventPublisher
{

    @Inject
    BusOptions options;

    @Inject
    public EventBusHelper() {
    }

    /**
     * 取消事件的继续分发
     */
    public void cancelEventDelivery(Object event) {
        EventBus.getDefault().cancelEventDelivery(event);
    }

    /**
     * 获取最新(还存储在事件总线中)的某个class的粘性事件
     */
    public <T> T getStickyEvent(Class<T> eventType) {
        return EventBus.getDefault().getStickyEvent(eventType);
    }

    /**
     * 安装EventBus的索引（如果配置了）
     */
    public void installIndex() {
        // Applies the index only when an index is set. Options must be
        // injected before this call, or it throws NullPointerException.
        if (options.getIndex() != null)
        EventBus.builder().addIndex(options.getIndex()).installDefaultEventBus();
    }

    /**
     * 删除注册过的粘性事件
     */
    public void removeStickyEvent(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void registerIfAbsent(Object event) {
        // EventBus throws when an already registered subscriber registers again, so this check
        // keeps repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(event))
        EventBus.getDefault().register(event);
    }

    @Override
    public void unregisterIfPresent(Object event) {
        if (EventBus.getDefault().isRegistered(event))
        EventBus.getDefault().unregister(event);
    }
}
