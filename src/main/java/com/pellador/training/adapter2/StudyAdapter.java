/*
 * Builds the study home screen as a fixed list of three rows: a banner header of the user's
 * current studies, a horizontal strip of recently studied courses and a three-column grid of
 * collected courses. getItemViewType maps positions 0, 1 and 2 to the header, recent and collect
 * types, onCreateViewHolder inflates a matching holder subclass, and bindItem dispatches on that
 * holder's class. The adapter also serves as the banner's listener and forwards banner events and
 * "more" taps to the StudyActionListener supplied by the screen. The three lists are held by
 * reference and read again on every bind.
 */
package com.pellador.training.adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.CourseWareRes;
import com.pellador.training.mvp.model.entity.res.MyStudyRes;
import com.pellador.training.mvp.view.widget.studybanner.BannerLayout;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing StudyBannerAdapter.StudyItemListener lets the banner in the header row report back
 * through this adapter.
 */
public class StudyAdapter extends BaseRecyclerAdapter<CourseWareRes> implements StudyBannerAdapter.StudyItemListener {
	private Activity activity;
	private StudyActionListener listener;
	private List<MyStudyRes> myStudies;
	private List<CourseWareRes> recentCourses;
	private List<CourseWareRes> collectCourses;
	/**
	 * These view type ids must agree between getItemViewType and onCreateViewHolder.
	 */
	private final int TYPE_HEADER = 0;
	private final int TYPE_RECENT = 1;
	private final int TYPE_COLLECT = 2;
	private final int TYPE_OTHER = 3;

	public interface StudyActionListener {
		void onMyStudyClick();

		void onMyStudyUpdate(MyStudyRes myStudyRes);

		void onSectionOpen(String section);

		void onItemSelected(int position);
	}

	@Override
	public void onPhone(String phone) {
	}

	public StudyAdapter(StudyActionListener listener, Activity activity, List<MyStudyRes> myStudies,
	                    List<CourseWareRes> recentCourses, List<CourseWareRes> collectCourses) {
		// The base adapter receives the collected list, but getItemCount is overridden, so the row
		// count does not depend on that list's size.
		super(collectCourses);
		this.activity = activity;
		this.listener = listener;
		this.recentCourses = recentCourses;
		this.collectCourses = collectCourses;
		this.myStudies = myStudies;
	}

