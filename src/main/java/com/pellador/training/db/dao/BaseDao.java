/*
 * Generic SQLite data access for one table: a subclass supplies hooks that turn entities into
 * ContentValues and cursors back into entities, and this class runs the create, read, update and
 * delete operations. Every operation takes a database from the shared DatabaseHelper and calls
 * helper.close() in its finally block, so the helper's reference count stays balanced and the
 * connection is shut only when no operation still holds it. Writes run inside a transaction that
 * is committed only if no SQLException escapes. Failures are logged and reported as false, null or
 * zero rather than thrown, and the batch methods build on the single-row ones or on deleteByKeys.
 */
package com.pellador.training.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.pellador.baseDev.dao.base.Dao;
import com.example.weblibrary.util.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao<M, K> implements Dao<M, K> {
    /**
     * Passed as the table argument to insert, replace, update and delete, and also concatenated
     * straight into the select, count and delete SQL strings.
     */
    protected String tableName;
    protected DatabaseHelper helper;

    public BaseDao(DatabaseHelper helper, String tableName) {
        this.helper = helper;
        this.tableName = tableName;
    }


    @Override
    public Cursor rawQuery(String sql, String[] args) {
        return null;
    }

    /**
     * Receives the cursor as rawQuery returns it, positioned before the first row, so it must move
     * the cursor itself; the caller closes the cursor afterwards.
     */
    protected abstract M cursorToEntity(Cursor c);

    protected abstract List<M> cursorToList(Cursor c);

    /**
     * The key is turned into text with String.valueOf and bound as the single argument of "<key
     * column>=?", so a null key is bound as the text null.
     */
    protected abstract K getKey(M em);

    /**
     * Returning null makes insert, update and replace return false before any database is opened.
     */
    protected abstract ContentValues toContentValues(M em);

    /**
     * A null or empty result makes insertList and replaceList return false without opening the
     * database.
     */
    protected abstract List<ContentValues> toContentValuesList(List<M> em);

    protected abstract String getKeyColumn();

    @Override
    public List<M> queryAll() {
        String sql = "select * from " + tableName;
        // Increments the helper's open count; the helper.close() in finally decrements it again.
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = null;
        List<M> list = null;
        try {
            c = db.rawQuery(sql, null);
            // If the query throws, list stays null, so callers get null rather than an empty list
            // on failure.
            if (c != null) {
                list = cursorToList(c);
            }
        } catch (SQLiteException e) {
            Logger.error(e);
        } finally {
            if (c != null) {
                c.close();
            }
            helper.close();
        }
        return list;
    }

    @Override
    public boolean deleteList(List<M> data) {
        List<K> key = new ArrayList<>();
        // A null list throws NullPointerException here; the collected keys are then deleted in one
        // transaction by deleteByKeys.
        for (M m : data) {
            key.add(getKey(m));
        }
        return deleteByKeys(key);
    }

    @Override
    public boolean replace(M data) {
        if (data == null) {
            return false;
        }
        final boolean[] result = {false};
        ContentValues values = toContentValues(data);
        if (values == null) {
            return false;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // replace returns the new row id, or -1 when the row could not be written, so only a
            // positive id counts as success.
            long insert = db.replace(tableName, null, values);
            if (insert > 0) {
                result[0] = true;
            }
            // Reached only when no SQLException was thrown; without this mark endTransaction rolls
            // the write back.
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Logger.error(e);
        } finally {
            db.endTransaction();
            helper.close();
        }
        return result[0];
    }

    @Override
    public boolean replaceList(List<M> data) {
        List<ContentValues> values = toContentValuesList(data);
        if (values == null || values.isEmpty()) {
            return false;
        }
        final boolean[] result = {false};
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // every row is written; the result reflects the last row
            for (ContentValues cv : values) {
                // All rows share one transaction, so a thrown SQLException rolls back every row,
                // but a row that merely returns -1 does not stop the loop: ids 5, -1, 7 give true
                // with the second row unwritten.
                long e = db.replace(tableName, null, cv);
                if (e > 0) {
                    result[0] = true;
                } else {
                    result[0] = false;
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Logger.error(e);
        } finally {
            db.endTransaction();
            helper.close();
        }
        return result[0];
    }

    @Override
    public boolean delete(M data) {
        K key = getKey(data);
        return deleteByKey(key);
    }

    @Override
    public boolean execSQL(String sql) {
        if (TextUtils.isEmpty(sql)) {
            return false;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        final boolean[] result = {false};
        try {
            db.beginTransaction();
            db.execSQL(sql);
            db.setTransactionSuccessful();
            // Set only after the statement ran and the transaction was marked, so true means no
            // exception occurred, not that any row changed.
            result[0] = true;
        } catch (SQLException e) {
            Logger.error(e);
        } finally {
            db.endTransaction();
            helper.close();
        }
        return result[0];
    }

    @Override
    public boolean deleteByKeys(List<K> key) {
        // An empty key list runs no statement and returns false.
        final boolean[] result = {false};
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // every key is deleted; the result reflects the last key
            for (K k : key) {
                // delete returns the number of removed rows, so a key that matches nothing makes
                // that step false; with keys 1 and 2 where only row 1 exists, the result is false
                // although row 1 is deleted.
                long e = db.delete(tableName, getKeyColumn() + "=?", new String[]{String.valueOf(k)});
                if (e > 0) {
                    result[0] = true;
                } else {
                    result[0] = false;
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Logger.error(e);
        } finally {
            db.endTransaction();
            helper.close();
        }
        return result[0];
    }

    @Override
    public boolean updateList(List<M> data) {
        // Each update opens and commits its own transaction, so earlier successes stay even if a
        // later one fails; the result is that of the last element, and false for an empty list.
        boolean result = false;
        for (M m : data) {
            result = update(m);
        }
        return result;
    }

    @Override
    public boolean insertList(List<M> data) {
        List<ContentValues> values = toContentValuesList(data);
        if (values == null || values.isEmpty()) {
            return false;
        }
        final boolean[] result = {false};
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            // every row is inserted; the result reflects the last row
            for (ContentValues cv : values) {
                // insert returns -1 instead of throwing when a row cannot be written, such as on a
                // duplicate key, so the loop continues and the other rows are still committed.
                long e = db.insert(tableName, null, cv);
                if (e > 0) {
                    result[0] = true;
                } else {
                    result[0] = false;
                }
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Logger.error(e);
        } finally {
            db.endTransaction();
            helper.close();
        }
        return result[0];
    }

    @Override
    public M queryByKey(K key) {
        String sql = "select * from " + tableName + " where " + getKeyColumn() + "=?";
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = null;
        M result = null;
        try {
            c = db.rawQuery(sql, new String[]{String.valueOf(key)});
            if (c != null) {
                // Null comes back when the query throws; otherwise the result is whatever
                // cursorToEntity yields, including when no row matches.
                result = cursorToEntity(c);
            }
        } catch (SQLiteException e) {
            Logger.error(e);
        } finally {
            if (c != null) {
                c.close();
            }
            helper.close();
        }
        return result;
    }

    @Override
    public boolean insert(M data) {
        if (data == null) {
            return false;
        }
        final boolean[] result = {false};
        ContentValues values = toContentValues(data);
        if (values == null) {
            return false;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            long insert = db.insert(tableName, null, values);
            if (insert > 0) {
                result[0] = true;
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Logger.error(e);
        } finally {
            db.endTransaction();
            helper.close();
        }
        return result[0];
    }

    @Override
    public boolean update(M data) {
        if (data == null) {
            return false;
        }
        final boolean[] result = {false};
        ContentValues values = toContentValues(data);
        if (values == null) {
            return false;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            K key = getKey(data);
            // update returns the number of changed rows, so when no row has this key the result is
            // 0, the method returns false, and nothing is inserted.
            long insert = db.update(tableName, values, getKeyColumn() + "=?", new String[]{String.valueOf(key)});
            if (insert > 0) {
                result[0] = true;
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Logger.error(e);
        } finally {
            db.endTransaction();
            helper.close();
        }
        return result[0];
    }

    @Override
    public long count() {
        SQLiteDatabase db = helper.getReadableDatabase();
        String sql = "select count(*) from " + tableName;
        Cursor c = null;
        int count = 0;
        try {
            c = db.rawQuery(sql, null);
            // moveToFirst guards against an empty cursor; since count stays 0 when the query
            // throws, 0 does not tell an empty table from a failed query.
            if (c != null && c.moveToFirst()) {
                count = c.getInt(0);
            }
        } catch (SQLiteException e) {
            Logger.error(e);
        } finally {
            if (c != null) {
                c.close();
            }
            helper.close();
        }
        return count;
    }

    @Override
    public boolean clear() {
        StringBuilder sqlSB = new StringBuilder();
        sqlSB.append("DELETE FROM '").append(tableName).append("'");
        String sql = sqlSB.toString();
        // Goes through execSQL, so the delete runs in a transaction and returns true whenever no
        // exception occurs, even if the table was already empty.
        return execSQL(sql);
    }

    @Override
    public boolean deleteByKey(K key) {
        final boolean[] result = {false};
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            long exec = db.delete(tableName, getKeyColumn() + "=?", new String[]{String.valueOf(key)});
            // Every row whose key column equals the key is removed, and any count above zero
            // counts as success.
            if (exec > 0) {
                result[0] = true;
            }
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Logger.error(e);
        } finally {
            db.endTransaction();
            helper.close();
        }
        return result[0];
    }

    /**
     * DatabaseHelper.onCreate calls this on a NativeDaoMaster with the database being created; it
     * must use that db argument, because asking the helper for a database from inside onCreate
     * fails while the helper is still opening it.
     */
    protected abstract void createTable(SQLiteDatabase db);

}
