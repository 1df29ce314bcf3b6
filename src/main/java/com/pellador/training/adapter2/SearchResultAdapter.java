/*
 * Lays out search results as exactly two sections: lessons at position 0 and courseware at
 * position 1. Each section has a header with a count, then either a nested list or an empty
 * message. getItemViewType maps positions to section types, onCreateViewHolder picks the holder
 * class from the type, and bindItem dispatches on that class. Section contents come from the lists
 * stored here, not from the item the base adapter passes in.
 */
package com.pellador.training.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.SearchCourseRes;
import com.pellador.training.mvp.model.entity.res.SearchLessonRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class SearchResultAdapter extends BaseRecyclerAdapter<SearchCourseRes> {

    private Context context;

    /**
     * Feeds the second section; it is also the list given to the base adapter.
     */
    private List<SearchCourseRes> coursewares;

    /**
     * Lesson results for the first section, stored only here.
     */
    private List<SearchLessonRes> courses;

    public SearchResultAdapter(Context context, @NonNull List<SearchCourseRes> coursewares, @NonNull List<SearchLessonRes> courses) {
        super(coursewares);
        this.context = context;
        this.coursewares = coursewares;
        this.courses = courses;
    }

    /**
     * Section type ids; courseSectionType is the lesson section at position 0.
     */
    private final int courseSectionType = 0;

    private final int coursewareSectionType = 1;

    /**
     * The section is chosen by the holder's class, which onCreateViewHolder set from the view
     * type. Its content comes from the stored lists.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, SearchCourseRes searchCourseRes, int position) {
        if (holder instanceof CourseHolder) {
            bindCourseSection((CourseHolder) holder, position);
        } else {
            bindCoursewareSection((CoursewareHolder) holder, position);
        }
    }

    /**
     * Both types inflate the same layout. Only the holder class differs, and that class is what
     * bindItem checks.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == courseSectionType) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
            return new CourseHolder(itemView);
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new CoursewareHolder(itemView);
    }

    /**
     * Fixed at two sections however many results exist, so both headers appear even when both
     * lists are empty.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Any position other than 0 maps to the courseware section; with the count fixed at 2, that is
     * only position 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return courseSectionType;
        }
        return coursewareSectionType;
    }

    /**
     * With zero lessons, the empty container shows a message and the list is hidden. Otherwise a
     * new SearchLessonAdapter over the whole lesson list is installed in a vertical list. Both
     * branches set every visibility, so a recycled holder never keeps the other state.
     */
    @SuppressLint("SetTextI18n")
    private void bindCourseSection(CourseHolder holder, int position) {
        //标题
        holder.typeText.setText("课程");
        //数量
        holder.countText.setText(courses.size() + "");

        if (courses.size() == 0) {
            holder.emptyContainer.setVisibility(View.VISIBLE);
            holder.emptyText.setText("抱歉，没有搜索到课程");
            holder.recyclerView.setVisibility(View.GONE);
        } else {
            holder.emptyContainer.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            SearchLessonAdapter adapter = new SearchLessonAdapter(context, courses);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerView.setHasFixedSize(false);
            holder.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Mirrors the lesson section, using the courseware list and SearchCoursewareAdapter. For
     * example, 4 courseware results show "4" in the header and four rows in the nested list.
     */
    @SuppressLint("SetTextI18n")
    private void bindCoursewareSection(CoursewareHolder holder, int position) {
        //标题
        holder.typeText.setText("课件");
        //数量
        holder.countText.setText(coursewares.size() + "");

        if (coursewares.size() == 0) {
            holder.emptyContainer.setVisibility(View.VISIBLE);
            holder.emptyText.setText("抱歉，没有搜索到课件");
            holder.recyclerView.setVisibility(View.GONE);
        } else {
            holder.emptyContainer.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);

            SearchCoursewareAdapter adapter = new SearchCoursewareAdapter(context, coursewares);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerView.setHasFixedSize(false);
            holder.recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Holds the views of one section. CoursewareHolder looks up the same ids and exists as a
     * separate class so that bindItem can tell the sections apart.
     */
    public class CourseHolder extends BaseViewHolder {
        RecyclerView recyclerView;

        TextView typeText;

        TextView countText;

        LinearLayout emptyContainer;

        TextView emptyText;

        public CourseHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.search_recycler_view);
            typeText = itemView.findViewById(R.id.type);
            countText = itemView.findViewById(R.id.num);
            emptyContainer = itemView.findViewById(R.id.search_empty_container);
            emptyText = itemView.findViewById(R.id.search_empty_content);
        }
    }

    public class CoursewareHolder extends BaseViewHolder {

        RecyclerView recyclerView;

        TextView typeText;

        TextView countText;

        LinearLayout emptyContainer;

        TextView emptyText;

        public CoursewareHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.search_recycler_view);
            typeText = itemView.findViewById(R.id.type);
            countText = itemView.findViewById(R.id.num);
            emptyContainer = itemView.findViewById(R.id.search_empty_container);
            emptyText = itemView.findViewById(R.id.search_empty_content);
        }
    }
}
