/*
 * Maps ItemRecord objects to and from rows of one SQLite table through greenDAO. The bindValues
 * pair writes an entity's four fields into a prepared statement by parameter position, and the
 * readEntity pair and readKey read them back from a cursor starting at a given column offset.
 * updateKeyAfterInsert copies the generated row id back into the entity. Statement positions 1 to
 * 4 and cursor offsets 0 to 3 must match the Properties ordinals and the column order in
 * createTable, or fields land in the wrong columns.
 */
package com.pellador.training.mvp.model.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pellador.training.sample.mvp.entity.bean.ItemRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO table of collected movies, one ItemRecord (id, name, type, remark) per row. The static
 * createTable and dropTable are what the open helper calls for each registered DAO class.
 */
public class MovieCollectDao extends AbstractDao<ItemRecord, Long> {
    public static final String TABLENAME = "MOVIE_COLLECT";

    /**
     * Column of each ItemRecord field, in the order of the table's columns.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the column indexes in a row. Id is the primary key and is stored in
         * the column named _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
    }

    public MovieCollectDao(DaoConfig config) {
        super(config);
    }

    public MovieCollectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "MOVIE_COLLECT"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it unbound lets
        // SQLite choose a new row id, and ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"NAME\" TEXT,"
                + "\"TYPE\" TEXT,"
                + "\"REMARK\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes SQLite report an error
        // through execSQL.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemRecord entity) {
        // A statement can be reused from one entity to the next, so the old bindings are cleared
        // first. A field skipped below then stays SQL NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound (NULL), which lets the AUTOINCREMENT key assign the
        // id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
    }

    /**
     * Same binding as the overload above, for the platform SQLiteStatement. Both must bind the
     * same positions, or rows would differ depending on which statement type wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column of the key. A NULL there gives a null key rather than a
        // number.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ItemRecord readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset. For a query whose columns for this table start at
        // cursor column 5, id comes from column 5, name from 6 and remark from 8.
        return new ItemRecord(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, ItemRecord entity, int offset) {
        // Fills an existing entity in place. A NULL column sets its field to null, so no stale
        // value from an earlier row is left behind.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ItemRecord entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Writing it back lets later updates or deletes
        // of this same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ItemRecord entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ItemRecord entity) {
        // Unlike getKey, this one does not accept null: a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
