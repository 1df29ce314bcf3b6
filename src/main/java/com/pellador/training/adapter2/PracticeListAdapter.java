/*
 * Binds practice categories to rows that show a name, a finished/total count and a progress bar.
 * Each time a row is bound, the bar animates from empty up to the finished share. It turns the
 * finish color when the two counts match and the continue color otherwise. A tap anywhere on the
 * row hands the category and its bound position to CategoryClickListener.
 */
package com.pellador.training.adapter2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.PracticeListRes;
import com.pellador.training.mvp.view.widget.MagicProgressBar;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

import androidx.annotation.NonNull;

public class PracticeListAdapter extends BaseRecyclerAdapter<PracticeListRes.CategorysBean> {

    public interface CategoryClickListener {
        void onCategoryClick(PracticeListRes.CategorysBean entity, int position);
    }

    private Context context;

    private CategoryClickListener listener;

    public PracticeListAdapter(Context context, CategoryClickListener listener, @NonNull List<PracticeListRes.CategorysBean> mDatas) {
        super(mDatas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, PracticeListRes.CategorysBean categorys, int position) {

        TextView title = (TextView) holder.getView(R.id.practice_list_title);
        TextView progress = (TextView) holder.getView(R.id.progress);
        MagicProgressBar progressBar = (MagicProgressBar) holder.getView(R.id.progress_bar);


        // The counts are joined as text, so 3 finished out of 10 shows as "3/10".
        progress.setText(categorys.getFinishnum() + "/" + categorys.getSum_total());
        title.setText(categorys.getExam_category_name());

        // Compared as strings, so "10" and "10" match but "10" and "010" would not, even though
        // they parse to the same number.
        if (categorys.getFinishnum().equals(categorys.getSum_total())) {
            progressBar.setFillColor(context.getResources().getColor(R.color.finish_color));
        } else {
            progressBar.setFillColor(context.getResources().getColor(R.color.continue_color));
        }

        // The finished count is divided by a float to avoid integer division: 3 / 10.0f gives 0.3,
        // where int division would give 0. A total of "0" gives NaN. The animator drives the bar's
        // percent property through its setter, starting from 0 on every bind, so scrolling replays
        // the fill.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(progressBar, "percent", 0, Integer.parseInt(categorys.getFinishnum()) / Float
                        .parseFloat(categorys.getSum_total()))
        );
        // The animation runs for 600 ms, and every callback of the attached listener is empty.
        animatorSet.setDuration(600).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // The accelerate interpolator makes the bar start slowly and fill faster toward the end.
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();

        // The position passed on is the value captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onCategoryClick(categorys, position);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice_list, parent, false);
        return new BaseViewHolder(view);
    }
}
