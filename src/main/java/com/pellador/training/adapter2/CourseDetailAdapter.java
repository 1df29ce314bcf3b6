/*
 * Builds a course detail screen as one list with three kinds of rows. Position 0 is an intro row,
 * position 1 is a teacher row, and every position from 2 on is a related-course row. getItemCount
 * adds two to the base count. getItemViewType maps each position to a type, onCreateViewHolder
 * picks the matching layout and holder, and bindItem dispatches on the holder's class. The teacher
 * row and each related row hold a nested RecyclerView, which gets a newly created child adapter on
 * every bind.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.RelatedCourseRes;
import com.pellador.training.mvp.model.entity.res.TeacherRes;
import com.pellador.training.mvp.view.widget.ExpandableTextView;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class CourseDetailAdapter extends BaseRecyclerAdapter<RelatedCourseRes>{
    /**
     * Only index 0 is ever read, because position 1 is the only teacher row and bindTeacher
     * subtracts 1.
     */
    private List<TeacherRes> teachers;
    /**
     * This is the same list handed to the base class. Related rows index it with position minus 2.
     */
    private List<RelatedCourseRes> relatedCourses;
    private Context context;
    /**
     * Passed unchanged to each TeacherIntroAdapter created in bindTeacher.
     */
    private TeacherIntroAdapter.TeacherClickListener listener;
    /**
     * These values tie getItemViewType to onCreateViewHolder. Changing one without the other binds
     * the wrong holder.
     */
    private final int viewTypeIntro = 0;
    private final int viewTypeTeacher = 1;
    private final int viewTypeRelated = 2;

    public CourseDetailAdapter(Context context, TeacherIntroAdapter.TeacherClickListener listener,List<TeacherRes> teachers,@NonNull List<RelatedCourseRes> list) {
        super(list);
        this.context = context;
        this.teachers = teachers;
        this.relatedCourses = list;
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 gets the related-course layout.
        if (viewType == viewTypeIntro) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_intro,parent,false);
            return new IntroViewHolder(view);
        } else if (viewType == viewTypeTeacher) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_info,parent,false);
            return new TeacherViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_course_info,parent,false);
            return new RelatedViewHolder(view);
        }
    }

    @Override
    protected void bindItem(BaseViewHolder holder, RelatedCourseRes course, int position) {
        // Dispatch uses the holder class that onCreateViewHolder chose from the view type. The
        // course argument is not used.
        if (holder instanceof IntroViewHolder) {
            bindIntro((IntroViewHolder) holder);
        } else if (holder instanceof TeacherViewHolder) {
            bindTeacher((TeacherViewHolder) holder,position);
        } else {
            bindRelatedCourses((RelatedViewHolder) holder,position);
        }
    }

    private void bindTeacher(TeacherViewHolder holder,int position){
        // Position 1 maps to teachers index 0.
        holder.teacherTitle.setText(teachers.get(position-1).getTitle());
        TeacherIntroAdapter teacherAdapter = new TeacherIntroAdapter(context,teachers.get(position-1).getTeacherIntroResList(),listener);
        // The teacher entries are stacked vertically, each bind replacing the previous adapter and
        // layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.teacherRecycler.setLayoutManager(layoutManager);
        holder.teacherRecycler.setHasFixedSize(false);
        holder.teacherRecycler.setFocusableInTouchMode(false);
        holder.teacherRecycler.requestFocus();
        holder.teacherRecycler.setAdapter(teacherAdapter);
    }

    private void bindRelatedCourses(RelatedViewHolder holder, int position){
        // The offset of 2 skips the intro and teacher rows. Position 2 reads relatedCourses index
        // 0, and position 4 reads index 2.
        holder.relatedTitle.setText(relatedCourses.get(position-2).getTitle());
        RelatedCourseAdapter adapter = new RelatedCourseAdapter(context,relatedCourses.get(position-2).getRelatedCourseInfoResList());
        // Related courses are laid out in a two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context,2);
        holder.relatedRecycler.setLayoutManager(layoutManager);
        holder.relatedRecycler.setHasFixedSize(false);
        holder.relatedRecycler.setAdapter(adapter);
    }

    private void bindIntro(IntroViewHolder holder) {
        // The intro text is a fixed string written in the code; no course field supplies it.
        String textContent = "Far far away, behind the word mountains, far from the countries Vokalia and Consonantia, there live the blind texts. Separated they live in Bookmarksgrove right at the coast of the Semantics, a large language ocean. A small river named Duden flows by their place and supplies it with the necessary regelialia. It is a paradisematic country, in which roasted parts of sentences fly into your mouth. Even the all-powerful Pointing has no control about the blind texts it is an almost unorthographic life One day however a small line of blind text by the name of Lorem Ipsum decided to leave for the far World of Grammar.";
        holder.introText.setText(textContent);
    }

    // Two leading rows: the intro and the teacher section
    @Override
    public int getItemCount() {
        return super.getItemCount()+2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions 0 and 1 are special. Every later position is a related row, which keeps
        // this mapping consistent with the two extra rows counted in getItemCount.
        if (position == 0) {
            return viewTypeIntro;
        } else if (position == 1) {
            return viewTypeTeacher;
        } else {
            return viewTypeRelated;
        }
    }

    /**
     * Holds the expandable intro text view, looked up once when the holder is created.
     */
    public class IntroViewHolder extends BaseViewHolder{
        ExpandableTextView introText;

        public IntroViewHolder(View view){
            super(view);
            this.introText = view.findViewById(R.id.course_info_etv);
        }
    }

    /**
     * Holds the nested teacher list and its title. bindTeacher fills both on every bind.
     */
    public class TeacherViewHolder extends BaseViewHolder{
        RecyclerView teacherRecycler;
        TextView teacherTitle;
        public TeacherViewHolder(View view){
            super(view);
            this.teacherRecycler = view.findViewById(R.id.teacher_recycler_view);
            this.teacherTitle = view.findViewById(R.id.course_detail_teacher_title);
        }
    }

    /**
     * Holds the nested related-course grid and its title, both filled by bindRelatedCourses.
     */
    public class RelatedViewHolder extends BaseViewHolder{
        RecyclerView relatedRecycler;
        TextView relatedTitle;
        public RelatedViewHolder(View view){
            super(view);
            this.relatedRecycler = view.findViewById(R.id.related_recycler_view);
            this.relatedTitle = view.findViewById(R.id.related_course_title);
        }
    }
}
