/*
 * Binds department entries into tiles and opens ProfessionDetailActivity when a department is
 * tapped. Each tile's background cycles through the internal_img_bg resource array by position.
 * The Activity passed in supplies the resources and also starts the detail screen.
 */
package com.pellador.training.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.mvp.model.entity.res.InterNalRes;
import com.pellador.training.mvp.view.activity.ProfessionDetailActivity;

import java.util.List;

public class InternalAdapter extends BaseRecyclerAdapter<InterNalRes> {

    private Activity activity;

    public InternalAdapter(Activity activity, @NonNull List<InterNalRes> dataSet) {
        super(dataSet);
        this.activity = activity;
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final InterNalRes item, int position) {

        final TextView mTvDepartment = (TextView) holder.getView(R.id.department);
        final LinearLayout mRlDepartment = (LinearLayout) holder.getView(R.id.department_container);

        // The typed array is read again on every bind, so a change to the array resource takes
        // effect without any change here.
        TypedArray internal_img_bg = activity.getResources().obtainTypedArray(R.array.internal_img_bg);
        // Backgrounds repeat every eight rows: position 10 gives index 2, the same tile as
        // position 2. If the array has fewer than eight entries, getResourceId returns its default
        // -1 for the indexes it lacks.
        int index = position % 8;
        int resId = internal_img_bg.getResourceId(index, -1);

        mRlDepartment.setBackgroundResource(resId);
        mTvDepartment.setText(item.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the department id under "category" and its name under
                // "category_name". Both are read from the item bound to this row.
                final Intent intent = new Intent(activity, ProfessionDetailActivity.class);
                intent.putExtra("category", item.getId());
                intent.putExtra("category_name", item.getName());
                activity.startActivity(intent);
            }
        });

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_internal, viewGroup, false);
        return new BaseViewHolder(view);
    }
}
