/*
 * Binds a list of chapters. Each row shows a two-digit chapter number, the chapter description and
 * a nested vertical list of that chapter's sections, built by MyStudyAdapter2. The study type
 * arrives as a String, is parsed once in the constructor and is handed to every section adapter.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ChapterRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class ChapterAdapter extends BaseRecyclerAdapter<ChapterRes> {
	private Context context;
	private List<ChapterRes> chapters;
	private ChapterMoreListener listener;
    private int studyType;

	public interface ChapterMoreListener {
		void onMoreClick();
	}

	public ChapterAdapter(ChapterMoreListener listener, @NonNull Context context, @NonNull List<ChapterRes> items, String studyType) {
		super(items);
		this.context = context;
		this.listener = listener;
		this.chapters = items;
        // Integer.valueOf throws NumberFormatException when studyType is null or not a decimal
        // integer, so construction fails on such input.
        this.studyType = Integer.valueOf(studyType);
	}

	@Override
	protected void bindItem(BaseViewHolder holder, final ChapterRes chapter, int position) {
		RecyclerView recyclerView = holder.getView(R.id.my_study_recycler_view);
		TextView title = holder.getView(R.id.my_study_title);
		TextView chapterNum = holder.getView(R.id.my_study_num);
		// Numbers are 1-based and zero-padded below 10: position 0 shows 01, position 8 shows 09
		// and position 9 shows 10.
		if ((position + 1) < 10) {
			chapterNum.setText("0" + (position + 1));
		} else {
			chapterNum.setText((position + 1) + "");
		}

		title.setText(chapter.getChapter_desc());
		// A new section adapter and layout manager are set on every bind, so a recycled row never
		// keeps the sections of the chapter it showed before.
		MyStudyAdapter2 sectionAdapter = new MyStudyAdapter2(context, chapters.get(position).getSections(),studyType);
		LinearLayoutManager manager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(manager);
		// The nested list's item count varies per chapter, so it is not declared fixed-size.
		recyclerView.setHasFixedSize(false);
		// With nested scrolling off, the inner list does not scroll on its own and moves with the
		// outer list.
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setAdapter(sectionAdapter);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_detail_container, parent, false);
		return new BaseViewHolder(rootView);
	}
}
