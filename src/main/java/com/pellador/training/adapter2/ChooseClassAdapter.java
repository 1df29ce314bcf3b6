/*
 * Binds class rows for choosing one class: each row shows the class name, start time and head
 * teacher, and is styled as full, normal or selected. A full row (sign status 3) rejects a tap
 * with a toast. Any other row reports the choice to the OnClassChosenListener and stores its index
 * in selectedPosition. bindItem reads selectedPosition, so the selected look goes to whichever row
 * is bound at that index.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.mvp.model.entity.res.ClassRes;

import java.util.List;

public class ChooseClassAdapter extends BaseRecyclerAdapter<ClassRes> {

    private Context context;
    private OnClassChosenListener listener;
    /**
     * Index of the chosen row. -1 matches no adapter position, so no row starts out highlighted.
     */
    private int selectedPosition = -1;

    public ChooseClassAdapter(Context context, OnClassChosenListener listener, @NonNull List<ClassRes> dataSet) {
        super(dataSet);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final ClassRes item, final int position) {

        final RelativeLayout layout = (RelativeLayout) holder.getView(R.id.choose_class_container);
        final TextView mTvChooseItemTitle = (TextView) holder.getView(R.id.choose_class_title);
        final TextView mTvChooseItemTime = (TextView) holder.getView(R.id.choose_class_time);
        final TextView mTvChooseItemTeacher = (TextView) holder.getView(R.id.choose_class_teacher);
        final ImageView mIvChooseItemIcon = (ImageView) holder.getView(R.id.choose_class_icon);
        final ImageView mIvChooseItemFull = (ImageView) holder.getView(R.id.choose_class_full);

        mTvChooseItemTitle.setText(item.getName());
        mTvChooseItemTime.setText("上课时间: " + item.getStudy_begintime());
        mTvChooseItemTeacher.setText("班主任: " + item.getTeacher_name() + "老师");

        // Status 3 marks a full class: the full badge shows, the text takes the registered-login
        // colour and the full background is used. Both branches set every styled view, so a
        // recycled row drops the previous item's look.
        if (item.getSign_status() == 3) {
            //标记为已满状态
            mIvChooseItemIcon.setVisibility(View.GONE);
            mIvChooseItemFull.setVisibility(View.VISIBLE);
            mTvChooseItemTitle.setTextColor(context.getResources().getColor(R.color.registered_login_color));
            mTvChooseItemTime.setTextColor(context.getResources().getColor(R.color.registered_login_color));
            mTvChooseItemTeacher.setTextColor(context.getResources().getColor(R.color.registered_login_color));
            layout.setBackgroundResource(R.drawable.choose_class_full_shape);
        } else {
            mIvChooseItemFull.setVisibility(View.GONE);
            mIvChooseItemIcon.setVisibility(View.GONE);
            mTvChooseItemTitle.setTextColor(context.getResources().getColor(R.color.normal_text_color));
            mTvChooseItemTime.setTextColor(context.getResources().getColor(R.color.normal_text_color));
            mTvChooseItemTeacher.setTextColor(context.getResources().getColor(R.color.normal_text_color));
            layout.setBackgroundResource(R.drawable.choose_class_no_shape);
        }

        // Runs after the status branch so the selected style overrides it. For example, with
        // selectedPosition 2, row 2 shows the check icon, theme-coloured text and the yes
        // background even if its status branch set other colours.
        if (selectedPosition == position) {
            //标记为已选
            mIvChooseItemFull.setVisibility(View.GONE);
            mIvChooseItemIcon.setVisibility(View.VISIBLE);
            mTvChooseItemTitle.setTextColor(context.getResources().getColor(R.color.theme_color));
            mTvChooseItemTime.setTextColor(context.getResources().getColor(R.color.theme_color));
            mTvChooseItemTeacher.setTextColor(context.getResources().getColor(R.color.theme_color));
            layout.setBackgroundResource(R.drawable.choose_class_yes_shape);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full class is never chosen. For other statuses the listener is called first,
                // and only then is the index stored in selectedPosition.
                if (item.getSign_status() == 3) {
                    ToastUtil.show("此班级已经报满了,请您报个其他班级");
                } else {
                    listener.onClassChosen(item, position);
                    selectedPosition = position;
                }
            }
        });

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_class, viewGroup, false);
        return new BaseViewHolder(view);
    }

    /**
     * Callback that receives the chosen class and its adapter position at bind time.
     */
    public interface OnClassChosenListener {
        void onClassChosen(ClassRes item, int position);
    }
}
