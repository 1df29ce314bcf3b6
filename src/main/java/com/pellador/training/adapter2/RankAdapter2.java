/*
 * Binds a points ranking where the adapter position is the rank. The top three rows show medal
 * images, and later rows show a numeric rank. Each row also has a circular avatar with a default
 * placeholder, a display name chosen from fallbacks, and the total points.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.mvp.model.entity.res.RankItemRes;

import java.util.List;

public class RankAdapter2 extends BaseRecyclerAdapter<RankItemRes> {

    private Context context;

    public RankAdapter2(@NonNull Context context, @NonNull List<RankItemRes> dataSet) {
        super(dataSet);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, RankItemRes item, int position) {

        final ImageView iv_rank = (ImageView) holder.getView(R.id.rank);
        final TextView tv_no= (TextView) holder.getView(R.id.rank_no);
        final ImageView iv_avatar = (ImageView) holder.getView(R.id.user_avatar);
        final TextView tv_name = (TextView) holder.getView(R.id.user_name);
        final TextView tv_points = (TextView) holder.getView(R.id.user_point);

        // Positions 0 to 2 show a medal and hide the number. Later rows hide the medal and show a
        // 1-based rank, e.g. position 3 displays "4". Both branches set both visibilities, so a
        // recycled row never shows the other mode.
        if (position<3){
            iv_rank.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            if (position==0){
                iv_rank.setImageResource(R.drawable.rank_one);
            }else if (position==1){
                iv_rank.setImageResource(R.drawable.rank_two);
            }else if (position==2){
                iv_rank.setImageResource(R.drawable.rank_three);
            }
        } else {
            iv_rank.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            // position+1 is added as numbers first and then joined with the empty string, so
            // position 9 shows "10", not "91".
            tv_no.setText(position+1+"");
        }

        // The default avatar shows until the user's image loads.
        ImageLoader.getInstance().display(item.getUserImg(), iv_avatar,
                new ImageOptions().circle(true).placeholder(R.drawable.default_avatar));

        // The name falls back from user name to nickname to phone, taking the first one CheckUtils
        // does not count as null or empty. The phone is shown even if it is empty too.
        if (!CheckUtils.isNullOrEmpty(item.getUserName())) {
            tv_name.setText(item.getUserName());
        } else if (!CheckUtils.isNullOrEmpty(item.getUserNickName())) {
            tv_name.setText(item.getUserNickName());
        } else {
            tv_name.setText(item.getPhone());
        }

        // The points total is turned into text by joining it with the empty string.
        tv_points.setText(item.getPointsAll()+"");

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rank_item, viewGroup, false);
        return new BaseViewHolder(view);
    }
}
