/*
 * Declares callbacks for a rank list and a list of PointRule entries, each paired with a failure
 * callback taking an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.PointRule;
import com.pellador.training.mvp.model.entity.res.RankListRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface RankView extends EmptyMarker {
    void onRankError(int code, String msg);

    void showRankList(RankListRes res);

    void showPointRules(List<PointRule> res);

    void onPointRuleError(int code, String msg);
}
