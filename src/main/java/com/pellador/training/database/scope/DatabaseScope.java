package com.pellador.training.database.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope of the database component. Bindings marked with it (helpers, DaoMaster,
 * DaoSession, DbManager, NativeDaoMaster) share one instance per AppComponent.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface DatabaseScope {
}
