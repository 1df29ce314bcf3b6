/*
 * Binds learning-centre entries as rows that show only the title. Each tap is passed to the
 * OnLearnCenterClickListener with the entry and its position. Any navigation or loading on tap is
 * left to the listener given at construction.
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
import com.pellador.training.mvp.model.entity.res.LearnCenterRes;

import java.util.List;

public class LearnCenterAdapter extends BaseRecyclerAdapter<LearnCenterRes> {


    private Context context;
    private OnLearnCenterClickListener listener;

    public LearnCenterAdapter(Context context, @NonNull List<LearnCenterRes> dataSet, OnLearnCenterClickListener listener) {
        super(dataSet);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final LearnCenterRes item, final int position) {

        ((TextView) holder.getView(R.id.learn_center_name)).setText(item.getTitle());

        // The item and position are captured when the row is bound, so the listener gets the
        // values from the row's latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLearnCenterClicked(item,position);
            }
        });

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_learn_center, viewGroup, false);
        return new BaseViewHolder(view);
    }

    /**
     * Implemented by the screen that owns the list, to react to the chosen learning centre.
     */
    public interface OnLearnCenterClickListener {
        void onLearnCenterClicked(LearnCenterRes item,int position);
    }
}
