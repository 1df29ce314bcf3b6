/*
 * Lists past exam attempts with their time and score, and opens TestAnalysisActivity for the
 * tapped attempt. onCreateViewHolder stores the layout's default status background and score color
 * as view tags. bindItem restores those defaults first on every bind and then restyles only for
 * pass or fail, so a reused row does not keep another row's colors. Scores containing a decimal
 * point are shown with at most one decimal place.
 */
package com.pellador.training.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.HistoryRes;
import com.pellador.training.mvp.view.activity.TestAnalysisActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class HistoryAdapter extends BaseRecyclerAdapter<HistoryRes> {

    private Activity activity;
    /**
     * The pattern keeps at most one decimal place and drops a trailing zero. For example, "90.0"
     * shows as "90" and "72.46" shows as "72.5".
     */
    private DecimalFormat scoreFormat = new DecimalFormat("#.#");

    public HistoryAdapter(Activity activity,@NonNull List<HistoryRes> histories){
        super(histories);
        this.activity = activity;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final HistoryRes item, int position) {
        TextView timeHour = holder.getView(R.id.time_hour);
        TextView timeYear = holder.getView(R.id.time_year);
        TextView score = holder.getView(R.id.score);
        LinearLayout exam_status_container = holder.getView(R.id.exam_status_container);
        // The year view is hidden on every row. Only the hour and minute are shown.
        timeYear.setVisibility(View.GONE);
        // This relies on the tags set in onCreateViewHolder. Without this reset, a reused row
        // would keep a previous pass or fail background.
        exam_status_container.setBackground((Drawable) exam_status_container.getTag());
        score.setTextColor((ColorStateList) score.getTag());
        // The begin time is split on colons and its first two parts are kept, so "14:30:05" shows
        // "14:30". The value must contain at least one colon.
        String[] strArray = item.getPaper_begin_time().split(":");
        timeHour.setText(strArray[0]+":"+strArray[1]);

        // A null or empty score is set as is, and the row keeps its default styling.
        if (!CheckUtils.isNullOrEmpty(item.getUser_score())) {
            // Only "1" and "2" restyle the row. Any other status keeps the layout's default
            // styling.
            if("1".equals(item.getPass_status())){
                exam_status_container.setBackground(activity.getResources().getDrawable(R.drawable.pass_shape));
                score.setTextColor(activity.getResources().getColor(R.color.pass_shape_color));
            }else if ("2".equals(item.getPass_status())){
                exam_status_container.setBackground(activity.getResources().getDrawable(R.drawable.fail_shape));
                score.setTextColor(activity.getResources().getColor(R.color.fail_shape_color));
            }
            // Only a score containing a dot is parsed and reformatted. Whole numbers such as "88"
            // are shown unchanged.
            if (item.getUser_score().contains(".")){
                score.setText(scoreFormat.format(Float.parseFloat(item.getUser_score())));
            }else {
                score.setText(item.getUser_score());
            }
        } else {
            score.setText(item.getUser_score());
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TestAnalysisActivity.class);
                // The exam user id is sent to the analysis screen as a string extra.
                intent.putExtra("exam_user_id", String.valueOf(item.getExam_user_id()));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_paper,parent,false);
        // The layout defaults are saved once per inflated view, so bindItem can restore them
        // whenever the holder is reused.
        View container = view.findViewById(R.id.exam_status_container);
        container.setTag(container.getBackground());
        TextView scoreView = view.findViewById(R.id.score);
        scoreView.setTag(scoreView.getTextColors());
        return new BaseViewHolder(view);
    }
}
