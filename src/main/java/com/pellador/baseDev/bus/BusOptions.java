/*
 * Holds EventBus setup options through chained setters that return this; the getters are
 * protected, so only code in this package or a subclass, such as the helper that installs the
 * index, reads them back.
 */
package com.pellador.baseDev.bus;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public class BusOptions
{
    private SubscriberInfoIndex index;
    private boolean sticky;
    /**
     * EventBus 的索引，在此提供
     */
    protected SubscriberInfoIndex getIndex() {
        return index;
    }
    /**
     * 是否启用粘性事件
     */
    protected boolean isSticky() {
        return sticky;
    }
    public BusOptions setIndex(SubscriberInfoIndex index) {
        this.index = index;
        return this;
    }
    public BusOptions setSticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }
}
