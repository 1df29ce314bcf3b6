/*
 * Shows a title row followed by rows that each host a nested two-column grid of courses.
 * getItemViewType marks position 0 as the title type, onCreateViewHolder picks the layout and
 * holder class from that type, and bindItem dispatches on the holder's class, so these three must
 * stay in agreement. The course list is kept here as well as in the base adapter because each
 * nested grid is built from it.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.CourseRes;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class CourseListAdapter extends BaseRecyclerAdapter<CourseRes>{

    private Context context;

    /**
     * This is the same list passed to the base adapter; bindCourseList hands all of it to every
     * nested grid.
     */
    private List<CourseRes> courses;


    public CourseListAdapter(Context context, @NonNull List<CourseRes> courses) {
        super(courses);
        this.context = context;
        this.courses = courses;
    }

    /**
     * These view type ids are returned by getItemViewType and checked in onCreateViewHolder; they
     * only need to differ from each other.
     */
    private final int titleViewType = 0;

    private final int courseViewType = 1;

    /**
     * Position 0 always gets a TitleHolder, so the title row shows the name of the item bound
     * there. Every other position gets a CourseListHolder and a tap listener that opens course
     * detail with no extras.
     */
    @Override
    protected void bindItem(final BaseViewHolder holder, CourseRes courseRes, final int position) {
        if (holder instanceof TitleHolder) {
            bindTitle((TitleHolder) holder, courseRes);
        } else {
            bindCourseList((CourseListHolder) holder, courseRes, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转课程包
                    context.startActivity(new Intent(context, CourseDetailActivity.class));
                }
            });
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == titleViewType) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_class_title, parent, false);
            return new TitleHolder(itemView);
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_course, parent, false);

        return new CourseListHolder(itemView);
    }

    /**
     * No extra row is added for the title; the title takes position 0 of whatever count the base
     * adapter reports.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Only position 0 is a title. With a count of 4, positions 1 to 3 all get the course type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return titleViewType;
        }
        return courseViewType;
    }

    public class TitleHolder extends BaseViewHolder {
        TextView titleText;

        public TitleHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.course_name);
        }
    }

    public class CourseListHolder extends BaseViewHolder {
        RecyclerView recyclerView;

        public CourseListHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.course_recycler_view);
        }
    }

    private void bindTitle(TitleHolder holder, CourseRes courseRes) {
        holder.titleText.setText(courseRes.getName());
    }


    /**
     * A fresh CourseAdapter and GridLayoutManager are built on every bind, so a rebound row's
     * nested grid starts over. The grid gets the whole course list in 2 spans; for example, five
     * courses fill three grid rows.
     */
    private void bindCourseList(CourseListHolder holder, CourseRes courseRes, int position) {

        CourseAdapter courseAdapter = new CourseAdapter(context, courses);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setHasFixedSize(false);
        holder.recyclerView.setAdapter(courseAdapter);

    }
}
