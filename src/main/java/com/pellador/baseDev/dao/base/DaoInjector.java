package com.pellador.baseDev.dao.base;

import androidx.collection.SimpleArrayMap;

/**
 * The app's DAO module. ImageLoader.apply calls inject() first and then registerDaos with the map
 * that ImageLoader.getDao reads, keyed by entity class.
 */
public interface DaoInjector {
    void registerDaos(SimpleArrayMap<Object, Dao> map);

    void inject();
}
