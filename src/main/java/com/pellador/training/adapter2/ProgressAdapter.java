/*
 * Shows a row of numbered progress markers, one per ProgressRes, each labelled with its 1-based
 * position. The item's flag picks which of three text views is visible, giving three marker
 * styles. Only that visible view gets a click listener, which reports the item and its position to
 * ProgressClickListener.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ProgressRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class ProgressAdapter extends BaseRecyclerAdapter<ProgressRes> {

    private Context context;
    private ProgressClickListener listener;

    public ProgressAdapter(Context context, ProgressClickListener listener, @androidx.annotation.NonNull List<ProgressRes> list) {
        super(list);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final ProgressRes progress, final int position) {
        TextView numY = holder.getView(R.id.num_y);
        TextView numCurrent = holder.getView(R.id.num_current);
        TextView numN = holder.getView(R.id.num_n);
        // Flag 0 uses num_y and flag 1 uses num_current. Any other value, including negatives,
        // falls to num_n, so exactly one of the three views is visible after a bind.
        if (progress.getFlag() == 0) {
            numY.setVisibility(View.VISIBLE);
            numCurrent.setVisibility(View.GONE);
            numN.setVisibility(View.GONE);
            // The label is the position plus one. For example, position 0 shows "1", position 4
            // shows "5".
            numY.setText("" + (position + 1));
            numY.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the adapter position as it was at bind time, not the
                    // displayed number.
                    listener.onProgressClick(progress, position);
                }
            });
        } else if (progress.getFlag() == 1) {
            numY.setVisibility(View.GONE);
            numCurrent.setVisibility(View.VISIBLE);
            numN.setVisibility(View.GONE);
            numCurrent.setText("" + (position + 1));
            numCurrent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProgressClick(progress, position);
                }
            });

        } else {
            numY.setVisibility(View.GONE);
            numCurrent.setVisibility(View.GONE);
            numN.setVisibility(View.VISIBLE);
            numN.setText("" + (position + 1));
            numN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProgressClick(progress, position);
                }
            });
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every marker uses the single item_progress layout, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;

    }

    /**
     * Implemented by the screen showing the markers, and called when the visible number of any
     * marker is tapped.
     */
    public interface ProgressClickListener {
        void onProgressClick(ProgressRes progressRes, int position);
    }
}
