/*
 * Caches child views of one item by id, so repeated binds of a recycled holder call findViewById
 * once per id that exists in the item.
 */
package com.pellador.training.adapter2;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用的ViewHolder，按id查找并缓存条目中的控件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * 已查找过的控件，避免每次绑定都调用findViewById
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 查找条目中的控件，返回类型由调用处决定
     *
     * @param viewId 控件id
     * @return 控件，条目中没有该id时为null
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked; a wrong V at the call site fails with ClassCastException where
        // the result is assigned.
        return (V) view;
    }

    /**
     * 同findView
     */
    public <V extends View> V getView(int viewId) {
        return findView(viewId);
    }
}
