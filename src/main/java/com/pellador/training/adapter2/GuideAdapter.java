/*
 * Shows guide entries as a numbered RecyclerView list, one row inflated from item_guide per entry,
 * with a one-based index before each title. The item list goes to the BaseRecyclerAdapter
 * constructor, and a tap on any row hands that row's GuideRes to the OnGuideClickListener given at
 * construction.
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
import com.pellador.training.mvp.model.entity.res.GuideRes;

import java.util.List;

public class GuideAdapter extends BaseRecyclerAdapter<GuideRes> {

    public interface OnGuideClickListener {
        void onGuideClick(GuideRes item);
    }

    private Context context;
    private OnGuideClickListener listener;

    public GuideAdapter(Context context, @NonNull List<GuideRes> items, OnGuideClickListener listener) {
        super(items);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final GuideRes item, int position) {

        TextView title = (TextView) holder.getView(R.id.guide_title);
        if (item != null) {
            // Position 0 with essay name "A" gives "1、A"; a null item leaves the title as the
            // reused view last had it.
            title.setText((position + 1) + "、" + item.getEssay_name());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be non-null; a null item
                // is passed through as is.
                listener.onGuideClick(item);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false);
        return new BaseViewHolder(view);
    }
}
