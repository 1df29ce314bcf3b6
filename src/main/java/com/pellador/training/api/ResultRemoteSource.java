/*
 * Implements ReportContract for lesson study pages: loading lesson detail, recording video
 * progress, reading and submitting scores, collecting items, and creating notes and questions.
 * Each call builds an ApiService, sends the current app token first, and then passes the caller's
 * values by position.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ReportContract;
import io.reactivex.Observable;

public class ResultRemoteSource implements ReportContract {
    @Override
    public Observable getStudyLessonDetail(int courseId, int courseWareId) {
        // Both ids are ints and follow the token; the same call appears in
        // StudyRecordRemoteSource.
        return ImageLoader.getRetrofit().create(ApiService.class).getStudyLessonDetail(PelladorApplication.getInstance().getToken(), courseId, courseWareId);
    }

    @Override
    public Observable recordVideoProgress(final String token, final String examJson, final String classJson, final String remarkJson, final String courseWareDetailId, final int sec) {
        // The app token fills the first slot, and the caller's token parameter fills the second,
        // which is the slot CommentRemoteSource.recordVideo fills with json. The request therefore
        // carries both values, and sec goes last.
        return ImageLoader.getRetrofit().create(ApiService.class).recordVideo(PelladorApplication.getInstance().getToken(), token, examJson, classJson, remarkJson, courseWareDetailId, sec);
    }

    //请求分数
    @Override
    public Observable getCourseScore(String courseId, int courseWareId, int coursewareDetailId) {
        // The String course id comes first, followed by the int courseware id and then the int
        // detail id.
        return ImageLoader.getRetrofit().create(ApiService.class).courseScore(PelladorApplication.getInstance().getToken(), courseId, courseWareId, coursewareDetailId);
    }

    @Override
    public Observable collectCourseware(String courseDetailId, int cardType, String elementId, int rateType, int second) {
        // courseCollect receives the detail id, card type, element id, rate type and seconds, in
        // that order.
        return ImageLoader.getRetrofit().create(ApiService.class).courseCollect(PelladorApplication.getInstance().getToken(), courseDetailId, cardType, elementId, rateType, second);
    }



    @Override
    public Observable createNote(String coursewareDetailId, String content, String start, int x, int y,int elementType) {
        // start fills the third slot of createNote, and elementType goes last after the x and y
        // coordinates.
        return ImageLoader.getRetrofit().create(ApiService.class).createNote(PelladorApplication.getInstance().getToken(), coursewareDetailId, content, start, x, y,elementType);

    }

    @Override
    public Observable createQuestion(String content, String id, int x, int y,int elementType) {
        // Unlike createNote, this call takes no courseware detail id; content and id come before
        // the coordinates.
        return ImageLoader.getRetrofit().create(ApiService.class).createQuestion(PelladorApplication.getInstance().getToken(),content,id,x,y,elementType);
    }

    //提交分数
    @Override
    public Observable createCourseScore(String courseId, int courseWareDetailId, int acquireScore, int score, int elementType, String elementId, int isCorrect) {
        // The seven values follow the token in the order courseCreateScore declares; isCorrect is
        // an int.
        return ImageLoader.getRetrofit().create(ApiService.class).courseCreateScore(PelladorApplication.getInstance().getToken(), courseId, courseWareDetailId, acquireScore, score, elementType, elementId, isCorrect);

    }

}
