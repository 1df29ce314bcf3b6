/*
 * Adds a footer row after the data that shows the paging state. While footerEnabled is set, which
 * the constructor does, one extra position at index getDataCount() gets the reserved footer type,
 * a centered TextView built here rather than by createItemViewHolder. setFooterState stores the
 * state and rebinds only that row; on bind the footer is hidden for STATE_COMPLETE and otherwise
 * shows loading or no-more text. setData replaces the list and rebinds everything, while addData
 * appends and reports just the inserted range.
 */
package com.pellador.training.adapter2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表适配器的基类，列表末尾有一个显示加载状态的底部视图
 * 子类实现createItemViewHolder创建条目，实现bindItem绑定数据
 *
 * @param <T> 条目数据的类型
 */
public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * 底部视图的类型
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    /**
     * 底部状态：正在加载
     */
    public static final int STATE_LOADING = 1;
    /**
     * 底部状态：加载完成，底部视图隐藏
     */
    public static final int STATE_COMPLETE = 2;
    /**
     * 底部状态：没有更多数据
     */
    public static final int STATE_NO_MORE = 3;

    private int footerState = STATE_COMPLETE;

    public BaseListAdapter(List<T> data) {
        super(data);
        // Set after super, so every list adapter starts with the footer on;
        // setFooterEnabled(false) removes the row.
        footerEnabled = true;
    }

    @Override
    public int getItemCount() {
        // Example: 20 items with the footer on give 21 rows, the footer at position 20; with null
        // or empty data there is a single footer row.
        return getDataCount() + (footerEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (footerEnabled && position == getDataCount()) {
            return TYPE_FOOTER;
        }
        // Data rows fall back to the default RecyclerView type, 0 unless a subclass overrides it.
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            // 12 dp converted to pixels; at density 3.0 the padding is 36 px top and bottom.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            return new BaseViewHolder(footer);
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            TextView footer = (TextView) holder.itemView;
            footer.setVisibility(footerState == STATE_COMPLETE ? View.GONE : View.VISIBLE);
            // Any state other than STATE_LOADING, including an unknown value, shows the no-more
            // text.
            footer.setText(footerState == STATE_LOADING ? "正在加载..." : "没有更多了");
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * 创建一个条目的ViewHolder
     */
    protected abstract BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 设置底部视图的状态
     *
     * @param state STATE_LOADING、STATE_COMPLETE或STATE_NO_MORE
     */
    public void setFooterState(int state) {
        footerState = state;
        if (footerEnabled) {
            // The footer always sits at getDataCount(), so with 20 items position 20 is rebound.
            notifyItemChanged(getDataCount());
        }
    }

    /**
     * 同setFooterState
     */
    public void setLoadMoreState(int state) {
        setFooterState(state);
    }

    /**
     * 替换全部数据（刷新）
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加一页数据
     */
    public void addData(List<T> more) {
        // Read before the list is created or grown, so start is the first new position; with 20
        // items and 10 added, rows 20 to 29 are inserted and the footer moves to 30.
        int start = getDataCount();
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    /**
     * 同addData
     */
    public void appendData(List<T> more) {
        addData(more);
    }
}
