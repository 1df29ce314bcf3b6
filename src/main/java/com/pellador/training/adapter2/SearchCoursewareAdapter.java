/*
 * Shows courseware search results with title, source, price and cover image, and opens the
 * courseware detail screen for the tapped item. onCreateViewHolder inflates one row layout and
 * bindItem fills it. The context is used both for corner sizing and for starting the activity.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.SearchCourseRes;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SearchCoursewareAdapter extends BaseRecyclerAdapter<SearchCourseRes> {

    private Context context;

    public SearchCoursewareAdapter(Context context, @NonNull List<SearchCourseRes> coursewares) {
        super(coursewares);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final SearchCourseRes searchCourseRes, int position) {
        TextView titleText = (TextView) holder.getView(R.id.course_ware_title);
        TextView sortText = (TextView) holder.getView(R.id.course_ware_sort);
        TextView priceText = (TextView) holder.getView(R.id.course_ware_price);
        ImageView iconView = (ImageView) holder.getView(R.id.course_ware_icon);

        titleText.setText(searchCourseRes.getName());
        sortText.setText("来源: "+searchCourseRes.getSource_desc());
        //免费或者收费处理
        DecimalFormat df = new DecimalFormat("#.##");
        // A price of exactly zero shows the free label. Other prices get a currency sign and up to
        // two decimals with trailing zeros dropped; for example, 12.50 shows as "¥ 12.5" and 30.0
        // as "¥ 30".
        if (searchCourseRes.getPrice() == 0.00) {
            priceText.setText("免费");
        }else {
            priceText.setText("¥ " + df.format(searchCourseRes.getPrice()));
        }

        // The corner radius is 5dp, converted to pixels for the screen density.
        ImageLoader.getInstance().loadImage(searchCourseRes.getUrl(), iconView, new ImageOptions().setCornerRadius(DensityUtil.dp2px(context, 5f)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入课件详情
                Intent intent = new Intent(context, CoursewareDetailActivity.class);
                // The id is sent as a String extra under the key "id", whatever numeric type getId
                // returns.
                intent.putExtra("id", String.valueOf(searchCourseRes.getId()));
                context.startActivity(intent);

            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_courseware, parent, false);
        return new BaseViewHolder(itemView);
     }
}
