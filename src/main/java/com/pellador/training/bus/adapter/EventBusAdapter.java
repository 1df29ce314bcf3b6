package com.pellador.training.bus.adapter;

import com.pellador.baseDev.bus.publisher.EventPublisher;
import org.greenrobot.eventbus.EventBus;

/**
 * Forwards each EventPublisher call to its own EventBus; register is skipped for a subscriber
 * that is already registered, and unregister is called directly.
 */
public class EventBusAdapter implements EventPublisher {
    private EventBus bus;

    public EventBusAdapter() {
        bus = new EventBus();
    }

    @Override
    public void post(Object event) {
        bus.post(event);
    }

    @Override
    public void postSticky(Object event) {
        bus.postSticky(event);
    }

    @Override
    public void registerIfAbsent(Object subscriber) {
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    @Override
    public void unregisterIfPresent(Object subscriber) {
        bus.unregister(subscriber);
    }
}
