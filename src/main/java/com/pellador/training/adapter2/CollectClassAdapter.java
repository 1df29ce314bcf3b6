/*
 * Binds collected classes into rows with a rounded cover, name, update time and a toggle icon.
 * Items the user has toggled are kept in collectedList and matched by id. An item in that list
 * shows the un_collect drawable and any other shows collect. Each toggle calls onCollectChanged
 * with status 0 when the item enters collectedList and 1 when it leaves. Tapping the cover, name
 * or time calls onItemClicked. collectedList belongs only to this adapter and starts empty, so
 * every row first shows collect.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.adapter2.BaseListAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.mvp.model.entity.res.CollectClassRes;

import java.util.ArrayList;
import java.util.List;

public class CollectClassAdapter extends BaseListAdapter<CollectClassRes.CollectsBean> {

    private OnCollectClickListener listener;
    /**
     * Shared by the click handlers of all rows. It is reset to false before each search, so it
     * only reflects the current tap.
     */
    private boolean isCollected = false;
    private Context context;
    /**
     * Items toggled from their starting state. Both binding and clicks compare entries by getId(),
     * not by object identity.
     */
    private List<CollectClassRes.CollectsBean> collectedList;

    public CollectClassAdapter(OnCollectClickListener listener,Context context, @NonNull List<CollectClassRes.CollectsBean> dataSet ) {
        super(dataSet);
        this.listener = listener;
        this.context = context;
        collectedList = new ArrayList<>();
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_collect_class, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final CollectClassRes.CollectsBean item, final int position) {

        final ImageView mIvClassIcon = (ImageView) holder.getView(R.id.class_icon);
        final ImageView mIvClassCollect = (ImageView) holder.getView(R.id.class_collect);
        final TextView mTvClassCourse = (TextView) holder.getView(R.id.class_course);
        final TextView mTvClassCourseWare = (TextView) holder.getView(R.id.class_course_ware);
        final TextView mTvClassName = (TextView) holder.getView(R.id.class_name);
        final TextView mTvClassTime = (TextView) holder.getView(R.id.class_time);

        mTvClassName.setText(item.getName());
        ImageLoader.getInstance().display(item.getUrl(), mIvClassIcon,new ImageOptions().radius(DensityUtil.dp2px(context,5.0F)));
        mTvClassTime.setText(item.getUpdate_time());
        // Each bind sets the collect icon from collectedList, matching items by id.
        boolean unCollected = false;
        for (CollectClassRes.CollectsBean bean : collectedList) {
            if (bean.getId() == item.getId()) {
                unCollected = true;
            }
        }
        // Example: if collectedList holds an entry with id 7, any row whose item id is 7 gets
        // un_collect, and every other row gets collect.
        mIvClassCollect.setImageResource(unCollected ? R.drawable.un_collect : R.drawable.collect);
        mIvClassCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list cannot contain the item, so it is added directly. The listener
                // gets status 0, the icon becomes un_collect and the cancelled toast shows.
                if (collectedList.size() == 0) {
                    collectedList.add(item);
                    listener.onCollectChanged(item, position, 0);
                    mIvClassCollect.setImageResource(R.drawable.un_collect);
                    ToastUtil.show("已取消收藏");
                } else {
                    isCollected = false;
                    for (int i = 0; i < collectedList.size(); i++) {
                        // A match is removed from the list and reported with status 1. The icon
                        // switches to collect and the collected toast shows.
                        if (collectedList.get(i).getId() == item.getId()) {
                            isCollected = true;
                            collectedList.remove(i);
                            listener.onCollectChanged(item, position, 1);
                            mIvClassCollect.setImageResource(R.drawable.collect);
                            ToastUtil.show("已收藏");
                        }
                    }
                    // No match means the item was not yet in the list. It is added and reported
                    // with status 0, the same result as the empty-list path.
                    if (!isCollected) {
                        isCollected = false;
                        collectedList.add(item);
                        listener.onCollectChanged(item, position, 0);
                        mIvClassCollect.setImageResource(R.drawable.un_collect);
                        ToastUtil.show("已取消收藏");
                    }

                }
            }
        });

        // One listener is shared by the cover, name and time views, so only the collect icon
        // toggles and the rest of the row opens the item.
        View.OnClickListener itemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(item,position);
            }
        };

        mIvClassIcon.setOnClickListener(itemListener);
        mTvClassName.setOnClickListener(itemListener);
        mTvClassTime.setOnClickListener(itemListener);
    }

    /**
     * status is 0 when an item is added to collectedList and 1 when it is removed.
     */
    public interface OnCollectClickListener {

        void onCollectChanged(CollectClassRes.CollectsBean item ,int position,int status);

        void onItemClicked(CollectClassRes.CollectsBean item ,int position);
    }
}
