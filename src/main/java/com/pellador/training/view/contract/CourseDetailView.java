package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.mvp.model.entity.res.CreateNoteRes;
import com.pellador.training.mvp.model.entity.res.ScoreRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

/**
 * MVP中的 V
 */
public interface CourseDetailView extends EmptyMarker {
    /**
     * Callbacks for course detail. Note, courseware and score requests each report failure
     * separately.
     */
    void onCourseDetailError(int code, String msg);

    void showCourseDetail(CourseDetailRes res);

    /**
     * showCreateNote, showNoteResult and showNoteCreated all take CreateNoteRes; the caller
     * decides which one fires.
     */
    void showCreateNote(CreateNoteRes res);

    void onAddQuestionError(int code, String msg);


    /**
     * Distinct from onCourseDetailError and onCreateScoreError despite the same signature.
     */
    void onRecordVideoError(int code, String msg);

    void onCreateScoreError(int code, String msg);

    void onCourseCollectError(int code, String msg);

    void showNoteResult(CreateNoteRes res);

    void showNoteCreated(CreateNoteRes res);

    /**
     * 笔记创建失败
     */
    void onCreateNoteError(int code, String msg);

    /**
     * 收藏课件
     */
    void showCoursewareCollect(CoursewareCollectRes res);

    /**
     * showScore and showScoreResult take the same ScoreRes; onScoreError is the score failure
     * callback.
     */
    void showScore(ScoreRes res);

    void showScoreResult(ScoreRes res);

    void onScoreError(int code, String msg);
}
