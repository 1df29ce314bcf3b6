package com.pellador.training.mvp.model.entity.res;

/**
 * 留言中心
 */
public class FeedBackRes {
}
