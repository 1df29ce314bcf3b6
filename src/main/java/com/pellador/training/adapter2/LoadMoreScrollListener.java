/*
 * Calls onLoadMore from onScrolled when content moves upward and the last visible position has
 * reached the last item, for linear and grid layout managers only.
 */
package com.pellador.training.adapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表向上滑动到最后一个条目时回调onLoadMore
 * 用于LinearLayoutManager及其子类GridLayoutManager
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Other layout managers never trigger a load; the item count comes from the adapter, so a
        // footer row counts as the last item.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a downward scroll (the list moving up) asks for more.
        if (dy > 0 && layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    /**
     * 加载下一页
     */
    public abstract void onLoadMore();
}
