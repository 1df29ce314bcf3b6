/*
 * Renders notes as a timeline. Each row shows the video position the note was taken at, the note's
 * creation date and time, its text, and connector lines above and below that are hidden at the
 * ends of the list. Deleting takes two taps: the delete icon reveals a confirm view, and tapping
 * that hands the note to the OnNoteDeleteListener given by the caller. The adapter itself removes
 * nothing from its list.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.NoteItemRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.util.CommonUtil;

import java.util.List;

public class NoteAdapter extends BaseRecyclerAdapter<NoteItemRes> {

    private Context context;
    /**
     * The same list given to super; its size decides which row is the last one.
     */
    private List<NoteItemRes> notes;
    private OnNoteDeleteListener listener;

    public NoteAdapter(Context context, OnNoteDeleteListener listener, @NonNull List<NoteItemRes> notes) {
        super(notes);
        this.context = context;
        this.notes = notes;
        this.listener = listener;
    }

    public interface OnNoteDeleteListener {
        void onDeleteNote(NoteItemRes res);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final NoteItemRes res, int position) {
        TextView playTime = holder.findView(R.id.video_time);
        final TextView deleteSure = holder.findView(R.id.delete_sure);
        TextView line = holder.findView(R.id.line);
        TextView topLine = holder.findView(R.id.top_line);
        TextView noteContainer = holder.findView(R.id.note_container);
        TextView noteTimeHour = holder.findView(R.id.note_time_hour);
        TextView noteTimeMonth = holder.findView(R.id.note_time_month);
        ImageView noteDelete = holder.findView(R.id.note_delete);

        // Up to and including 60 seconds, only seconds are shown, so 60 gives 60秒. Longer times
        // split into minutes and seconds, so 125 gives 2分5秒.
        if (res.getPlay_time() <= 60) {
            playTime.setText(res.getPlay_time() + "秒");
        } else {
            playTime.setText(res.getPlay_time() / 60 + "分" + res.getPlay_time() % 60 + "秒");
        }

        // create_time is split at spaces. The first part goes to formatDate and the second to
        // formatTime. A value with no space makes timeString[1] throw
        // ArrayIndexOutOfBoundsException.
        String[] timeString = res.getCreate_time().split(" ");
        noteTimeMonth.setText(CommonUtil.formatDate(timeString[0]));
        noteTimeHour.setText(CommonUtil.formatTime(timeString[1]));
        noteContainer.setText(res.getContent());

        // The top connector is hidden on the first row and the bottom line on the last, so a
        // one-note list hides both. Each else branch restores visibility on recycled holders.
        if (position == 0) {
            topLine.setVisibility(View.INVISIBLE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }
        if (position == notes.size() - 1) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        // Collapsed on every bind, so a confirm view opened on one note does not stay visible when
        // the holder is reused for another.
        deleteSure.setVisibility(View.GONE);
        noteDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSure.setVisibility(View.VISIBLE);
            }
        });

        deleteSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the note. The listener passed to the constructor must be non-null
                // by the time the confirm view is tapped.
                listener.onDeleteNote(res);
            }
        });


    }
}
