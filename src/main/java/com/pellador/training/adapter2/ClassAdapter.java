/*
 * Binds each class record to one row of the class list. onCreateViewHolder inflates the row
 * layout, and bindItem fills the row's five text fields from the record the base adapter passes
 * for that position.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ClassRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class ClassAdapter extends BaseRecyclerAdapter<ClassRes> {

    private Context context;

    public ClassAdapter(Context context, @NonNull List<ClassRes> classes) {
        super(classes);
        this.context = context;
    }

    /**
     * Looks up each view through the holder on every bind, so the row layout must contain all five
     * ids, or the casts and setText calls fail.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, ClassRes classRes, int position) {
        TextView classroomName = (TextView) holder.getView(R.id.classroom_name);
        TextView studyTime = (TextView) holder.getView(R.id.study_time);
        TextView signOffTime = (TextView) holder.getView(R.id.sign_off_time);
        TextView classroomNum = (TextView) holder.getView(R.id.classroom_num);
        TextView classTeacher = (TextView) holder.getView(R.id.class_teacher);

        // Fixed text is added to three values: a suffix after the teacher name, a suffix after the
        // head count, and a separator between begin and end time. For example, begin "09:00" and
        // end "11:00" become one string joined by that separator.
        classTeacher.setText(classRes.getTeacher_name() + "老师");
        classroomName.setText(classRes.getName());
        studyTime.setText(classRes.getStudy_begintime() + "至" + classRes.getStudy_endtime());
        signOffTime.setText(classRes.getSignoff_time());
        classroomNum.setText(classRes.getNum() + "人");

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_class, parent, false);
        return new BaseViewHolder(itemView);
    }
}
