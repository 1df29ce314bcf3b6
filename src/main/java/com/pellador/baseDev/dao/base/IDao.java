package com.pellador.baseDev.dao.base;

import java.util.List;

/**
 * Operations of the framework's BaseDao. Write methods report success as a boolean instead of
 * throwing.
 */
public interface IDao<M, K> {
    List<M> loadAll2();

    boolean deleteInTx2(List<M> entities);

    boolean delete2(M object);

    boolean deleteByKey2(K key);

    boolean deleteAll2();

    boolean insert2(M entity);

    boolean insertAll(List<M> entities);

    boolean insertOrReplace2(M entity);

    boolean insertOrReplaceAll(List<M> entities);

    boolean update2(M entity);

    long count2();

    boolean updateAll(List<M> entities);

    List<M> loadRawList(String sql, String[] selectedArgs);

    boolean deleteByKeys(List<K> keys);

    boolean execSQL(String SQL);

    M loadByKey(K key);
}
