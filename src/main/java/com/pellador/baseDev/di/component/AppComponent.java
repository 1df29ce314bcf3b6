/*
 * Declares the Dagger singleton component that builds the app's shared objects from AppModule2,
 * ServiceModule and AppModule and hands them out through one no-argument getter per type. A caller
 * sets the Application on the nested builder and then calls build. Each getter returns the binding
 * for its declared type, and singleton-scoped bindings give back the same instance on every call.
 */
package com.pellador.baseDev.di.component;

import android.app.Application;

import com.pellador.baseDev.InjectionTarget;
import com.pellador.baseDev.api.ApiClient;
import com.pellador.baseDev.api.HttpConfig;
import com.pellador.baseDev.bus.BusOptions;
import com.pellador.baseDev.bus.publisher.EventPublisher;
import com.pellador.baseDev.cachemanager.CacheConfig;
import com.pellador.baseDev.cachemanager.CacheManager;
import com.pellador.training.util.DeviceInfo;
import com.pellador.baseDev.common.Session;
import com.pellador.baseDev.common.Settings;
import com.pellador.baseDev.common.Storage;
import com.pellador.baseDev.dao.base.Dao;
import com.pellador.baseDev.di.module.AppModule;
import com.pellador.baseDev.di.module.AppModule2;
import com.pellador.baseDev.di.module.ServiceModule;
import com.pellador.baseDev.image.support.ImageConfig;
import com.pellador.baseDev.image.support.ImageLoaderStrategy;
import com.pellador.baseDev.repository.cache.CacheRepository;
import com.pellador.baseDev.repository.loader.LoaderManager;

import androidx.collection.SimpleArrayMap;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {AppModule2.class, ServiceModule.class, AppModule.class})
public interface AppComponent {

  @Component.Builder
  interface Builder {
    /**
     * The Application is bound as an instance rather than provided by a module, so build fails
     * unless this is called first.
     */
    @BindsInstance
    Builder application(Application application);

    AppComponent build();
  }

  CacheRepository getRepository();

  SimpleArrayMap<Object, Dao> getMessageCache();

  Application getApplication();

  OkHttpClient getOkHttpClient();

  HttpConfig getHttpClientConfig();

  ApiClient getRequestManager();

  ImageConfig getImageLoader();

  CacheManager getDownloader();

  CacheConfig getEngine();

  LoaderManager getCacheManager();

  Storage getStorage();

  Settings getSettings();

  Session getSession();

  BusOptions getDataManager();

  ImageLoaderStrategy getImageConfig();

  DeviceInfo getDeviceInfo();

  EventPublisher getPreferences();

  void inject(InjectionTarget injectionTarget);
}
