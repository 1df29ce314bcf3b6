/*
 * Implements AppComponent by wiring Dagger providers by hand. The private constructor runs
 * initialize once. That method turns each module method into a factory, wraps most factories in
 * DoubleCheck so the first get() builds the object and later calls reuse it, and passes those
 * providers into the factories of dependent objects. The getters then call get() on the matching
 * provider, except getApplication, which returns the stored instance, and getOkHttpClient, which
 * calls the module method itself with the current dependencies. Instances come only from
 * builder(), whose build() supplies default modules and requires an Application.
 */
package com.pellador.baseDev.di.component;

import android.app.Application;

import com.pellador.baseDev.InjectionTarget;
import com.pellador.baseDev.api.ApiClient;
import com.pellador.baseDev.api.ApiClientFactory;
import com.pellador.baseDev.api.HttpConfig;
import com.pellador.baseDev.api.HttpConfigFactory;
import com.pellador.baseDev.bus.BusOptions;
import com.pellador.baseDev.bus.EventBusHelper;
import com.pellador.baseDev.bus.EventBusHelperFactory;
import com.pellador.baseDev.bus.publisher.EventPublisher;
import com.pellador.baseDev.cache.support.CacheStore;
import com.pellador.baseDev.cache.support.DiskCache;
import com.pellador.baseDev.cache.support.PreferenceCache;
import com.pellador.baseDev.cachemanager.CacheConfig;
import com.pellador.baseDev.cachemanager.CacheManager;
import com.pellador.training.util.DeviceInfo;
import com.pellador.baseDev.common.Session;
import com.pellador.baseDev.common.Settings;
import com.pellador.baseDev.common.Storage;
import com.pellador.baseDev.dao.base.Dao;
import com.pellador.baseDev.di.module.AppModule;
import com.pellador.baseDev.di.module.AppModule2;
import com.pellador.baseDev.di.module.BindingFactory;
import com.pellador.baseDev.di.module.CacheManagerFactory;
import com.pellador.baseDev.di.module.CacheMapFactory;
import com.pellador.baseDev.di.module.DiskCacheMapFactory;
import com.pellador.baseDev.di.module.GlideManagerFactory;
import com.pellador.baseDev.di.module.InterceptorFactory;
import com.pellador.baseDev.di.module.ObjectMapFactory;
import com.pellador.baseDev.di.module.OkHttpBuilderFactory;
import com.pellador.baseDev.di.module.OkHttpClientFactory;
import com.pellador.baseDev.di.module.ProgressListenersMapFactory;
import com.pellador.baseDev.di.module.ProvideCacheEntryFactory;
import com.pellador.baseDev.di.module.ProvideCacheEntryMapFactory;
import com.pellador.baseDev.di.module.ProvideDataFactory;
import com.pellador.baseDev.di.module.ProvideDeviceInfoFactory;
import com.pellador.baseDev.di.module.ProvideEngineFactory;
import com.pellador.baseDev.di.module.ProvideImageLoaderFactory;
import com.pellador.baseDev.di.module.ProvideLoaderFactory;
import com.pellador.baseDev.di.module.ProvideLoaderMapFactory;
import com.pellador.baseDev.di.module.ProvideSessionFactory;
import com.pellador.baseDev.di.module.ProvideSettingsFactory;
import com.pellador.baseDev.di.module.ProvideStorageFactory;
import com.pellador.baseDev.di.module.RetrofitBuilderFactory;
import com.pellador.baseDev.di.module.RetrofitFactory;
import com.pellador.baseDev.di.module.ServiceModule;
import com.pellador.baseDev.http.support.interceptor.HeaderInterceptor;
import com.pellador.baseDev.http.support.interceptor.CacheInterceptor;
import com.pellador.baseDev.http.support.interceptor.CacheInterceptorFactory;
import com.pellador.baseDev.http.support.interceptor.HttpInterceptorRegistry;
import com.pellador.baseDev.http.support.interceptor.HttpInterceptorRegistryFactory;
import com.pellador.baseDev.http.support.interceptor.HttpLoggingInterceptor;
import com.pellador.baseDev.http.support.interceptor.LoggingInterceptorFactory;
import com.pellador.baseDev.image.support.ImageConfig;
import com.pellador.baseDev.image.support.ImageLoaderStrategy;
import com.pellador.baseDev.repository.cache.CacheEntry;
import com.pellador.baseDev.repository.cache.CacheRepository;
import com.pellador.baseDev.repository.cache.CacheRepositoryFactory;
import com.pellador.baseDev.repository.loader.Loader;
import com.pellador.baseDev.repository.loader.LoaderManager;
import com.pellador.baseDev.repository.loader.LoaderManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import androidx.collection.SimpleArrayMap;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private Provider<ImageConfig> imageLoaderProvider;

    /**
     * Not wrapped in DoubleCheck, so the component caches nothing it produces;
     * HttpInterceptorRegistryFactory receives this factory itself as its provider.
     */
    private ProgressListenersMapFactory interceptorModule;

    private Provider<CacheConfig> engineProvider;

    private Provider<BusOptions> dataManagerProvider;

    private Provider<ImageLoaderStrategy> imageConfigProvider;

    private Provider<CacheManager> downloaderProvider;

    /**
     * Unscoped OkHttpClient provider handed to RetrofitFactory; without a DoubleCheck wrapper the
     * component keeps no cached client from it.
     */
    private OkHttpClientFactory okHttpModule;

    /**
     * Unscoped Retrofit provider passed to ApiClientFactory; the component does not cache its
     * result.
     */
    private RetrofitFactory retrofitModule;

    private Provider<ApiClient> requestManagerProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    private Provider<Storage> storageProvider;

    private Provider<Settings> settingsProvider;

    private Provider<Session> sessionProvider;

    /**
     * Kept after initialize because getOkHttpClient calls the module's OkHttp method on it
     * directly instead of going through a provider.
     */
    private AppModule2 mainModule;

    private Provider<SimpleArrayMap<Object, Dao>> messageCacheProvider;

    private Provider<SimpleArrayMap<String, CacheEntry>> cacheEntryMapProvider;

    /**
     * Unscoped: each get() calls ServiceModule.provideCacheEntry, which makes a new
     * CacheEntryImpl, so CacheRepositoryFactory can obtain a fresh entry per call.
     */
    private ProvideCacheEntryFactory cacheEntryFactory;

    private Provider<SimpleArrayMap<String, Loader>> loaderMapProvider;

    /**
     * Unscoped: each get() calls ServiceModule.provideLoader, which makes a new LoaderImpl for
     * LoaderManagerFactory.
     */
    private ProvideLoaderFactory loaderFactory;

    private Provider<LoaderManager> loaderProvider;

    private Provider<CacheRepository> cacheRepositoryProvider;

    /**
     * Memoized builder shared by HttpConfigFactory, OkHttpClientFactory and getOkHttpClient, so
     * all three work on one OkHttpClient.Builder instance.
     */
    private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

    /**
     * The same memoized HttpConfig that the interceptor, OkHttp, Retrofit and ApiClient factories
     * receive in initialize.
     */
    private Provider<HttpConfig> requestConfigProvider;

    private Provider<EventPublisher> preferencesProvider;

    private Provider<HttpInterceptorRegistry> headerInterceptorProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Filled from InterceptorFactory, which is given the main module, the application and the
     * shared HttpConfig.
     */
    private Provider<CacheInterceptor> authInterceptorProvider;

    /**
     * Filled from CacheInterceptorFactory, which takes no dependencies.
     */
    private Provider<HeaderInterceptor> cacheInterceptorProvider;

    /**
     * Set from the builder, which rejects null, so it stays non-null for the life of the
     * component.
     */
    private Application application;


    /**
     * The only way to obtain a component, since the constructor is private; call application(...)
     * before build().
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentBuilder builder) {
        this.application = builder.application;
        // Assigned first because EventBusHelperFactory below reads this field.
        this.dataManagerProvider = DoubleCheck.provider(ProvideDataFactory.create(builder.appModule));

        this.imageLoaderProvider = DoubleCheck.provider(ProvideImageLoaderFactory.create(builder.appModule));

        // Must be assigned before CacheManagerFactory reads it below.
        this.engineProvider = DoubleCheck.provider(ProvideEngineFactory.create(builder.appModule));

        this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactory
                .create(builder.mainModule));

        Provider<Retrofit.Builder> retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory
                .create(builder.mainModule));

        Provider<HttpConfig> requestConfigProvider2 = DoubleCheck.provider(HttpConfigFactory.create
                (okHttpBuilderProvider, retrofitBuilderProvider));

        this.requestConfigProvider = requestConfigProvider2;

        Provider<DeviceInfo> deviceInfoProvider2 =
            DoubleCheck.provider(ProvideDeviceInfoFactory.create(builder.appModule));

        // A local EventBusHelper built on the BusOptions provider and used only to build the
        // EventPublisher binding.
        Provider<EventBusHelper> repositoryProvider = DoubleCheck.provider(EventBusHelperFactory.create
                (dataManagerProvider));

        Provider<EventPublisher> preferencesProvider2 = DoubleCheck.provider(BindingFactory.create(builder
                .mainModule, repositoryProvider));

        this.preferencesProvider = preferencesProvider2;


        Provider<ImageLoaderStrategy> imageConfigProvider2 =
            DoubleCheck.provider(GlideManagerFactory.create(builder.mainModule));

        this.imageConfigProvider = imageConfigProvider2;


        // InstanceFactory wraps the existing Application so it can be passed where a Provider is
        // expected; it always returns that one instance, so it needs no DoubleCheck.
        Provider<Application> applicationProvider = InstanceFactory.create(builder.application);

        Provider<SimpleArrayMap<String, PreferenceCache>> cacheManagerProvider = DoubleCheck.provider(CacheMapFactory
                .create(builder.mainModule));

        Provider<SimpleArrayMap<String, DiskCache>> diskCacheMapProvider = DoubleCheck.provider(DiskCacheMapFactory
                .create(builder.mainModule));

        // The same memoized CacheStore provider goes to CacheManagerFactory here and to
        // ApiClientFactory below, so both draw from one instance.
        Provider<CacheStore> memoryCacheProvider = DoubleCheck.provider(
            CacheManagerFactory.create(builder.mainModule));

        // Fully qualified because a different class with the simple name CacheManagerFactory is
        // already imported from di.module.
        Provider<CacheManager> downloaderProvider2 = DoubleCheck.provider(com
                .pellador.baseDev.cachemanager.CacheManagerFactory.create
                (applicationProvider, engineProvider, cacheManagerProvider, diskCacheMapProvider,
                        memoryCacheProvider));

        this.downloaderProvider = downloaderProvider2;


        this.interceptorModule = ProgressListenersMapFactory.create(builder.mainModule);

        this.headerInterceptorProvider =
            DoubleCheck.provider(HttpInterceptorRegistryFactory.create(interceptorModule));


        this.loggingInterceptorProvider =
            DoubleCheck.provider(LoggingInterceptorFactory.create());

        // Needs applicationProvider and requestConfigProvider2, both created above.
        this.authInterceptorProvider =
            DoubleCheck.provider(InterceptorFactory.create(builder.mainModule, applicationProvider,
                requestConfigProvider2));

        this.cacheInterceptorProvider =
            DoubleCheck.provider(CacheInterceptorFactory.create());

        // Takes the shared builder, the HttpConfig and all four interceptor providers, so every
        // one of them must exist by this point.
        this.okHttpModule = OkHttpClientFactory.create(builder.mainModule, applicationProvider,
            okHttpBuilderProvider, requestConfigProvider2, loggingInterceptorProvider,
            authInterceptorProvider, cacheInterceptorProvider, headerInterceptorProvider);


        // Depends on okHttpModule, so it must follow the assignment above.
        this.retrofitModule = RetrofitFactory.create(builder.mainModule, retrofitBuilderProvider,
            okHttpModule, requestConfigProvider2);

        // ApiClient shares the HttpConfig, CacheStore and HttpInterceptorRegistry providers with
        // the HTTP stack wired above.
        Provider<ApiClient> requestManagerProvider2 = DoubleCheck.provider(ApiClientFactory.create
                (headerInterceptorProvider, retrofitModule, memoryCacheProvider,
                requestConfigProvider2));

        this.requestManagerProvider = requestManagerProvider2;


        this.deviceInfoProvider = deviceInfoProvider2;

        // The ServiceModule singletons take only the module, so they do not depend on any provider
        // created earlier.
        this.storageProvider = DoubleCheck.provider(ProvideStorageFactory.create(builder.serviceModule));

        this.settingsProvider = DoubleCheck.provider(ProvideSettingsFactory.create(builder.serviceModule));

        this.sessionProvider = DoubleCheck.provider(ProvideSessionFactory.create(builder.serviceModule));

        this.mainModule = builder.mainModule;

        this.messageCacheProvider = DoubleCheck.provider(ObjectMapFactory
                .create(builder.mainModule));

        this.cacheEntryMapProvider = DoubleCheck.provider(ProvideCacheEntryMapFactory
                .create(builder.serviceModule));

        this.cacheEntryFactory = ProvideCacheEntryFactory.create(builder.serviceModule);

        this.loaderMapProvider = DoubleCheck.provider(ProvideLoaderMapFactory
                .create(builder.serviceModule));

        this.loaderFactory = ProvideLoaderFactory.create(builder.serviceModule);

        // Gets the shared loader map and the unscoped loader factory, both assigned just above.
        this.loaderProvider = DoubleCheck.provider(LoaderManagerFactory.create(loaderMapProvider, loaderFactory));

        // Built last because it needs loaderProvider; the repository receives the shared entry
        // map, the unscoped entry factory and the loader manager.
        this.cacheRepositoryProvider = DoubleCheck.provider(CacheRepositoryFactory
                .create(cacheEntryMapProvider, cacheEntryFactory, loaderProvider));

    }

    @Override
    public void inject(InjectionTarget injectionTarget) {}

    @Override
    public ImageConfig getImageLoader() {
        // The first call runs AppModule.provideImageLoader; later calls return that same
        // ImageConfig.
        return imageLoaderProvider.get();
    }

    @Override
    public Application getApplication() {
        // Returns the stored field directly; applicationProvider was only a local inside
        // initialize.
        return application;
    }

    @Override
    public BusOptions getDataManager() {
        return dataManagerProvider.get();
    }

    @Override
    public ImageLoaderStrategy getImageConfig() {
        return imageConfigProvider.get();
    }

    @Override
    public CacheConfig getEngine() {
        return engineProvider.get();
    }

    @Override
    public LoaderManager getCacheManager() {
        return loaderProvider.get();
    }

    @Override
    public CacheManager getDownloader() {
        return downloaderProvider.get();
    }

    @Override
    public ApiClient getRequestManager() {
        return requestManagerProvider.get();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfoProvider.get();
    }


    @Override
    public Storage getStorage() {
        return storageProvider.get();
    }

    @Override
    public Settings getSettings() {
        return settingsProvider.get();
    }

    @Override
    public SimpleArrayMap<Object, Dao> getMessageCache() {
        return messageCacheProvider.get();
    }

    @Override
    public CacheRepository getRepository() {
        return cacheRepositoryProvider.get();
    }

    @Override
    public Session getSession() {
        return sessionProvider.get();
    }

    @Override
    public HttpConfig getHttpClientConfig() {
        // The same memoized HttpConfig the HTTP stack was wired with.
        return requestConfigProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        // Not memoized here: each call fetches the current singleton dependencies and goes through
        // proxyProvideOkHttpClient, bypassing okHttpModule, so whether a new client results
        // depends on that module method.
        return OkHttpClientFactory.proxyProvideOkHttpClient(mainModule, application, okHttpBuilderProvider.get(), requestConfigProvider.get(), loggingInterceptorProvider.get(), authInterceptorProvider.get(), cacheInterceptorProvider.get(), headerInterceptorProvider.get());
    }

    @Override
    public EventPublisher getPreferences() {
        return preferencesProvider.get();
    }

    private AppComponentImpl(AppComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Collects the Application; the modules have no setters, so build always supplies new default
     * module instances.
     */
    private static final class AppComponentBuilder implements AppComponent.Builder {
        private AppModule appModule;

        private AppModule2 mainModule;

        private ServiceModule serviceModule;


        private Application application;

        @Override
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (mainModule == null) {
                this.mainModule = new AppModule2();
            }
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }

            // The Application is the only required input; without it build throws
            // IllegalStateException with the message "android.app.Application must be set".
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be" +
                        " set");
            }
            return new AppComponentImpl(this);
        }

        @Override
        public AppComponentBuilder application(Application application) {
            // Rejects null at once with a NullPointerException from Dagger's Preconditions, so the
            // check in build only catches a call that never happened.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

}
