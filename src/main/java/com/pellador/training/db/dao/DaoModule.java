/*
 * Supplies the Dao registry with one NativeDaoMaster, stored under the ItemRecord class key. The
 * field is filled only by inject(), which builds the app component and injects into this object,
 * so inject() must run before registerDaos or null is registered.
 */
package com.pellador.training.db.dao;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.dao.base.Dao;
import com.pellador.baseDev.dao.base.DaoInjector;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;
import com.pellador.training.component.DaggerAppComponent;

import javax.inject.Inject;

public class DaoModule implements DaoInjector{
    @Inject
    NativeDaoMaster dao;
    @Override
    public void registerDaos(SimpleArrayMap<Object, Dao> map) {
        map.put(ItemRecord.class,dao);
    }

    @Override
    public void inject() {
        DaggerAppComponent.builder()
                .appComponent(ImageLoader.getComponent())
                .build()
                .injectPresenter(this);
    }
}
