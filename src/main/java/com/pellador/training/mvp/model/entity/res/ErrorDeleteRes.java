package com.pellador.training.mvp.model.entity.res;

/**
 * 删除错题的返回数据。
 * The app reads no field of this reply; Gson skips the members of the body.
 */
public class ErrorDeleteRes {
}
