/*
 * Binds each exchange record, a user's question with a teacher's reply, into one row built from
 * the item_exchange layout. bindItem fills in the question text and its time, the asker's name and
 * avatar, and the reply block. The reply block is shown only when an answer exists. Deletion takes
 * two taps: the delete icon reveals a confirm view, and tapping the confirm view hands the bound
 * item to the ExchangeDeleteListener given at construction, which does the actual removal.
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

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.ExchangeInfoRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.util.CommonUtil;

import java.util.List;

public class ExchangeAdapter2 extends BaseRecyclerAdapter<ExchangeInfoRes>{
    private Context context;
    private ExchangeDeleteListener callback;

    /**
     * Implemented by the screen that owns the list. It receives the row's item only after the user
     * taps the confirm view.
     */
    public interface ExchangeDeleteListener {
        void onExchangeDelete(ExchangeInfoRes item);
    }

    public ExchangeAdapter2(Context context, ExchangeDeleteListener callback, @NonNull List<ExchangeInfoRes> items) {
        super(items);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ExchangeInfoRes item, int position) {


        ImageView userIcon = (ImageView) holder.findView(R.id.user_icon);
        ImageView exchangeDelete = (ImageView) holder.findView(R.id.exchange_delete);
        ImageView teacherIcon = (ImageView) holder.findView(R.id.teacher_icon);
        TextView name = (TextView) holder.findView(R.id.name);
        TextView teacherName = (TextView) holder.findView(R.id.teacher_name);
        TextView question = (TextView) holder.findView(R.id.question);
        TextView answer = (TextView) holder.findView(R.id.answer);
        TextView monthTime = (TextView) holder.findView(R.id.month_time);
        TextView exchangeTime = (TextView) holder.findView(R.id.exchange_time);



        TextView deleteSure = (TextView) holder.findView(R.id.delete_sure);
        TextView replyMonth = (TextView) holder.findView(R.id.reply_month);
        TextView replyHour = (TextView) holder.findView(R.id.reply_hour);
        RelativeLayout teacherInfoContainer = (RelativeLayout) holder.findView(R.id.teacher_info_container);


        answer.setText(item.getAnswer());
        // Question_time must hold a date part and a time part separated by a space. Index 0 goes
        // to the date formatter and index 1 to the time formatter, so the value needs at least one
        // space to have an index 1.
        String[] dates = item.getQuestion_time().split(" ");
        monthTime.setText(CommonUtil.formatDate(dates[0]));
        exchangeTime.setText(CommonUtil.formatTime(dates[1]));

        question.setText(item.getQuestion());
        teacherName.setText(item.getTeacher_desc()+" 老师的回答");

        // The delete icon is hidden only when Ask_himself is "2", and shown otherwise.
        if ("2".equals(item.getAsk_himself())){
            exchangeDelete.setVisibility(View.INVISIBLE);
        }else {
            exchangeDelete.setVisibility(View.VISIBLE);
        }

        // When the record has no name, the row falls back to the phone number held by the
        // application instance.
        if (!CheckUtils.isNullOrEmpty(item.getName())){
            name.setText(item.getName());
        }else {
            name.setText(PelladorApplication.getInstance().getPhone());
        }
        // The reply date and hour are written only when an answer time is present. An empty value
        // leaves those views as they were.
        if (!CheckUtils.isNullOrEmpty(item.getAnswer_time())){
            String[] answers = item.getAnswer_time().split(" ");
            replyMonth.setText(CommonUtil.formatDate(answers[0]));
            replyHour.setText(CommonUtil.formatTime(answers[1]));
        }

        // Both avatars load as circles. An empty URL loads the bundled default avatar instead.
        if (!CheckUtils.isNullOrEmpty(item.getUrl())){
            ImageLoader.getInstance().load(item.getUrl(), userIcon,new ImageOptions().setCircle(true));
        }else {
            ImageLoader.getInstance().loadResource(R.drawable.default_avatar, userIcon,new ImageOptions().setCircle(true));
        }

        if (!CheckUtils.isNullOrEmpty(item.getTeacher_url())){
            ImageLoader.getInstance().load(item.getTeacher_url(), teacherIcon,new ImageOptions().setCircle(true));
        }else {
            ImageLoader.getInstance().loadResource(R.drawable.default_avatar, teacherIcon,new ImageOptions().setCircle(true));
        }

        // The teacher block appears only with a non-empty answer. Otherwise it is hidden and the
        // answer view shows a not-yet-answered placeholder. Either way, this replaces the answer
        // text set earlier in the method.
        if (!CheckUtils.isNullOrEmpty(item.getAnswer())){
            teacherInfoContainer.setVisibility(View.VISIBLE);
            answer.setText(item.getAnswer());
        }else {
            teacherInfoContainer.setVisibility(View.GONE);
            answer.setText("暂未回答...");
        }

        // The confirm view is hidden on every bind, so a row reused for another item does not
        // start with a confirm left open by the previous one.
        deleteSure.setVisibility(View.GONE);
        exchangeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSure.setVisibility(View.VISIBLE);
            }
        });
        deleteSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item captured here is the one bound in this call, so a confirm always
                // deletes the row's current record.
                callback.onExchangeDelete(item);

            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed only so the layout's params resolve.
        View clickView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_exchange, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(clickView);
        return baseViewHolder;
    }
}
