/*
 * Declares a database-scoped Dagger component that is built from the GreenDao and native database
 * modules. It depends on the base AppComponent and fills the injectable fields of a DaoTarget or a
 * DaoModule handed to it.
 */
package com.pellador.training.component;

import com.pellador.training.database.di.GreenDaoModule;
import com.pellador.training.database.di.NativeDbModule;
import com.pellador.training.database.scope.DatabaseScope;
import com.pellador.training.db.dao.DaoModule;
import com.pellador.training.mvp.model.db.greendao.DaoTarget;

import dagger.Component;

@DatabaseScope
@Component(modules = {GreenDaoModule.class, NativeDbModule.class}, dependencies = com.pellador.baseDev.di.component.AppComponent.class)
public interface AppComponent {
    void injectDaoSession(DaoTarget target);

    void injectPresenter(DaoModule dao);

}
