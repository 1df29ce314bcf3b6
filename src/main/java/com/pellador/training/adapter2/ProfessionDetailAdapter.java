/*
 * Binds course rows for a professional-category list. Each CoursesBean supplies the title,
 * category, price, completion state and cover image, and a row tap hands the bean to the
 * CourseClickListener. The price is rounded to a whole number before display. Completion shows
 * either a finished badge or a percentage. The cover is reloaded only when its URL differs from
 * the one tagged on the ImageView. getItemViewType returns the position, so every row has its own
 * view type.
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
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ProfessionRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Description:职称分类列表适配器
 **/
public class ProfessionDetailAdapter extends BaseRecyclerAdapter<ProfessionRes.CoursesBean> {

    private Context context;
    private CourseClickListener listener;

    public ProfessionDetailAdapter(CourseClickListener listener, Context context, @NonNull List<ProfessionRes.CoursesBean> dataList) {
        super(dataList);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, final ProfessionRes.CoursesBean item, final int i) {
        TextView professionDetailTitle = (TextView) helper.getView(R.id.profession_detail_title);
        TextView professionDetailClass = (TextView) helper.getView(R.id.profession_detail_class);
        TextView professionPrice = (TextView) helper.getView(R.id.profession_price);
        TextView professionDetailFinish = (TextView) helper.getView(R.id.profession_detail_finish);
        TextView professionDetailProgress = (TextView) helper.getView(R.id.profession_detail_progress);
        ImageView professionDetailIcon = (ImageView) helper.getView(R.id.profession_detail_icon);
        professionDetailTitle.setText(item.getName());
        professionDetailClass.setText(item.getCategory_desc());
        // The "#" pattern formats with no decimals and DecimalFormat's default HALF_EVEN rounding.
        // For example 0.4 gives "0" and shows 免费, 12.5 gives "12", 13.5 gives "14", and 99 shows
        // "¥ 99". Because the check compares the formatted text, any price that rounds to 0 counts
        // as free.
        DecimalFormat df = new DecimalFormat("#");
        if ("0".equals(df.format(item.getPrice()))) {
            professionPrice.setText("免费");
        } else {
            professionPrice.setText("¥ " + df.format(item.getPrice()));
        }
        // Status "1" shows only the finished badge. Otherwise "0%" hides both badges, and any
        // other percent string, such as "40%", is shown as it is. Both fields must be non-null,
        // since equals is called on them.
        if (item.getCourse_status().equals("1")) {
            //课程已完成
            professionDetailFinish.setVisibility(View.VISIBLE);
            professionDetailProgress.setVisibility(View.GONE);
        } else {
            if (item.getCourse_percent().equals("0%")){
                professionDetailFinish.setVisibility(View.GONE);
                professionDetailProgress.setVisibility(View.GONE);
            }else {
                //课程未完成
                professionDetailFinish.setVisibility(View.GONE);
                professionDetailProgress.setVisibility(View.VISIBLE);
                professionDetailProgress.setText(item.getCourse_percent());
            }
        }
        // The URL is stored as the view's tag after loading, so rebinding a row with the same URL
        // skips a second load. item.getUrl() must be non-null, because equals is called on it. The
        // corners are rounded by 3dp.
        if (professionDetailIcon.getTag() == null || !item.getUrl().equals(professionDetailIcon.getTag())) {
            ImageLoader.getInstance().display(item.getUrl(), professionDetailIcon, new ImageOptions().setCornerRadius(DensityUtil.dp2px(context, 3f)));
            professionDetailIcon.setTag(item.getUrl());
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Only the item is passed; this listener receives no position.
                    listener.onCourseClick(item);
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The int argument is the view type, here equal to the position, and is not read.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profession_detail, parent, false);
        return new BaseViewHolder(v);
    }

    /**
     * Gives each position its own view type, so holders are not shared between rows and the image
     * tag check above stays per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * 课程点击监听器
     */
    public interface CourseClickListener {
        void onCourseClick(ProfessionRes.CoursesBean item);
    }
}
