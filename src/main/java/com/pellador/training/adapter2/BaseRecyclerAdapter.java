package com.pellador.training.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView适配器的基类
 * 子类实现onCreateViewHolder创建条目，实现bindItem绑定数据
 *
 * @param <T> 条目数据的类型
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * 列表数据，为null时没有条目
     */
    protected List<T> data;

    /**
     * 是否在列表末尾显示加载更多的底部视图，由创建底部视图的子类（BaseListAdapter）读取
     */
    protected boolean footerEnabled;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Subclasses that add rows of their own return a larger count; those positions are bound with
     * a null item.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        T item = position < getDataCount() ? data.get(position) : null;
        bindItem(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    /**
     * @return 列表数据的条数
     */
    protected int getDataCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 绑定一个条目
     *
     * @param holder   条目的ViewHolder
     * @param item     条目数据，位置超出列表数据时为null
     * @param position 条目位置
     */
    protected abstract void bindItem(BaseViewHolder holder, T item, int position);

    /**
     * 删除一个条目，其余条目不重新绑定
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 重新绑定所有条目
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setFooterEnabled(boolean footerEnabled) {
        if (this.footerEnabled == footerEnabled) {
            return;
        }
        this.footerEnabled = footerEnabled;
        notifyDataSetChanged();
    }
}
