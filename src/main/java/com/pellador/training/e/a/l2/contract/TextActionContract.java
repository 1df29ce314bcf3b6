package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Four single-text calls plus getCorrection, whose two Strings are positional.
 */
public interface TextActionContract extends RemoteApi {

    Observable submitExam(String text);

    Observable getExamTips(String text);

    Observable getFormalExamData(String text);

    Observable getRemainTime(String text);

    Observable getCorrection(String first, String second);
}
