/*
 * Shows notes grouped by course. Each row displays the group name, a source label and a nested
 * list of that group's notes, which NoteAdapter handles. For each group, bindItem picks one note
 * to decide the label and the source, section id and order id sent when the header is tapped. The
 * class also serves as NoteAdapter's delete listener and forwards each delete to its own
 * NoteListener as onItemClick.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.MyNoteRes;
import com.pellador.training.mvp.model.entity.res.NoteItemRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class MyNoteAdapter extends BaseRecyclerAdapter<MyNoteRes> implements NoteAdapter.OnNoteDeleteListener {
    /**
     * This is the same list passed to the base class. It is indexed by the adapter position in
     * bindItem.
     */
    private List<MyNoteRes> notes;
    private Context context;
    private NoteListener listener;
    public MyNoteAdapter(Context mContext, NoteListener listener, @NonNull List<MyNoteRes> list) {
        super(list);
        this.context = mContext;
        this.notes = list;
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review_note,parent,false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final MyNoteRes note, final int position) {
        TextView courseTitle = holder.getView(R.id.source_title);
        TextView noteSource = holder.getView(R.id.note_source);
        RecyclerView recyclerView = holder.getView(R.id.answer_info_recycler_view);
        RelativeLayout headerLayout = holder.getView(R.id.note_header);

        courseTitle.setText(note.getName());
        // Every group must hold at least one note, because index 0 is read before any size check.
        int chapterId = notes.get(position).getNotes().get(0).getSection_id();
        int sourceInt = notes.get(position).getNotes().get(0).getSource();
        int orderId = notes.get(position).getNotes().get(0).getOrder_id();
        // Use the first note with source 2; if there is none, the last note's values remain
        if (sourceInt != 2) {
            for (int i = 1; i < notes.get(position).getNotes().size(); i++) {
                chapterId = notes.get(position).getNotes().get(i).getSection_id();
                sourceInt = notes.get(position).getNotes().get(i).getSource();
                orderId = notes.get(position).getNotes().get(i).getOrder_id();
                if (sourceInt == 2) {
                    chapterId = notes.get(position).getNotes().get(i).getSection_id();
                    sourceInt = notes.get(position).getNotes().get(i).getSource();
                    orderId = notes.get(position).getNotes().get(i).getOrder_id();
                    break;
                }
            }
        }
        // Source 2 labels the row as course (课程), and every other source labels it as courseware
        // (课件). For example, sources [1,1,2] choose the third note and give the course label.
        // Sources [1,3] end on the last note and give the courseware label.
        if (sourceInt==2){
            noteSource.setText("课程");
        }else {
            noteSource.setText("课件");
        }
        // These values are copied into final locals so that the anonymous click listener can
        // capture them.
        final int finalSourceInt = sourceInt;
        final int finalChapterId = chapterId;
        final int finalOrderId = orderId;
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen note's source, section id and order id are passed to onNoteOpen's
                // history, id and courseType parameters, in that order.
                listener.onNoteOpen(note, finalSourceInt, finalChapterId, finalOrderId);
            }
        });
        // A new NoteAdapter is created on every bind, with this adapter as its delete listener.
        NoteAdapter noteAdapter = new NoteAdapter(context, this, notes.get(position).getNotes());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setAdapter(noteAdapter);

    }

    @Override
    public void onDeleteNote(NoteItemRes note) {
        // A delete from any nested note list reaches the outer listener through this method.
        listener.onItemClick(note);
    }

    public interface NoteListener {
        void onNoteOpen(MyNoteRes course, int history, int id, int courseType);

        void onItemClick(NoteItemRes note);
    }
}
