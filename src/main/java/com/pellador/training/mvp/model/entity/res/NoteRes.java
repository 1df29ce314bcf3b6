/*
 * Wraps a single list of StudyNotesRes, which stays null until setNote stores the given reference.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

public class NoteRes {
    private List<StudyNotesRes> note;

    public List<StudyNotesRes> getNote() {
        return note;
    }

    public void setNote(List<StudyNotesRes> note) {
        this.note = note;
    }
}
