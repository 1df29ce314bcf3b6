/*
 * Two success/failure callback pairs: one for a StudyNotesRes object, one for a list of MyNoteRes
 * items; each failure carries a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.MyNoteRes;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface NoteListView extends EmptyMarker {
    void showStudyNotes(StudyNotesRes res);

    void onStudyNotesError(int ret, String errorMsg);

    void showMyNotes(List<MyNoteRes> notes);

    void onMyNotesError(int ret, String errorMsg);
}
