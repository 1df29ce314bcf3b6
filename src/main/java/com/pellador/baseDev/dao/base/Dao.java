package com.pellador.baseDev.dao.base;

import android.database.Cursor;

import java.util.List;

/**
 * Table access that a DAO registers through DaoInjector.registerDaos; ImageLoader.getDao finds it
 * by entity class. Write methods report success as a boolean.
 */
public interface Dao<M, K> {
    Cursor rawQuery(String sql, String[] args);

    List<M> queryAll();

    boolean deleteList(List<M> data);

    boolean replace(M data);

    boolean replaceList(List<M> data);

    boolean delete(M data);

    boolean execSQL(String sql);

    boolean deleteByKeys(List<K> key);

    boolean updateList(List<M> data);

    boolean insertList(List<M> data);

    M queryByKey(K key);

    boolean insert(M data);

    boolean update(M data);

    long count();

    boolean clear();

    boolean deleteByKey(K key);
}
