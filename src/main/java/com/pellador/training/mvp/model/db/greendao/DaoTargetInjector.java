package com.pellador.training.mvp.model.db.greendao;

/**
 * Writes the fields of a DaoTarget for the database component.
 */
public final class DaoTargetInjector {
    private DaoTargetInjector() {
    }

    /**
     * Writes the field directly, so DaoTarget.dbManager must stay visible within this package.
     */
    public static void injectDbManager(DaoTarget instance, DbManager dbManager) {
        instance.dbManager = dbManager;
    }

    public static void injectDaoSession(DaoTarget instance, DaoSession daoSession) {
        instance.daoSession = daoSession;
    }
}
