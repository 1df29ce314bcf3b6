/*
 * Success and failure callbacks for courseware detail, scores, note creation and courseware
 * collection; each failure callback takes a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.CourseWareDetailRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.mvp.model.entity.res.CreateNoteRes;
import com.pellador.training.mvp.model.entity.res.ScoreRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface CourseWareView extends EmptyMarker {
    void showCourseWareDetail(CourseWareDetailRes courseWareDetail);
    void onCourseWareDetailError(int ret, String errorMsg);
    void showScore(ScoreRes score);
    void onScoreError(int ret, String errorMsg);
    /**
     * showScore and showScoreResult both take a ScoreRes but report failures to separate error
     * callbacks.
     */
    void showScoreResult(ScoreRes res);
    void onScoreResultError(int ret, String errorMsg);
    /**
     * Both note-creation callbacks share onCreateNoteError for failures.
     */
    void showCreateNote(CreateNoteRes res);
    void showCreateNoteResult(CreateNoteRes res);
    void onCreateNoteError(int ret, String errorMsg);
    void showCoursewareCollect(CoursewareCollectRes res);
    void onCoursewareCollectError(int ret, String errorMsg);
    void onCourseWareListError(int ret, String errorMsg);
}
