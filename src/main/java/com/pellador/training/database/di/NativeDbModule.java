/*
 * Declares the second database stack: a qualified name and version feed the native DatabaseHelper,
 * which in turn backs a NativeDaoMaster, all under DatabaseScope.
 */
package com.pellador.training.database.di;

import android.app.Application;

import com.pellador.training.db.dao.NativeDaoMaster;
import com.pellador.training.db.dao.DatabaseHelper;
import com.pellador.training.database.qualifier.NativeQualifier;
import com.pellador.training.database.scope.DatabaseScope;

import dagger.Module;
import dagger.Provides;

/**
 * 系统原生Sql相关依赖服务
 */
@Module
public class NativeDbModule {

    /**
     * NativeQualifier keeps this name apart from the greenDAO database name, which is also a
     * scoped String.
     */
    @DatabaseScope
    @Provides
    @NativeQualifier
    String provideNativeDbName() {
        return "test_native.db";
    }


    @DatabaseScope
    @Provides
    @NativeQualifier
    Integer provideNativeDbVersion() {
        return 1;
    }


    @DatabaseScope
    @Provides
    DatabaseHelper provideNativeOpenHelper(Application application,
                                             @NativeQualifier String name,
                                             @NativeQualifier Integer version) {
        // This helper takes null as its third argument and the version fourth, unlike the greenDAO
        // helper.
        return new DatabaseHelper(application, name, null, version);
    }

    @DatabaseScope
    @Provides
    NativeDaoMaster provideNativeDaoMaster(DatabaseHelper nativeOpenHelper) {
        return new NativeDaoMaster(nativeOpenHelper);
    }

}
