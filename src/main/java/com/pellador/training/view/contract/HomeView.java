package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.HomeRes;
import com.pellador.training.mvp.model.entity.res.InfoStatusRes;
import com.pellador.training.mvp.model.entity.res.MsgReadNumRes;
import com.pellador.training.mvp.model.entity.res.OnlineShowRes;
import com.pellador.training.mvp.model.entity.res.RemainTimeRes;
import com.pellador.training.mvp.model.entity.res.SubmitExamRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

/**
 * Declares callbacks for home data, a submit-exam result, info status, remaining time, a message
 * read count and online show data. Several failure callbacks each take an int code and a message.
 */
public interface HomeView extends EmptyMarker {
    /**
     * 错误回调
     */
    void onHomeError(int code, String msg);

    /**
     * 获取消息列表失败信息
     */
    void onMessageError(int code, String msg);

    /**
     * Unlike every other show callback here, showHome also receives an int code alongside its
     * HomeRes.
     */
    void showHome(int code, HomeRes res);

    void showSubmitExamResult(SubmitExamRes res);

    void showInfoStatus(InfoStatusRes res);

    void onExamError(int code, String msg);

    void onRemainError(int code, String msg);

    void showRemainTime(RemainTimeRes res);

    void showMsgReadNum(MsgReadNumRes res);

    void onOnlineError(int code, String msg);

    void onOnlineShowError(int code, String msg);

    void showOnlineShow(OnlineShowRes res);
}
