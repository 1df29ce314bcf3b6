package com.pellador.training.mvp.model.entity.res;

/**
 * 收藏课件的返回数据。
 * The app reads no field of this reply; Gson skips the members of the body.
 */
public class CoursewareCollectRes {
}
