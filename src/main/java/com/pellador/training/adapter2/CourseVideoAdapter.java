/*
 * Binds course videos into item_course_video rows and marks one position as the selected video.
 * onCreateViewHolder saves the name view's original text colours in its tag. onBindItem reads that
 * tag back to undo the highlight on rows that are not selected. The selected position is fixed by
 * the constructor, and nothing here changes it. A tap only reports the video and its position to
 * CourseVideoListener, so moving the selection is up to the caller.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.CourseDetailRes;

import java.util.List;

public class CourseVideoAdapter extends AdapterBase.BaseRecyclerAdapter<CourseDetailRes.CoursesBean> {

    /**
     * Must be non-null, because every row tap calls it directly.
     */
    private CourseVideoListener listener;
    /**
     * Adapter position shown as the current video; it is compared with each bind position, so an
     * index outside the list highlights no row.
     */
    private int selectedIndex;
    private Context context;

    public CourseVideoAdapter(Context context,CourseVideoListener listener, int selectedIndex, @NonNull List<CourseDetailRes.CoursesBean> items) {

        super(items);
        this.context =context;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void onBindItem(AdapterBase.BaseViewHolder baseViewHolder, final  CourseDetailRes.CoursesBean courseVideo, final int position) {


        TextView mVideoName = (TextView) baseViewHolder.getView(R.id.course_video_name);
        TextView mVideoFinish = (TextView) baseViewHolder.getView(R.id.course_finish);
        TextView mVideoComplete = (TextView) baseViewHolder.getView(R.id.course_percent);
        TextView mVideoUnFinish= (TextView) baseViewHolder.getView(R.id.course_unfinish);
        ImageView mVideoIcon = (ImageView) baseViewHolder.getView(R.id.course_video_icon);
        LinearLayout mVideoPlaying = (LinearLayout) baseViewHolder.getView(R.id.choose_play);

        mVideoName.setText(courseVideo.getCourse_name());
        courseVideo.getPlay_time();
        courseVideo.getTime();
        // Selection and course_status pick one of four states. Example: if position 2 is selected
        // and its status is "1", it shows only the finished label. With any other status, the
        // selected position shows the unfinished label and the playing indicator. Unselected rows
        // show the finished label for "1" and the percent badge otherwise. Every branch sets all
        // four views because holders are recycled.
        if (selectedIndex == position && "1".equals(courseVideo.getCourse_status())) {

            mVideoFinish.setVisibility(View.VISIBLE);
            mVideoUnFinish.setVisibility(View.GONE);
            mVideoPlaying.setVisibility(View.GONE);
            mVideoComplete.setVisibility(View.GONE);
            mVideoName.setText(courseVideo.getCourse_name());
            mVideoName.setTextColor(context.getResources().getColor(R.color.test_shape));
        } else if (selectedIndex == position) {

            mVideoFinish.setVisibility(View.GONE);
            mVideoUnFinish.setVisibility(View.VISIBLE);
            mVideoComplete.setVisibility(View.GONE);
            mVideoPlaying.setVisibility(View.VISIBLE);
            mVideoName.setText(courseVideo.getCourse_name());
            mVideoName.setTextColor(context.getResources().getColor(R.color.test_shape));
        } else {
                // Restores the default colours saved by onCreateViewHolder, so a recycled holder
                // that was once highlighted loses the highlight colour.
                mVideoName.setTextColor((ColorStateList) mVideoName.getTag());
                if ("1".equals(courseVideo.getCourse_status())) {
                    mVideoFinish.setVisibility(View.VISIBLE);
                    mVideoPlaying.setVisibility(View.GONE);
                    mVideoUnFinish.setVisibility(View.GONE);
                    mVideoComplete.setVisibility(View.GONE);
                } else {
                    mVideoFinish.setVisibility(View.GONE);
                    mVideoPlaying.setVisibility(View.GONE);
                    mVideoUnFinish.setVisibility(View.GONE);
                    mVideoComplete.setVisibility(View.VISIBLE);
                    mVideoComplete.setBackgroundResource(R.drawable.watch_percent);
                    mVideoComplete.setText(courseVideo.getCourse_percent());
                }
            }

        // The icon gets 2dp corners, converted to pixels for this device's density.
        ImageLoader.getInstance().display(courseVideo.getCourse_url(), mVideoIcon,
         new ImageOptions().setCornerRadius(DensityUtil.dp2px(context, 2.0f)));

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position is the bind-time position captured by this listener.
                    listener.onVideoClick(courseVideo, position);
                }
            });
        }

    @Override
    public AdapterBase.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_course_video, viewGroup, false);
        TextView nameView = itemView.findViewById(R.id.course_video_name);
        // Keeps the unhighlighted colour state on the view, because onBindItem reads this tag for
        // every unselected row.
        nameView.setTag(nameView.getTextColors());
        return new AdapterBase.BaseViewHolder(itemView);
    }

    /**
     * Row tap callback; selectItem receives the tapped row's bind position.
     */
    public interface CourseVideoListener {

        void onVideoClick(CourseDetailRes.CoursesBean courseDetailRes, int selectItem);
    }
}
