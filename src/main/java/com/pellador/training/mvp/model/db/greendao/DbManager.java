package com.pellador.training.mvp.model.db.greendao;

/**
 * Holds the greenDAO session that the database component hands out with it.
 */
public class DbManager {
    private final DaoSession daoSession;

    public DbManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
