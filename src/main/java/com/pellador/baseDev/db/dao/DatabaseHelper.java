package com.pellador.baseDev.db.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Open helper of a greenDAO database: it creates the table of every DAO class it is given through
 * that class's static createTable(Database, boolean), and on a version change drops and recreates
 * them, so an upgrade loses the stored rows.
 */
public class DatabaseHelper extends DatabaseOpenHelper {
    private final Class<? extends AbstractDao<?, ?>>[] daoClasses;

    @SafeVarargs
    public DatabaseHelper(Context context, String name, int version,
                          Class<? extends AbstractDao<?, ?>>... daoClasses) {
        super(context, name, version);
        this.daoClasses = daoClasses;
    }

    @Override
    public void onCreate(Database db) {
        invokeOnAll(db, "createTable", false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        invokeOnAll(db, "dropTable", true);
        onCreate(db);
    }

    private void invokeOnAll(Database db, String methodName, boolean checkExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                daoClass.getMethod(methodName, Database.class, boolean.class).invoke(null, db, checkExists);
            } catch (ReflectiveOperationException e) {
                throw new DaoException(daoClass.getName() + "." + methodName + " failed", e);
            }
        }
    }
}
