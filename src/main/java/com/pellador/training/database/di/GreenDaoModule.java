/*
 * Declares how the greenDAO database stack is built. A name, a version and the DAO class list feed
 * a DatabaseHelper, and the helper's writable database backs a DaoMaster. The master opens a
 * DaoSession, and the session backs a DbManager. Every binding carries DatabaseScope, and the
 * qualifier on name and version keeps them apart from the native database's scoped String and
 * Integer.
 */
package com.pellador.training.database.di;

import android.app.Application;

import com.pellador.baseDev.db.dao.DatabaseHelper;
import com.pellador.training.database.qualifier.GreenDaoQualifier;
import com.pellador.training.database.scope.DatabaseScope;
import com.pellador.training.mvp.model.db.greendao.DaoMaster;
import com.pellador.training.mvp.model.db.greendao.DaoSession;
import com.pellador.training.mvp.model.db.greendao.DbManager;
import com.pellador.training.mvp.model.db.greendao.MovieCollectDao;

import org.greenrobot.greendao.AbstractDao;

import dagger.Module;
import dagger.Provides;

/**
 * GreenDao相关依赖服务
 */
@Module
public class GreenDaoModule {

    @DatabaseScope
    @Provides
    @GreenDaoQualifier
    String provideDbName() {
        return "test_greendao.db";
    }

    @DatabaseScope
    @Provides
    @GreenDaoQualifier
    Integer provideDbVersion() {
        return 1;
    }


    /**
     * Holds one entry, MovieCollectDao; this array is what DatabaseHelper receives as its DAO
     * classes.
     */
    @DatabaseScope
    @Provides
    Class<? extends AbstractDao<?, ?>>[] provideDaoClasses() {
        return new Class[] {
                MovieCollectDao.class
        };
    }


    @DatabaseScope
    @Provides
    DatabaseHelper provideDatabaseHelper(Application application,
                                         @GreenDaoQualifier String name,
                                         @GreenDaoQualifier Integer version,
                                         Class<? extends AbstractDao<?, ?>>... daoClasses) {
        return new DatabaseHelper(application, name, version, daoClasses);
    }

    @DatabaseScope
    @Provides
    DaoMaster provideDaoMaster(DatabaseHelper databaseHelper) {
        // Asks the helper for its writable database at the moment the master is built, so this
        // step depends on the helper already existing.
        return new DaoMaster(databaseHelper.getWritableDatabase());
    }

    @DatabaseScope
    @Provides
    DaoSession provideDaoSession(DaoMaster daoMaster) {
        return daoMaster.newSession();
    }

    @DatabaseScope
    @Provides
    DbManager provideDbManager(DaoSession daoSession) {
        return new DbManager(daoSession);
    }
}
