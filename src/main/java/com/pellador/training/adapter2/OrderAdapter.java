/*
 * Shows orders as rows with order number, lesson and classroom names, study start time, price,
 * payment status and lesson image. Tapping a row opens an order detail screen. The stored Context
 * supplies colours, the dp-to-pixel conversion and the startActivity call.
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
import com.pellador.training.mvp.model.entity.res.OrderRes;
import com.pellador.training.mvp.view.activity.OrderDetailActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class OrderAdapter extends BaseRecyclerAdapter<OrderRes> {

    private Context context;

    public OrderAdapter(Context context,@NonNull List<OrderRes> orders) {
        super(orders);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final OrderRes order, int position) {
        final TextView orderNum = holder.findView(R.id.order_num);
        TextView orderStatus = holder.findView(R.id.order_status);
        TextView courseTitle = holder.findView(R.id.course_title);
        TextView className = holder.findView(R.id.class_name);
        TextView orderTime = holder.findView(R.id.order_time);
        TextView orderPrice = holder.findView(R.id.order_price);
        ImageView orderIcon = holder.findView(R.id.order_icon);

        orderNum.setText(order.getOrderNo());
        courseTitle.setText(order.getLessonName());
        className.setText(order.getClassroomName());
        orderTime.setText(order.getStudyBegintime());
        // The price is prefixed with a yen sign and a space; the amount appears exactly as
        // getOrderMoney returns it, with no number formatting.
        orderPrice.setText("¥ " + order.getOrderMoney());

        orderStatus.setText(order.getPayStatusDesc());

        // Pay status 1 shows the status text in black; any other value, including unknown ones,
        // uses analysis_error_color. Both branches set a colour, so a recycled row never keeps the
        // previous order's colour.
        if (order.getPayStatus() == 1){
            orderStatus.setTextColor(context.getResources().getColor(R.color.black));
        }else{
            orderStatus.setTextColor(context.getResources().getColor(R.color.analysis_error_color));
        }

        // Image corners are rounded by 3 dp, converted to pixels for this context's density.
        ImageLoader.getInstance().loadImage(order.getLessonImg(), orderIcon, new ImageOptions()
                .setRoundRadius(DensityUtil.dip2px(context, 3)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,OrderDetailActivity.class);
                // Only the order id is passed, under the key order_id.
                intent.putExtra("order_id",order.getId());
                context.startActivity(intent);
            }
        });

    }
}
