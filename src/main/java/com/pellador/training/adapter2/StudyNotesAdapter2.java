/*
 * Binds study notes to list rows that show a seconds value as minutes and seconds, the creation
 * date and time, and the note text. Deleting takes two taps. The delete icon only reveals a
 * confirm label, and only a tap on that label calls NoteDeleteListener with the note.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.adapter2.BaseListAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.util.CommonUtil;

import java.util.List;

import androidx.annotation.NonNull;

public class StudyNotesAdapter2 extends BaseListAdapter<StudyNotesRes> {

    public interface NoteDeleteListener {
        /**
         * 删除笔记
         */
        void deleteNote(StudyNotesRes note);
    }

    private Context context;
    private NoteDeleteListener listener;

    public StudyNotesAdapter2(Context context, NoteDeleteListener listener, @NonNull List<StudyNotesRes> mDatas) {
        super(mDatas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_previous_note, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, StudyNotesRes res, int position) {

        TextView noteTime = (TextView) holder.getView(R.id.note_time);
        TextView noteMonth = (TextView) holder.getView(R.id.note_month);
        TextView studyNoteTime = (TextView) holder.getView(R.id.study_note_time);
        RelativeLayout noteContainer = (RelativeLayout) holder.getView(R.id.note_container);
        TextView note = (TextView) holder.getView(R.id.note);
        ImageView courseDelete = (ImageView) holder.getView(R.id.course_delete);
        TextView deleteSure = (TextView) holder.getView(R.id.delete_sure);



        // 笔记时间转换
        if (res.getSecond() < 60) {
            // Values below 60 show seconds only, so 45 becomes "45秒".
            noteTime.setText(res.getSecond() + "秒");
        } else {
            // Integer division and remainder split 125 into "2分5秒".
            noteTime.setText(res.getSecond() / 60 + "分" + res.getSecond() % 60 + "秒");
        }

        // create_time must hold a date and a time separated by a space. s[0] goes to formatDate
        // and s[1] to formatTime, and a value with no space makes s[1] throw
        // ArrayIndexOutOfBoundsException.
        String[] s = res.getCreate_time().split(" ");
        noteMonth.setText(CommonUtil.formatDate(s[0]));
        studyNoteTime.setText(CommonUtil.formatTime(s[1]));
        note.setText(res.getContent());


        // Hidden on every bind, so a recycled row does not keep a confirm label revealed for a
        // different note.
        deleteSure.setVisibility(View.GONE);
        courseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSure.setVisibility(View.VISIBLE);

            }
        });
        deleteSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removal is left to the listener; nothing here changes the adapter's own list.
                listener.deleteNote(res);
            }
        });
    }
    }
