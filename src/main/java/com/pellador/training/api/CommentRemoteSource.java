package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.CommentDataSource;
import io.reactivex.Observable;

public class CommentRemoteSource implements CommentDataSource {
    /*收藏课件下数据*/
    @Override
    public Observable collectCourseware(String json, int type, String id, int rateType, int second) {
        // json fills the course id slot of collectCourseware. The service matches by position, not
        // by name.
        return ImageLoader.getRetrofit().create(ApiService.class).collectCourseware(PelladorApplication.getInstance().getToken(),json, type, id, rateType, second);
    }

    @Override
    public Observable getCourseDetail(String courseId) {
        return ImageLoader.getRetrofit().create(ApiService.class).getCourseDetail(PelladorApplication.getInstance().getToken(), courseId);
    }

    @Override
    public Observable getCourseScore(String courseId, int courseWareId, int coursewareDetailId) {
        return ImageLoader.getRetrofit().create(ApiService.class).getCourseScore(PelladorApplication.getInstance().getToken(),courseId,courseWareId,coursewareDetailId);
    }

    @Override
    public Observable recordVideoProgress(String json, String examId, String classId, String remark, String courseWareDetailId, int sec) {
        // Here the token is sent once, and json takes the second slot, where ResultRemoteSource
        // sends a second token.
        return ImageLoader.getRetrofit().create(ApiService.class).recordVideoProgress(PelladorApplication.getInstance().getToken(), json, examId, classId, remark, courseWareDetailId, sec);
    }

    @Override
    public Observable createCourseScore(String courseWareId, int courseWareDetailId, int acquireScore, int tag, int type, String nodeId,int isCorrect) {
        // tag and type fill the slots ResultRemoteSource names score and elementType. nodeId fills
        // elementId.
        return ImageLoader.getRetrofit().create(ApiService.class).createCourseScore(PelladorApplication.getInstance().getToken(), courseWareId, courseWareDetailId, acquireScore, tag, type, nodeId, isCorrect);
    }

    @Override
    public Observable createNote(String coursewareDetailId, String content, String original, int x, int y, int elementType) {
        // original fills the third slot, the one ResultRemoteSource names start.
        return ImageLoader.getRetrofit().create(ApiService.class).createNote(PelladorApplication.getInstance().getToken(), coursewareDetailId, content, original, x, y, elementType);
    }


}
