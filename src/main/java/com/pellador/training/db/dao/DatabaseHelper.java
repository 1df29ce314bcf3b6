/*
 * SQLiteOpenHelper that counts how often a database was handed out and closes the underlying
 * connection only when every handed-out reference has been released, so DAO methods sharing this
 * helper can each close it in their finally blocks. Table creation is delegated to
 * NativeDaoMaster.
 */
package com.pellador.training.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseHelper extends SQLiteOpenHelper {
    // number of handed-out database references; the database is closed when the last one is released
    AtomicInteger openCount=new AtomicInteger();
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                          int version) {
        super(context, name, factory, version);
    }

    @Override
    public synchronized void close() {
        // With two operations open the count goes 2, 1, 0, and only the second close shuts the
        // database; synchronized makes concurrent closes reach super.close one at a time.
        if (openCount.decrementAndGet()==0){
            super.close();
        }
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        openCount.incrementAndGet();
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        openCount.incrementAndGet();
        return super.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        NativeDaoMaster helper=new NativeDaoMaster(this);
        helper.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
