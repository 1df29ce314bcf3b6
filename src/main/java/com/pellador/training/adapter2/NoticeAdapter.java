/*
 * Lists exam notices with title, publish time and view count, and hides the divider under the last
 * row. A tapped notice is forwarded to the listener given at construction. The list is kept here
 * as well as in the base adapter so bindItem can tell which position is last.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.LevelExamItemRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerAdapter<LevelExamItemRes> {

    private Context context;

    private List<LevelExamItemRes> notices;

    /**
     * This listener is called on every tap without a null check.
     */
    private OnNoticeClickListener listener;

    public interface OnNoticeClickListener {
        void onNoticeClick(LevelExamItemRes noticeRes);
    }

    public NoticeAdapter(OnNoticeClickListener listener, @NonNull Context context, @NonNull List<LevelExamItemRes> notices) {
        super(notices);
        this.context = context;
        this.notices = notices;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final LevelExamItemRes notice, int position) {
        TextView noticeTitle = (TextView) holder.getView(R.id.notice_title);
        TextView examTime = (TextView) holder.getView(R.id.level_exam_time);
        TextView noticeSee = (TextView) holder.getView(R.id.level_exam_notice_see);
        TextView noticeLine = (TextView) holder.getView(R.id.notice_line);

        noticeTitle.setText(notice.getEssay_name());
        examTime.setText(notice.getPublish_time());
        noticeSee.setText(notice.getBrowsenum());

        // With three notices, position 2 satisfies 2 + 1 == 3 and loses its divider, while
        // positions 0 and 1 show it. The else branch is needed because a recycled last row can be
        // rebound to an earlier position and must get its divider back.
        if (position + 1 == notices.size()) {
            noticeLine.setVisibility(View.GONE);
        } else {
            noticeLine.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNoticeClick(notice);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level_exam_notice, parent, false);
        return new BaseViewHolder(itemView);
    }
}
