/*
 * Two success/failure callback pairs, for a single NoteRes and a StudyNotesRes; each failure takes
 * a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.NoteRes;
import com.pellador.training.mvp.model.entity.res.StudyNotesRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface NoteView extends EmptyMarker {
    void showNote(NoteRes note);

    void onNoteError(int ret, String errorMsg);

    void showStudyNotesList(StudyNotesRes notesList);

    void onStudyNotesListError(int ret, String errorMsg);
}
