/*
 * Implements AppComponent by wiring two database chains from the two modules and the parent
 * component's Application. initialize creates every provider once, in dependency order. In the
 * GreenDao chain, name, version and DAO classes feed a helper, which feeds master, then session,
 * then DbManager. In the native chain, name and version feed an open helper, which feeds
 * NativeDaoMaster. Every chain provider is wrapped in DoubleCheck, so each object is created on
 * its first get and reused for the life of this component. The two inject methods then copy from
 * these providers into the given targets.
 */
package com.pellador.training.component;

import android.app.Application;

import com.pellador.training.database.di.DaoClassesFactory;
import com.pellador.training.database.di.DaoMasterFactory;
import com.pellador.training.database.di.DaoSessionFactory;
import com.pellador.training.database.di.DatabaseHelperFactory;
import com.pellador.training.database.di.DbManagerFactory;
import com.pellador.training.database.di.DbNameFactory;
import com.pellador.training.database.di.DbVersionFactory;
import com.pellador.training.database.di.GreenDaoModule;
import com.pellador.training.database.di.NativeDaoMasterFactory;
import com.pellador.training.database.di.NativeDbModule;
import com.pellador.training.database.di.NativeDbNameFactory;
import com.pellador.training.database.di.NativeDbVersionFactory;
import com.pellador.training.database.di.NativeOpenHelperFactory;
import com.pellador.training.db.dao.DaoModule;
import com.pellador.training.db.dao.DaoModule_MembersInjector;
import com.pellador.training.db.dao.DatabaseHelper;
import com.pellador.training.db.dao.NativeDaoMaster;
import com.pellador.training.mvp.model.db.greendao.DaoMaster;
import com.pellador.training.mvp.model.db.greendao.DaoSession;
import com.pellador.training.mvp.model.db.greendao.DaoTarget;
import com.pellador.training.mvp.model.db.greendao.DaoTargetInjector;
import com.pellador.training.mvp.model.db.greendao.DbManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.greendao.AbstractDao;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Application from the parent component to both helper factories; it is not wrapped
   * in DoubleCheck, so each get asks the parent again.
   */
  private ApplicationProvider daoSession;

  /**
   * Database name and version for the GreenDao helper; stringProvider2 and intProvider2 hold the
   * native database's name and version.
   */
  private Provider<String> stringProvider;

  private Provider<Integer> intProvider;

  private Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

  private Provider<com.pellador.baseDev.db.dao.DatabaseHelper> databaseProvider;

  private Provider<DaoMaster> daoMasterProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<DbManager> greenDaoHelperProvider;

  private Provider<String> stringProvider2;

  private Provider<Integer> intProvider2;

  /**
   * The native open helper and the NativeDaoMaster built on it; the master is what DaoModule
   * receives.
   */
  private Provider<DatabaseHelper> presenterFactoryProvider;

  private Provider<NativeDaoMaster> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider references at create time. For
   * example, creating databaseProvider before stringProvider were assigned would pass null for the
   * name. Nothing is built here; objects are made on first get.
   */
  private void initialize(final Builder builder) {
    this.daoSession = new ApplicationProvider(builder.appComponent);
    this.stringProvider = DoubleCheck.provider(DbNameFactory.create(builder.greenDaoModule));
    this.intProvider = DoubleCheck.provider(DbVersionFactory.create(builder.greenDaoModule));
    this.daoClassesProvider = DoubleCheck.provider(DaoClassesFactory.create(builder.greenDaoModule));
    // The helper's inputs are passed as providers, so the Application, name, version and DAO class
    // array are not fetched at this point.
    this.databaseProvider =
        DoubleCheck.provider(
            DatabaseHelperFactory.create(
                builder.greenDaoModule,
                daoSession,
                stringProvider,
                intProvider,
                daoClassesProvider));
    // Each link is cached by DoubleCheck, so repeated reads return the same master, session and
    // DbManager.
    this.daoMasterProvider =
        DoubleCheck.provider(DaoMasterFactory.create(builder.greenDaoModule, databaseProvider));
    this.daoSessionProvider =
        DoubleCheck.provider(DaoSessionFactory.create(builder.greenDaoModule, daoMasterProvider));
    this.greenDaoHelperProvider =
        DoubleCheck.provider(DbManagerFactory.create(builder.greenDaoModule, daoSessionProvider));
    this.stringProvider2 = DoubleCheck.provider(NativeDbNameFactory.create(builder.nativeDbModule));
    this.intProvider2 = DoubleCheck.provider(NativeDbVersionFactory.create(builder.nativeDbModule));
    // The native helper shares the Application provider with the GreenDao helper but has its own
    // name and version providers.
    this.presenterFactoryProvider =
        DoubleCheck.provider(
            NativeOpenHelperFactory.create(
                builder.nativeDbModule, daoSession, stringProvider2, intProvider2));
    this.presenterProvider =
        DoubleCheck.provider(NativeDaoMasterFactory.create(builder.nativeDbModule, presenterFactoryProvider));
  }

  /**
   * Sets the DbManager before the DaoSession; both come from cached providers, so every target
   * injected by one component gets the same session instance.
   */
  private DaoTarget injectDaoSession2(DaoTarget instance) {
    DaoTargetInjector.injectDbManager(instance, greenDaoHelperProvider.get());
    DaoTargetInjector.injectDaoSession(instance, daoSessionProvider.get());
    return instance;
  }

  /**
   * Gives the DaoModule the component's cached NativeDaoMaster, the same instance on every call.
   */
  private DaoModule injectPresenter2(DaoModule instance) {
    DaoModule_MembersInjector.injectDao(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both public entry points only delegate, and the instance the private injector returns is
   * dropped.
   */
  @Override
  public void injectDaoSession(DaoTarget target) {
    injectDaoSession2(target);
  }

  @Override
  public void injectPresenter(DaoModule dao) {
    injectPresenter2(dao);
  }

  /**
   * Reachable only through Builder.build, which ensures both modules are non-null and the parent
   * component is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private GreenDaoModule greenDaoModule;

    private NativeDbModule nativeDbModule;

    private com.pellador.baseDev.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced by a new default instance, but the parent component has no
     * default. build throws IllegalStateException naming its class if appComponent was never set.
     * Setters reject null at once, so a field is null here only when its setter was never called.
     */
    public AppComponent build() {
      if (greenDaoModule == null) {
        this.greenDaoModule = new GreenDaoModule();
      }
      if (nativeDbModule == null) {
        this.nativeDbModule = new NativeDbModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.pellador.baseDev.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder greenDaoModule(GreenDaoModule greenDaoModule) {
      this.greenDaoModule = Preconditions.checkNotNull(greenDaoModule);
      return this;
    }

    public Builder nativeDbModule(NativeDbModule nativeDbModule) {
      this.nativeDbModule = Preconditions.checkNotNull(nativeDbModule);
      return this;
    }

    public Builder appComponent(com.pellador.baseDev.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component to Provider<Application>; get throws NullPointerException if the
   * parent returns null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.pellador.baseDev.di.component.AppComponent appComponent;

    ApplicationProvider(com.pellador.baseDev.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