	private void bindHeader(HeaderHolder holder, MyStudyRes myStudy) {
		// Without a current study, the study-all entry is hidden; its click still goes to
		// onMyStudyClick whenever it is shown.
		if (myStudy == null) {
			holder.studyAll.setVisibility(View.GONE);
		}
		holder.studyAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onMyStudyClick();
			}
		});
	}

	private void bindRecentCourses(RecentStudyHolder holder) {
		// At most three recent courses are copied into a new list for the nested adapter. With
		// five recent courses, the first three are shown, and the more icon and text open the
		// recentlyStudy section.
		final List<CourseWareRes> items = new ArrayList<>();
		if (recentCourses.size() > 0) {
			holder.emptyContainer.setVisibility(View.GONE);
			if (recentCourses.size() > 3) {
				for (int i = 0; i < 3; i++) {
					items.add(recentCourses.get(i));
				}
				holder.moreIcon.setVisibility(View.VISIBLE);
				holder.moreText.setVisibility(View.VISIBLE);
				holder.moreIcon.setOnClickListener(recentClickListener);
				holder.moreText.setOnClickListener(recentClickListener);
			} else {
				for (int i = 0; i < recentCourses.size(); i++) {
					items.add(recentCourses.get(i));
				}
				holder.moreIcon.setVisibility(View.GONE);
				holder.moreText.setVisibility(View.GONE);
			}
			// A new horizontal adapter and layout manager are set on each bind, so the strip
			// reflects recentCourses as they are now.
			RecentStudyDetailAdapter recentStudyDetailAdapter = new RecentStudyDetailAdapter(activity, items);
			LinearLayoutManager manager = new LinearLayoutManager(activity);
			manager.setOrientation(LinearLayoutManager.HORIZONTAL);
			holder.recentRecycler.setLayoutManager(manager);
			holder.recentRecycler.setHasFixedSize(false);
			holder.recentRecycler.setAdapter(recentStudyDetailAdapter);

		} else {
			// With no recent courses, the more controls are hidden and the empty placeholder shows
			// instead of the strip.
			holder.moreIcon.setVisibility(View.GONE);
			holder.moreText.setVisibility(View.GONE);
			holder.emptyContainer.setVisibility(View.VISIBLE);
		}
	}

	private void bindCollectCourses(CollectHolder holder, int position) {
		if (collectCourses.size() > 0) {
			final List<CourseWareRes> items = new ArrayList<>();
			// The cap of six lets the three-column grid hold at most two rows; eight collected
			// courses show the first six and enable the more controls.
			if (collectCourses.size() > 6) {
				for (int i = 0; i < 6; i++) {
					items.add(collectCourses.get(i));
				}
				holder.moreIcon.setVisibility(View.VISIBLE);
				holder.moreText.setVisibility(View.VISIBLE);
				holder.moreIcon.setOnClickListener(collectClickListener);
				holder.moreText.setOnClickListener(collectClickListener);
			} else {
				for (int i = 0; i < collectCourses.size(); i++) {
					items.add(collectCourses.get(i));
				}
				holder.moreIcon.setVisibility(View.GONE);
				holder.moreText.setVisibility(View.GONE);
			}
			CoursewareAdapter coursewareAdapter = new CoursewareAdapter(activity, items);
			// A span count of 3 places three courses in each row.
			GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
			holder.collectRecycler.setLayoutManager(layoutManager);
			holder.collectRecycler.setHasFixedSize(false);
			holder.collectRecycler.setAdapter(coursewareAdapter);
			holder.emptyContainer.setVisibility(View.GONE);
		} else {
			// With no collected courses, the more controls are hidden and the empty placeholder is
			// shown.
			holder.moreIcon.setVisibility(View.GONE);
			holder.emptyContainer.setVisibility(View.VISIBLE);
			holder.moreText.setVisibility(View.GONE);
		}
	}

	private void bindOtherItems(OtherItemsHolder holder, int position) {
		holder.practiceItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		holder.collectItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		holder.scoreItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		holder.signUpItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * Dispatches on the holder class, which onCreateViewHolder picks from the view type of the
	 * position.
	 */
	@Override
	protected void bindItem(BaseViewHolder holder, final CourseWareRes course, final int position) {
		// Each row type has its own holder class, so instanceof selects the binder; the final else
		// casts anything else to OtherItemsHolder.
		if (holder instanceof HeaderHolder) {
			HeaderHolder headerHolder = (HeaderHolder) holder;
			//banner
			StudyBannerAdapter bannerAdapter = new StudyBannerAdapter(this, activity, myStudies);
			headerHolder.banner.setAdapter(bannerAdapter);
			if (myStudies != null) {
				// The header only occupies position 0, so this passes the first entry of
				// myStudies; a null list reaches bindHeader as null and hides the study-all entry.
				bindHeader(headerHolder, myStudies.get(position));
			} else {
				bindHeader(headerHolder, null);
			}


		} else if (holder instanceof RecentStudyHolder) {
			RecentStudyHolder recentStudyHolder = (RecentStudyHolder) holder;
			bindRecentCourses(recentStudyHolder);
		} else if (holder instanceof CollectHolder) {
			CollectHolder collectHolder = (CollectHolder) holder;
			bindCollectCourses(collectHolder, position);

		} else {
			OtherItemsHolder otherItemsHolder = (OtherItemsHolder) holder;
			bindOtherItems(otherItemsHolder, position);
		}
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Any type other than 0, 1 or 2 falls through to the other-items layout.
		if (viewType == TYPE_HEADER) {
			View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_header, parent, false);
			return new HeaderHolder(rootView);
		} else if (viewType == TYPE_RECENT) {
			View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recently_study, parent, false);
			return new RecentStudyHolder(rootView);
		} else if (viewType == TYPE_COLLECT) {
			View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_courseware, parent, false);
			return new CollectHolder(rootView);
		} else {
			View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_other, parent, false);
			return new OtherItemsHolder(rootView);
		}
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onExam(MyStudyRes res) {
		// Forwards the study chosen in the banner to the screen's listener.
		listener.onMyStudyUpdate(res);
	}

	public class HeaderHolder extends BaseViewHolder {
		/**
		 * Both views are looked up once by id when the holder is created and reused on every bind.
		 */
		LinearLayout studyAll;
		BannerLayout banner;

		public HeaderHolder(View itemView) {
			super(itemView);
			studyAll = itemView.findViewById(R.id.my_study_all);
			banner = itemView.findViewById(R.id.study_banner);
		}
	}

	public class RecentStudyHolder extends BaseViewHolder {
		RecyclerView recentRecycler;
		ImageView moreIcon;
		TextView moreText;
		RelativeLayout emptyContainer;


		public RecentStudyHolder(View itemView) {
			super(itemView);
			recentRecycler = itemView.findViewById(R.id.recently_study_recycler_view);
			moreIcon = itemView.findViewById(R.id.recently_study_more_icon);
			moreText = itemView.findViewById(R.id.recently_study_more_tv);
			// The empty_container id is shared by the recent and collect layouts; each holder
			// finds it within its own item view.
			emptyContainer = itemView.findViewById(R.id.empty_container);
		}
	}

	public class CollectHolder extends BaseViewHolder {
		RecyclerView collectRecycler;
		ImageView moreIcon;
		TextView moreText;
		RelativeLayout emptyContainer;


		public CollectHolder(View itemView) {
			super(itemView);
			collectRecycler = itemView.findViewById(R.id.collect_courseware_recycler_view);
			moreIcon = itemView.findViewById(R.id.collect_courseware_more);
			moreText = itemView.findViewById(R.id.collect_courseware_tv);
			emptyContainer = itemView.findViewById(R.id.empty_container);
		}
	}

	public class OtherItemsHolder extends BaseViewHolder {
		LinearLayout practiceItem;
		LinearLayout collectItem;
		LinearLayout scoreItem;
		LinearLayout signUpItem;

		public OtherItemsHolder(View itemView) {
			super(itemView);
			practiceItem = itemView.findViewById(R.id.practice_item);
			collectItem = itemView.findViewById(R.id.collect_item);
			scoreItem = itemView.findViewById(R.id.score_item);
			signUpItem = itemView.findViewById(R.id.sign_up_item);
		}
	}

	/**
	 * Reads listener only when clicked and asks the screen to open the recentlyStudy section;
	 * shared by the more icon and the more text.
	 */
	private View.OnClickListener recentClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			listener.onSectionOpen("recentlyStudy");
		}
	};

	/**
	 * Shared by the collect row's more icon and more text; it asks the screen to open the collect
	 * section.
	 */
	private View.OnClickListener collectClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			listener.onSectionOpen("collect");
		}
	};

	// Only the header, recent and collect sections are shown
	@Override
	public int getItemCount() {
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions beyond 2 map to TYPE_OTHER, which can only be reached if getItemCount returns
		// more than three.
		if (position == 0) {
			return TYPE_HEADER;
		} else if (position == 1) {
			return TYPE_RECENT;
		} else if (position == 2) {
			return TYPE_COLLECT;
		} else {
			return TYPE_OTHER;
		}
	}

	@Override
	public void onLessonSelected(int position) {
		// Passes the banner's selected lesson index straight through to onItemSelected.
		listener.onItemSelected(position);
	}
}
