/*
 * Makes course rows selectable only for users whose level reaches the course's level. A row tap
 * compares the user level stored by the application with the course level. It then either reports
 * the course to the CourseSelectListener or shows a long toast with the level tip. Binding
 * installs only this click handler.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.TestCourseRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Description:课程点击列表
 **/
public class TestCourseAdapter extends BaseRecyclerAdapter<TestCourseRes> {

    public interface CourseSelectListener {
        //课程点击事件监听器
        void onCourseSelected(TestCourseRes res);
    }

    private Context context;
    private EditText searchInput;
    private CourseSelectListener listener;

    public TestCourseAdapter(EditText searchInput, Context context,
                             CourseSelectListener listener, @NonNull List<TestCourseRes> dataList) {
        super(dataList);
        this.context = context;
        this.searchInput = searchInput;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, final TestCourseRes course, int i) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored user level is a string parsed with Integer.parseInt, so a non-numeric
                // or null value throws NumberFormatException here. Equal levels pass: user level 3
                // may open a level-3 course, while user level 2 on a level-3 course gets the
                // toast.
                if (Integer.parseInt(PelladorApplication.getInstance().getUserLevel()) >= course.getLevel()) {
                    listener.onCourseSelected(course);
                } else {
                    // The toast is created with null text and receives the level_tips string
                    // before it is shown.
                    Toast toast = Toast.makeText(context, null, Toast.LENGTH_LONG);
                    toast.setText(context.getResources().getString(R.string.level_tips));
                    toast.show();
                }
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The int argument is the view type and is not read; every row uses home_course_item.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_course_item, parent, false);
        return new BaseViewHolder(v);
    }
}
