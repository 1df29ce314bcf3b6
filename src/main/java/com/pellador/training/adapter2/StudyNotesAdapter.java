/*
 * Builds a study-notes screen from two rows: a compose row with a text field and post button, and
 * a history row that holds a nested RecyclerView. The history row hands the whole notes list to a
 * StudyNotesAdapter2 and registers this adapter as its delete listener. Posting sends the typed
 * text out through OnNoteActionListener.onPostNote. The view type decides which holder class is
 * created, and bindItem then dispatches on that holder class.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.NoteRes;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.adapter2.BaseListAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

/**
 * 学习笔记
 */
public class StudyNotesAdapter extends BaseListAdapter<StudyNotesRes>
        implements StudyNotesAdapter2.NoteDeleteListener {

    /**
     * The same list given to super. The whole list goes to the nested adapter instead of one item
     * per row.
     */
    private List<StudyNotesRes> notes;
    private Context context;
    /**
     * View type for position 0, the compose row; typePrevious (1) covers every other position.
     */
    private final int typeRelease = 0;
    private final int typePrevious = 1;
    private OnNoteActionListener listener;

    public StudyNotesAdapter(OnNoteActionListener listener, Context context, @NonNull List<StudyNotesRes> data) {
        super(data);
        this.notes = data;
        this.listener = listener;
        this.context = context;

    }

    public interface OnNoteActionListener {
        void onNoteClick(NoteRes res);

        void onPostNote(String content);
    }

    // 第一项为发布笔记，第二项为历史笔记列表
    @Override
    public int getItemCount() {
        // Fixed at two whatever the list size, so an empty notes list still shows both rows.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? typeRelease : typePrevious;
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeRelease) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_release_note, parent, false);
            return new ReleaseNoteViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_notes, parent, false);
            return new PreviousNotesViewHolder(view);
        }

    }

    @Override
    protected void bindItem(BaseViewHolder holder, StudyNotesRes res, int position) {

        // Dispatch relies on createItemViewHolder having built the holder from getItemViewType.
        // Any holder that is not a ReleaseNoteViewHolder is cast to PreviousNotesViewHolder.
        if (holder instanceof ReleaseNoteViewHolder) {
            bindReleaseNote(((ReleaseNoteViewHolder) holder));
        } else {
            bindPreviousNotes((PreviousNotesViewHolder) holder, position);
        }
    }

    public class PreviousNotesViewHolder extends BaseViewHolder {

        RecyclerView recyclerView;

        public PreviousNotesViewHolder(View view) {
            super(view);

            recyclerView = view.findViewById(R.id.previous_note_recycler_view);
        }

    }

    public class ReleaseNoteViewHolder extends BaseViewHolder {

        EditText contentEdit;
        Button postButton;

        public ReleaseNoteViewHolder(View view) {
            super(view);

            contentEdit = view.findViewById(R.id.release_note_et);
            postButton = view.findViewById(R.id.post_note);
        }

    }

    private void bindPreviousNotes(PreviousNotesViewHolder holder, int position) {
        // A new nested adapter and layout manager are built on each bind. Neither position nor the
        // res passed to bindItem is used; every bind shows the full list.
        StudyNotesAdapter2 adapter = new StudyNotesAdapter2(context, this, notes);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setHasFixedSize(false);
        holder.recyclerView.setAdapter(adapter);


    }

    private void bindReleaseNote(final ReleaseNoteViewHolder holder) {

        holder.postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text as typed, which may be empty. The field is not cleared here, and
                // the listener must be non-null when the button is tapped.
                listener.onPostNote(holder.contentEdit.getText().toString());
            }
        });
    }

    @Override
    public void deleteNote(StudyNotesRes res) {

    }

}
