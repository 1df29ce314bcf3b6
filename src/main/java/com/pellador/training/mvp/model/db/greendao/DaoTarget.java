package com.pellador.training.mvp.model.db.greendao;

import javax.inject.Inject;

/**
 * Receives the greenDAO manager and session through AppComponent.injectDaoSession.
 */
public class DaoTarget {
    @Inject
    DbManager dbManager;

    @Inject
    DaoSession daoSession;
}
