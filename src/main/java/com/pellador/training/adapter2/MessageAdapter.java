/*
 * Renders the message list. bindItem styles each row as unread or read, picks an icon and title by
 * message type, and formats the send time. On a tap, the row is restyled as read before the
 * message goes to the listener given at construction. The tap changes only the row's views, not
 * the MessageRes object or the list.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.MessageRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.util.CommonUtil;

import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter<MessageRes> {

    private Context context;

    /**
     * Receives the tapped message. It is called without a null check, so it must be non-null by
     * the time a row is tapped.
     */
    private OnMessageClickListener listener;

    public interface OnMessageClickListener {

        void onMessageClick(MessageRes message);
    }

    public MessageAdapter(Context context, @NonNull List<MessageRes> messages, OnMessageClickListener listener) {
        super(messages);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final MessageRes message, int position) {

        ImageView icon = (ImageView) holder.getView(R.id.message_type_icon);
        final TextView title = (TextView) holder.getView(R.id.message_type_name);
        final TextView readStatus = (TextView) holder.getView(R.id.message_read_status);
        final TextView content = (TextView) holder.getView(R.id.message_content);
        TextView time = (TextView) holder.getView(R.id.message_time);

        // Only the exact string "0" means unread. Null or any other value, such as "1", takes the
        // read branch, which hides the unread badge and uses the read color for title and content.
        if ("0".equals(message.getIs_read())) {
            readStatus.setVisibility(View.VISIBLE);
            title.setTextColor(context.getResources().getColor(R.color.message_title_no_read));
            content.setTextColor(context.getResources().getColor(R.color.message_content_no_read));
        } else {
            readStatus.setVisibility(View.GONE);
            title.setTextColor(context.getResources().getColor(R.color.message_read));
            content.setTextColor(context.getResources().getColor(R.color.message_read));
        }

        content.setText(message.getContent());
        //区别不同类型的消息
        if ("SYSTEM_NOTIFICATION".equals(message.getMsg_type())) {
            icon.setImageResource(R.drawable.system_message);
            title.setText(message.getTitle());
        }else if ("EXAM_SCORE".equals(message.getMsg_type())) {
            icon.setImageResource(R.drawable.achievement_message);
            title.setText(context.getResources().getString(R.string.achievement_message));
        }else if ("ASSIGN_EXAM_PAPER".equals(message.getMsg_type())) {
            icon.setImageResource(R.drawable.practice_exam_message);
            title.setText(context.getResources().getString(R.string.practice_exam_message));
        }else if ("ANSWER_QUESTION".equals(message.getMsg_type())) {
            icon.setImageResource(R.drawable.answers_questions_message);
            title.setText(context.getResources().getString(R.string.answers_questions_message));
        }else if ("APPLY_AUDIT_SUCCESS".equals(message.getMsg_type()) || "APPLY_FINAL_SUCCESS".equals(message.getMsg_type()) ){
            icon.setImageResource(R.drawable.info_success_message);
            title.setText(message.getTitle());
        }else if ("APPLY_AUDIT_FAIL".equals(message.getMsg_type()) || "APPLY_FINAL_FAIL".equals(message.getMsg_type()) ){
            icon.setImageResource(R.drawable.info_failed_message);
            title.setText(message.getTitle());
        }else if ("ONLINE".equals(message.getMsg_type())) {
            icon.setImageResource(R.drawable.online_msg);
            title.setText(message.getTitle());
        }else {
            icon.setImageResource(R.drawable.system_message);
            title.setText(message.getTitle());
        }

        // Expects a date part and a time part separated by a single space. The parts are formatted
        // separately by CommonUtil and rejoined with a space. A value without a space has no
        // second part, so times[1] is out of range.
        if (!CheckUtils.isNullOrEmpty(message.getSend_time())) {
            String[] times = message.getSend_time().split(" ");
            time.setText(CommonUtil.formatDate(times[0]) + " " + CommonUtil.formatTime(times[1]));
            time.setVisibility(View.VISIBLE);
        }else {
            time.setVisibility(View.GONE);
        }


        // The captured views are final so the listener can restyle this row directly without a
        // rebind. The colors match the read branch above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readStatus.setVisibility(View.GONE);
                title.setTextColor(context.getResources().getColor(R.color.message_read));
                content.setTextColor(context.getResources().getColor(R.color.message_read));
                listener.onMessageClick(message);
            }
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new BaseViewHolder(itemView);
    }
}
