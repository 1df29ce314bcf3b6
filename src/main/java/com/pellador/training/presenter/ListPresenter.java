/*
 * Loads ItemRecord entries from a RecordContract model for a CategoryView and exposes the model's
 * cache operations. Only loadItems is asynchronous: it subscribes on the io scheduler and delivers
 * on the main thread. The other three methods call the model directly on the caller's thread and
 * return its result.
 */
package com.pellador.training.presenter;

import com.pellador.training.sample.mvp.entity.bean.ItemRecord;
import com.pellador.training.e.a.l2.contract.RecordContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.CategoryView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ListPresenter extends BasePresenter<CategoryView, RecordContract> {

    public ListPresenter(CategoryView view, RecordContract model) {
        super(view, model);
    }

    /**
     * Because of observeOn, the success consumer runs on the main thread and can update the view
     * directly. On error the stack trace is printed and the view is not notified.
     */
    public void loadItems(){
        model.loadRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ItemRecord>>() {
                    @Override
                    public void accept(List<ItemRecord> categories) throws Exception {
                        if(view != null){
                            view.showCategories(categories);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Runs synchronously with no scheduler, unlike loadItems; the record is passed to the model as
     * given.
     */
    public void cacheItem(ItemRecord category){
        model.saveRecord(category);
    }

    public int getCachedCount(){
        return model.countItems();
    }

    public void clearCache(){
        model.refresh();
    }
}
