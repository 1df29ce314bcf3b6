/*
 * Gives greenDAO entity access one shape: subclasses supply the AbstractDao through getDao(), and
 * each IDao method forwards to it. Most write methods catch SQLiteException, log it and return
 * false, and return true only when the call completes. Other exceptions, and all exceptions from
 * loadAll2, count2, detachAll2, queryBuilder2 and queryRaw, reach the caller. loadRawList runs
 * arbitrary SQL and maps rows to entities through a reflective call.
 */
package com.pellador.baseDev.dao;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;

import com.pellador.baseDev.dao.base.IDao;
import com.example.weblibrary.util.Logger;

import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class BaseDao<M, K> implements IDao<M, K> {

    /**
     * Every method calls this afresh, and loadRawList calls it twice, once for the database and
     * once for mapping rows, so both calls need to refer to the same DAO.
     */
    public abstract AbstractDao<M, K> getDao();

    @Override
    public List<M> loadAll2() {
        return getDao().loadAll();
    }

    @Override
    public boolean deleteInTx2(List<M> entities) {
        try {
            // The deletions run in one transaction, so a failure rolls back every entity in the
            // list before false is returned.
            getDao().deleteInTx(entities);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean delete2(M object) {
        try {
            getDao().delete(object);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean deleteByKey2(K key) {
        try {
            getDao().deleteByKey(key);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean deleteAll2() {
        try {
            getDao().deleteAll();
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean insert2(M entity) {
        try {
            getDao().insert(entity);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean insertAll(List<M> entities) {
        try {
            getDao().insertInTx(entities);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean insertOrReplace2(M entity) {
        try {
            // Uses SQLite INSERT OR REPLACE, so a row with the same key is overwritten instead of
            // raising a constraint error as insert2 would.
            getDao().insertOrReplace(entity);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean insertOrReplaceAll(List<M> entities) {
        try {
            getDao().insertOrReplaceInTx(entities);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean update2(M entity) {
        try {
            getDao().update(entity);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    public void detachAll2() {
        getDao().detachAll();
    }

    @Override
    public long count2() {
        return getDao().count();
    }

    public QueryBuilder<M> queryBuilder2() {
        return getDao().queryBuilder();
    }

    @Override
    public boolean updateAll(List<M> entities) {
        try {
            getDao().updateInTx(entities);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    public Query<M> queryRaw(String where, Object... selectedArgs) {
        return getDao().queryRawCreate(where, selectedArgs);
    }

    @Override
    public List<M> loadRawList(String sql, String[] selectedArgs) {
        List<M> mList = null;
        Cursor cursor = null;
        try {
            // Uses the session's database directly, so the full statement is free-form, unlike
            // queryRaw, which only takes a clause appended to the entity's own SELECT.
            cursor = getDao().getSession().getDatabase().rawQuery(sql, selectedArgs);
            // loadAllAndCloseCursor is not public in AbstractDao, so it is called reflectively
            Method queryMethod = AbstractDao.class.getDeclaredMethod("loadAllAndCloseCursor", new Class<?>[]{Cursor.class});
            queryMethod.setAccessible(true);
            // loadAllAndCloseCursor closes the cursor after reading it; the finally block still
            // closes it if reflection fails first. On any failure mList stays null, so callers get
            // null rather than an empty list.
            mList = (List<M>) queryMethod.invoke(getDao(), new Object[]{cursor});
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return mList;
    }

    @Override
    public final boolean deleteByKeys(List<K> keys) {
        try {
            getDao().deleteByKeyInTx(keys);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean execSQL(String SQL) {
        try {
            // Catches android.database.SQLException, the parent of SQLiteException, so this method
            // covers a wider range of failures than the other write methods.
            getDao().getSession().getDatabase().execSQL(SQL);
        } catch (SQLException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public M loadByKey(K key) {
        try {
            // Returns null both when no row has the key and when the read fails, so callers can't
            // tell those cases apart.
            return getDao().load(key);
        } catch (SQLiteException e) {
            Logger.error(e);
            return null;
        }
    }

    public boolean refresh2(M entity) {
        try {
            getDao().refresh(entity);
        } catch (SQLiteException e) {
            Logger.error(e);
            return false;
        }
        return true;
    }

    public void runInTx2(Runnable runnable) {
        try {
            // The session commits when the runnable returns and rolls back if it throws; a
            // SQLiteException is only logged, and nothing tells the caller that the work failed.
            getDao().getSession().runInTx(runnable);
        } catch (SQLiteException e) {
            Logger.error(e);
        }
    }
}
