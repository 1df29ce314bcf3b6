/*
 * Gives nested aliases of the adapter2 base classes: a holder, an adapter and a scroll listener
 * that only extend their package counterparts, with the adapter's bind step routed to onBindItem,
 * which takes the nested holder type.
 */
package com.pellador.training.adapter2;

import android.view.View;

import java.util.List;

/**
 * 适配器基类的另一组名字：其中的类分别是BaseViewHolder、BaseRecyclerAdapter和
 * LoadMoreScrollListener的子类，条目由onBindItem绑定
 */
public final class AdapterBase {
    /**
     * Private so the class is never instantiated; it only groups the nested types.
     */
    private AdapterBase() {
    }

    public static class BaseViewHolder extends com.pellador.training.adapter2.BaseViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * onCreateViewHolder须返回AdapterBase.BaseViewHolder
     */
    public abstract static class BaseRecyclerAdapter<T> extends com.pellador.training.adapter2.BaseRecyclerAdapter<T> {
        public BaseRecyclerAdapter(List<T> data) {
            super(data);
        }

        @Override
        protected final void bindItem(com.pellador.training.adapter2.BaseViewHolder holder, T item, int position) {
            // The cast holds only if onCreateViewHolder returned an AdapterBase.BaseViewHolder;
            // any other holder fails here with ClassCastException at bind time.
            onBindItem((BaseViewHolder) holder, item, position);
        }

        /**
         * 绑定一个条目
         */
        protected abstract void onBindItem(BaseViewHolder holder, T item, int position);
    }

    public abstract static class LoadMoreScrollListener extends com.pellador.training.adapter2.LoadMoreScrollListener {
    }
}
