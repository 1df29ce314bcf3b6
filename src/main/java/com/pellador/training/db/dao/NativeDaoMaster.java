/*
 * Maps ItemRecord to a four-column item_record table for BaseDao: createTable gives the schema,
 * toContentValues and toContentValuesList turn records into rows, and cursorToEntity, cursorToList
 * and readRecord turn cursors back into records. getKey and getKeyColumn give the base class the
 * id value and its column.
 */
package com.pellador.training.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pellador.training.sample.mvp.entity.bean.ItemRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Native SQLite table of ItemRecord rows, keyed by the autoincrement _id column. DaoModule
 * registers it for ItemRecord, and DatabaseHelper creates its table on first open.
 */
public class NativeDaoMaster extends BaseDao<ItemRecord, Long> {
    private static final String TABLE_NAME = "item_record";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_TYPE = "type";
    private static final String COLUMN_REMARK = "remark";

    public NativeDaoMaster(DatabaseHelper helper) {
        super(helper, TABLE_NAME);
    }

    @Override
    protected void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS makes this a no-op on an existing table, so schema changes here do not
        // reach a database that already has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NAME + " TEXT, "
                + COLUMN_TYPE + " TEXT, "
                + COLUMN_REMARK + " TEXT)");
    }

    /**
     * Reads the first row of the cursor, or returns null when it has none.
     */
    @Override
    protected ItemRecord cursorToEntity(Cursor c) {
        // moveToFirst repositions even an already advanced cursor, so this always reads the first
        // row.
        if (!c.moveToFirst()) {
            return null;
        }
        return readRecord(c);
    }

    @Override
    protected List<ItemRecord> cursorToList(Cursor c) {
        List<ItemRecord> list = new ArrayList<>();
        // Starting from the initial position -1, moveToNext visits every row; rows a caller has
        // already moved past are skipped.
        while (c.moveToNext()) {
            list.add(readRecord(c));
        }
        return list;
    }

    private ItemRecord readRecord(Cursor c) {
        // A SQL NULL _id becomes a null id on the record rather than 0.
        int id = c.getColumnIndex(COLUMN_ID);
        return new ItemRecord(c.isNull(id) ? null : c.getLong(id),
                c.getString(c.getColumnIndex(COLUMN_NAME)),
                c.getString(c.getColumnIndex(COLUMN_TYPE)),
                c.getString(c.getColumnIndex(COLUMN_REMARK)));
    }

    @Override
    protected Long getKey(ItemRecord em) {
        return em.getId();
    }

    /**
     * A null id is left out, so SQLite assigns the next one on insert.
     */
    @Override
    protected ContentValues toContentValues(ItemRecord em) {
        ContentValues values = new ContentValues();
        // Example: a new record with a null id is inserted without _id and SQLite assigns the next
        // value; a record with id 5 writes _id 5 explicitly.
        if (em.getId() != null) {
            values.put(COLUMN_ID, em.getId());
        }
        values.put(COLUMN_NAME, em.getName());
        values.put(COLUMN_TYPE, em.getType());
        values.put(COLUMN_REMARK, em.getRemark());
        return values;
    }

    @Override
    protected List<ContentValues> toContentValuesList(List<ItemRecord> em) {
        // A null list gives null, while an empty list gives an empty list.
        if (em == null) {
            return null;
        }
        List<ContentValues> list = new ArrayList<>();
        for (ItemRecord record : em) {
            list.add(toContentValues(record));
        }
        return list;
    }

    @Override
    protected String getKeyColumn() {
        return COLUMN_ID;
    }
}
