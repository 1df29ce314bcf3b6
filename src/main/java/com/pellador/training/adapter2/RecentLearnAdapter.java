/*
 * Binds recently studied entries as rows that show only the title. Each tap is passed to the
 * OnRecentLearnClickListener with the entry and its position. What opens on tap is decided by the
 * listener given at construction, not here.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.mvp.model.entity.res.RecentLearnRes;

import java.util.List;

public class RecentLearnAdapter extends BaseRecyclerAdapter<RecentLearnRes> {


    private Context context;
    private OnRecentLearnClickListener listener;

    public RecentLearnAdapter(Context context, @NonNull List<RecentLearnRes> dataSet, OnRecentLearnClickListener listener) {
        super(dataSet);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final RecentLearnRes item, final int position) {

        ((TextView) holder.getView(R.id.learn_name)).setText(item.getTitle());

        // The item and position are captured at bind time, so the listener receives the values
        // from the row's latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecentLearnClicked(item,position);
            }
        });
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recent_learn, viewGroup, false);
        return new BaseViewHolder(view);
    }

    /**
     * Implemented by the owning screen to handle a tap on a recently studied entry.
     */
    public interface OnRecentLearnClickListener {
        void onRecentLearnClicked(RecentLearnRes item,int position);
    }
}
