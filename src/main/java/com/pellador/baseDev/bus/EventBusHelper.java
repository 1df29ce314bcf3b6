package com.pellador.baseDev.bus;

import com.pellador.baseDev.bus.publisher.EventPublisher;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.a;

/**
 * One shared instance. Options arrive by field injection after the empty constructor runs, so they
 * are null inside the constructor.
 */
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
        a.f().c(event);
    }

    /**
     * 获取最新(还存储在事件总线中)的某个class的粘性事件
     */
    public <T> T getStickyEvent(Class<T> eventType) {
        return a.f().h(eventType);
    }

    /**
     * 安装EventBus的索引（如果配置了）
     */
    public void installIndex() {
        // Applies the index only when sticky is enabled and an index is set. Options must be
        // injected before this call, or it throws NullPointerException.
        if (options.isSticky() && options.getIndex() != null)
        a.b().a(options.getIndex()).f();
    }

    /**
     * 删除注册过的粘性事件
     */
    public void removeStickyEvent(Object event) {
        a.f().w(event);
    }

    @Override
    public void post(Object event) {
        a.f().o(event);
    }

    @Override
    public void postSticky(Object event) {
        a.f().r(event);
    }

    @Override
    public void registerIfAbsent(Object event) {
        if (!a.f().m(event))
        a.f().t(event);
    }

    @Override
    public void unregisterIfPresent(Object event) {
        if (a.f().m(event))
        a.f().y(event);
    }
}
