/*
 * Two success/failure callback pairs, for MineRes and MsgReadNumRes results; each failure carries
 * a numeric code and message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.MineRes;
import com.pellador.training.mvp.model.entity.res.MsgReadNumRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface MineView extends EmptyMarker {
    void showMine(MineRes res);
    void onMineError(int ret, String errorMsg);
    void showMsgReadNum(MsgReadNumRes res);
    void onMsgReadNumError(int ret, String errorMsg);
}
