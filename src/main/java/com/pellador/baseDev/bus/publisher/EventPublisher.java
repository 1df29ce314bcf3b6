/*
 * Declares the posting and conditional register and unregister operations, so callers can depend
 * on this interface rather than on EventBusHelper.
 */
package com.pellador.baseDev.bus.publisher;

public interface EventPublisher
{
    /**
     * 发送普通事件
     */
    void post(Object event);

    /**
     * 发送粘性事件
     */
    void postSticky(Object event);

    /**
     * 注册事件，如果没注册过
     */
    void registerIfAbsent(Object event);

    /**
     * 取消注册事件，如果已经注册过
     */
    void unregisterIfPresent(Object event);
}
