/*
 * Builds an in-memory SQLite table and wraps it in greenDAO's StandardDatabase and an empty
 * session. It then hands a NoteDao to an anonymous BaseDao, so each BaseDao call lands on that
 * DAO. The first test walks one table through insert, count, load, update, raw query, duplicate
 * insert, delete and execSQL, checking the booleans and counts BaseDao returns. The second test
 * records inserts through a Dao proxy registered by a DaoInjector. It checks that after apply the
 * proxy is reachable by entity class and through the collect store's save.
 */
package com.pellador.baseDev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.collection.SimpleArrayMap;

import com.pellador.baseDev.dao.BaseDao;
import com.pellador.baseDev.dao.base.Dao;
import com.pellador.baseDev.dao.base.DaoInjector;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 5: BaseDao inserts, queries, updates and deletes rows through a greenDAO AbstractDao (a
 * small hand-written one here, in place of the app's generated DAOs), and the DAO module that
 * ImageLoader.apply registers is what ImageLoader.getDao returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoTest {

    /**
     * A null id lets SQLite assign the row id on insert.
     */
    public static class Note {
        Long id;
        String text;

        Note(Long id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    /**
     * Maps table NOTE with column 0 as the _id key and column 1 as TEXT. This order must match the
     * CREATE TABLE in the test, the Property ordinals and the bind indexes below.
     */
    public static class NoteDao extends AbstractDao<Note, Long> {
        public static final String TABLENAME = "NOTE";

        public static class Properties {
            /**
             * The ordinals 0 and 1 are the cursor offsets that readEntity adds to offset.
             */
            public static final Property Id = new Property(0, Long.class, "id", true, "_id");
            public static final Property Text = new Property(1, String.class, "text", false, "TEXT");
        }

        NoteDao(DaoConfig config, AbstractDaoSession session) {
            super(config, session);
        }

        @Override
        protected Note readEntity(Cursor cursor, int offset) {
            // offset + 1 is the TEXT column, because _id sits at offset.
            return new Note(readKey(cursor, offset), cursor.getString(offset + 1));
        }

        @Override
        protected Long readKey(Cursor cursor, int offset) {
            // A NULL _id reads as null rather than 0.
            return cursor.isNull(offset) ? null : cursor.getLong(offset);
        }

        @Override
        protected void readEntity(Cursor cursor, Note entity, int offset) {
            entity.id = readKey(cursor, offset);
            entity.text = cursor.getString(offset + 1);
        }

        @Override
        protected void bindValues(DatabaseStatement stmt, Note entity) {
            // Bind indexes are 1-based. clearBindings stops an earlier row's id staying bound, and
            // leaving index 1 unbound for a null id inserts NULL, so SQLite picks the key.
            stmt.clearBindings();
            if (entity.id != null) stmt.bindLong(1, entity.id);
            stmt.bindString(2, entity.text);
        }

        @Override
        protected void bindValues(SQLiteStatement stmt, Note entity) {
            // Same binding for the platform SQLiteStatement overload.
            stmt.clearBindings();
            if (entity.id != null) stmt.bindLong(1, entity.id);
            stmt.bindString(2, entity.text);
        }

        @Override
        protected Long updateKeyAfterInsert(Note entity, long rowId) {
            // Writes the row id back into the entity, so the test can load first by first.id right
            // after insert2.
            entity.id = rowId;
            return rowId;
        }

        @Override
        protected Long getKey(Note entity) {
            return entity.id;
        }

        @Override
        protected boolean hasKey(Note entity) {
            return entity.id != null;
        }

        @Override
        protected boolean isEntityUpdateable() {
            // Returning true lets greenDAO run updates, which update2 needs.
            return true;
        }
    }

    @Test
    public void baseDaoInsertsQueriesUpdatesAndDeletes() {
        // A null path creates an in-memory database that disappears with the test.
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        sqlite.execSQL("CREATE TABLE NOTE (_id INTEGER PRIMARY KEY, TEXT TEXT)");
        Database database = new StandardDatabase(sqlite);
        AbstractDaoSession session = new AbstractDaoSession(database) {
        };
        final NoteDao noteDao = new NoteDao(new DaoConfig(database, NoteDao.class), session);
        // getDao is the one member this BaseDao supplies; every call below goes through it.
        BaseDao<Note, Long> dao = new BaseDao<Note, Long>() {
            @Override
            public AbstractDao<Note, Long> getDao() {
                return noteDao;
            }
        };

        Note first = new Note(null, "first");
        assertTrue(dao.insert2(first));
        assertTrue(dao.insertAll(Arrays.asList(new Note(null, "second"), new Note(null, "third"))));
        assertEquals(3, dao.count2());
        assertEquals("first", dao.loadByKey(first.id).text);

        first.text = "changed";
        assertTrue(dao.update2(first));
        // detachAll empties greenDAO's identity scope, so the next load reads the row instead of
        // returning the cached Note, which proves that update2 reached the table.
        noteDao.detachAll();
        assertEquals("changed", dao.loadByKey(first.id).text);
        assertEquals(1, dao.loadRawList("SELECT * FROM NOTE WHERE TEXT = ?", new String[]{"changed"}).size());

        // Reusing an existing id breaks the primary key; insert2 reports this as false rather than
        // throwing.
        assertFalse(dao.insert2(new Note(first.id, "duplicate key")));
        assertTrue(dao.delete2(first));
        assertNull(dao.loadByKey(first.id));
        // After first is deleted, "second" and "third" remain; removing "second" leaves 1 row.
        assertTrue(dao.execSQL("DELETE FROM NOTE WHERE TEXT = 'second'"));
        assertEquals(1, dao.loadAll2().size());
        assertTrue(dao.deleteAll2());
        assertEquals(0, dao.count2());
    }

    @Test
    public void applyRegistersTheDaoModuleAfterInjectingIt() {
        final List<Object> inserted = new ArrayList<>();
        // Answers insert by recording its argument and returning true; every other method returns
        // null.
        final Dao recording = (Dao) Proxy.newProxyInstance(Dao.class.getClassLoader(), new Class<?>[]{Dao.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("insert")) {
                        inserted.add(args[0]);
                        return true;
                    }
                    return null;
                });
        ImageLoader.init(RuntimeEnvironment.getApplication());
        // registerDaos puts the field dao, which stays null until inject runs, so the assertSame
        // below passes only if apply injects before it registers.
        ImageLoader.setDaoModule(new DaoInjector() {
            Dao dao;

            @Override
            public void registerDaos(SimpleArrayMap<Object, Dao> map) {
                map.put(Note.class, dao);
            }

            @Override
            public void inject() {
                dao = recording;
            }
        });
        ImageLoader.apply();

        assertSame(recording, ImageLoader.getDao(Note.class));
        Note note = new Note(null, "saved");
        // The same Note instance reaches the registered Dao's insert.
        ImageLoader.getCollectStore().save(note);
        assertSame(note, inserted.get(0));
    }
}
