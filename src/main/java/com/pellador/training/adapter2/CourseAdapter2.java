/*
 * Shows one card per course with its name, number of lessons, study days, description, price and a
 * cover image, and makes each card clickable. The price is written as "免费" when zero, and
 * otherwise as "¥" plus the amount, with a zero fraction dropped. A click compares the course
 * level with the user level kept by PelladorApplication. It either opens NotJoinActivity for that
 * course or shows a level warning toast.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.CourseRes;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class CourseAdapter2 extends BaseRecyclerAdapter<CourseRes> {
    private Context context;

    /**
     * The context is kept because binding uses it for three things: turning the 2 dp image corner
     * radius into pixels, starting NotJoinActivity and building the toast.
     */
    public CourseAdapter2(Context context, @androidx.annotation.NonNull List<CourseRes> list) {
        super(list);
        this.context = context;

    }

    @Override
    protected void bindItem(BaseViewHolder holder, final CourseRes course, int position) {
        //上部分标题等数据
        TextView courseName = holder.getView(R.id.course_name);
        TextView coursePrice = holder.getView(R.id.course_price);
        TextView classNum = holder.getView(R.id.class_num);
        TextView classDuration = holder.getView(R.id.class_duration);
        ImageView courseInfoIcon = holder.getView(R.id.course_info_icon);
        TextView topicInstr = holder.getView(R.id.topic_instr);


        courseName.setText(course.getName());
        classNum.setText("开课节数:共"+course.getSection()+"节课");
        classDuration.setText("学习时长:"+course.getDuration()+"天");
        topicInstr.setText(course.getDescription());
        // A price equal to zero is shown as the free label and skips the number formatting below.
        if (course.getPrice()==0){
            coursePrice.setText("免费");
        }else {
            // The price goes through BigDecimal.toPlainString so the text is plain digits with no
            // exponent, and is then split on the dot. For example, 12.0 gives "12.0", whose
            // fraction "0" is dropped, so the label is ¥12. A price of 12.5 keeps its fraction and
            // shows ¥12.5. A text with no dot, such as "12", is shown as it is.
            String p=new BigDecimal(String.valueOf(course.getPrice())).toPlainString();
            if (p.split("\\.").length>1){
                if ("0".equals(p.split("\\.")[1])||"00".equals(p.split("\\.")[1])){
                    coursePrice.setText("¥"+p.split("\\.")[0]);
                }else {
                    coursePrice.setText("¥"+p);
                }
            }else {
                coursePrice.setText("¥"+p);
            }

        }

        // The cover is loaded into the icon with its corners rounded by 2 dp, converted to pixels
        // for this context.
        ImageLoader.getInstance().loadImageWithOptions(course.getUrl(), courseInfoIcon, new ImageOptions().setRadius(DensityUtil.dp2px(context, 2.0F)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user level is stored as a string and parsed here, so a non-numeric value
                // throws NumberFormatException on click. A course opens when its level is less
                // than or equal to the user's level; for example, level 2 opens for a user at
                // level 3. The course name and id are passed as the "title" and "id" extras.
                if (course.getLevel() <= Integer.parseInt(PelladorApplication.getInstance().getUserLevel())) {
                    Intent intent = new Intent(context,NotJoinActivity.class);
                    intent.putExtra("title", course.getName());
                    intent.putExtra("id", course.getId());
                    context.startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(context, null, Toast.LENGTH_LONG);
                    toast.setText(context.getResources().getString(R.string.level_tips));
                    toast.show();
                }
            }
        });

    }




    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_topic_course layout, wrapped in a plain BaseViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_course, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;

    }
}
