package com.pellador.training.mvp.model.entity.res;

/**
 * Reply to addQuestion, recordVideo and createNote.
 * The app reads no field of this reply; Gson skips the members of the body.
 */
public class CreateNoteRes {
}
