/*
 * Loads one profession's details for a ProfessionView and can also build a fixed list of
 * categories locally. The network call and the local builder are independent: createCategories
 * uses neither the view nor the model and sends no request.
 */
package com.pellador.training.presenter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.statusbar.LifecycleUtils;
import com.pellador.training.observer.HttpDataObserver;
import com.pellador.training.e.a.l2.contract.NumberLookupContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ProfessionView;
import com.pellador.training.mvp.model.entity.res.ProfessionRes;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

public class ProfessionPresenter extends BasePresenter<ProfessionView, NumberLookupContract> {

    private static final String TAG = ProfessionPresenter.class.getSimpleName();

    public ProfessionPresenter(ProfessionView view, NumberLookupContract model) {
        super(view, model);
    }

    /**
     * 获取职业详情数据
     */
    public void getProfessionDetail(int id) {
        // The int id goes to ApiRequests.professionDetail; the result reaches showProfession or
        // onProfessionError until the Activity is destroyed.
        ImageLoader.getInstance().request(ApiRequests.professionDetail(id), new HttpDataObserver<ProfessionRes>() {
            @Override
            public void onFailure(int code, int status, String message) {
                Logger.log(TAG, "getProfessionDetailData-------fail");
                if (view != null) view.onProfessionError(code, message);
            }

            @Override
            public void onSuccess(int code, ProfessionRes data) {
                Logger.log(TAG, "getProfessionDetailData-------success");
                Logger.log(TAG, "getProfessionDetailData-------data:" + new Gson().toJson(data));
                if (view != null) view.showProfession(data);
            }
        }, LifecycleUtils.bindUntilActivityEvent(view, ActivityEvent.DESTROY));
    }

    /**
     * Builds the list without a request. The loop bound is inclusive, so i runs from 0 to 5 and
     * produces six beans with categories 160 to 165; for example, i = 2 gives category 162 and
     * name 分类名称2. Each call returns a new list.
     */
    public ArrayList<ProfessionRes.CategoriesBean> createCategories() {
        ArrayList<ProfessionRes.CategoriesBean> list = new ArrayList<>();
        for (int i = 0; i <= 5; i++) {
            ProfessionRes.CategoriesBean b = new ProfessionRes.CategoriesBean();
            b.setCategory(160+i);
            b.setName("分类名称" + i);
            list.add(b);
        }
        return list;
    }
}
