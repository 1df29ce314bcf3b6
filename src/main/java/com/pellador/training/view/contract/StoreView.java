/*
 * Declares callbacks for a list of StoreRes and a FillInRes result, with two failure callbacks
 * taking an int code and a message.
 */
package com.pellador.training.view.contract;

import com.pellador.training.mvp.model.entity.res.FillInRes;
import com.pellador.training.mvp.model.entity.res.StoreRes;
import com.pellador.training.e.c.b.i2.EmptyMarker;

import java.util.List;

public interface StoreView extends EmptyMarker {
    /**
     * 请求失败回调
     */
    void onStoreError(int code, String msg);

    void showStores(List<StoreRes> res);

    void showFillIn(FillInRes res);

    void onStoreListError(int code, String msg);
}
