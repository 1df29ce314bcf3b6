/*
 * Lists practice error entries by their title, and tapping any row opens PracticeActivity.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.PracticeErrorRes;
import com.pellador.training.mvp.view.activity.PracticeActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class PracticeErrorAdapter extends BaseRecyclerAdapter<PracticeErrorRes> {

    private Context context;


    public PracticeErrorAdapter(Context context, @NonNull List<PracticeErrorRes> practiceErrors) {
        super(practiceErrors);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice_error, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, PracticeErrorRes res, int position) {

        TextView titleTv = holder.findView(R.id.practice_error_title);
        titleTv.setText(res.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so every row opens the same screen whichever entry
                // was tapped.
                context.startActivity(new Intent(context, PracticeActivity.class));
            }
        });


    }
}
