/*
 * Implements ReportSubmitContract for courseware pages: collecting items, loading detail, reading
 * and creating scores, recording video progress, and creating notes. Each method builds an
 * ApiService from ImageLoader.getRetrofit(), puts the current token first, and passes the caller's
 * values positionally. The ints for type, rate type and seconds are forwarded without any range
 * checks.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ReportSubmitContract;
import io.reactivex.Observable;

public class CommentRemoteSource implements ReportSubmitContract {
    /*收藏课件下数据*/
    @Override
    public Observable coursewareCollect(String json, int type, String id, int rateType, int second) {
        // json fills the course id slot of courseCollect. The service matches by position, not
        // by name.
        return ImageLoader.getRetrofit().create(ApiService.class).courseCollect(PelladorApplication.getInstance().getToken(),json, type, id, rateType, second);
    }

    @Override
    public Observable getCoursewareDetail(String courseId) {
        // courseId is the only value the caller supplies; the token is read from
        // PelladorApplication when the method runs.
        return ImageLoader.getRetrofit().create(ApiService.class).getCourseDetail(PelladorApplication.getInstance().getToken(), courseId);
    }

    @Override
    public Observable getScore(String courseId, int courseWareId, int coursewareDetailId) {
        // The String course id is followed by two int ids, in the same order that
        // ResultRemoteSource.getCourseScore uses.
        return ImageLoader.getRetrofit().create(ApiService.class).courseScore(PelladorApplication.getInstance().getToken(),courseId,courseWareId,coursewareDetailId);
    }

    @Override
    public Observable recordVideo(String json, String examId, String classId, String remark, String courseWareDetailId, int sec) {
        // json, examId, classId, remark and courseWareDetailId follow the token as Strings, and
        // sec goes last as an int.
        return ImageLoader.getRetrofit().create(ApiService.class).recordVideo(PelladorApplication.getInstance().getToken(), json, examId, classId, remark, courseWareDetailId, sec);
    }

    @Override
    public Observable createScore(String courseWareId, int courseWareDetailId, int acquireScore, int tag, int type, String nodeId,int isCorrect) {
        // Seven values follow the token. tag occupies the slot that
        // ResultRemoteSource.createCourseScore fills with its score argument.
        return ImageLoader.getRetrofit().create(ApiService.class).courseCreateScore(PelladorApplication.getInstance().getToken(), courseWareId, courseWareDetailId, acquireScore, tag, type, nodeId, isCorrect);
    }

    @Override
    public Observable createNote(String coursewareDetailId, String content, String original, int x, int y, int elementType) {
        // original occupies the slot that ResultRemoteSource.createNote fills with start; x and y
        // are the note's int coordinates.
        return ImageLoader.getRetrofit().create(ApiService.class).createNote(PelladorApplication.getInstance().getToken(), coursewareDetailId, content, original, x, y, elementType);
    }


}
