/*
 * Dagger module whose four singleton-scoped methods build objects needing no dependencies.
 * BusOptions, CacheConfig and DeviceInfo come from their no-argument constructors, while the
 * ImageConfig has isCrossFade, isCenterCrop and isCache each called with true before it is
 * returned.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.bus.BusOptions;
import com.pellador.baseDev.cachemanager.CacheConfig;
import com.pellador.training.util.DeviceInfo;
import com.pellador.baseDev.image.support.ImageConfig;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

  @Provides
  @Singleton
  BusOptions provideData() {
    return new BusOptions();
  }


  @Provides
  @Singleton
  CacheConfig provideEngine() {
    return new CacheConfig();
  }

  @Provides
  @Singleton
  DeviceInfo provideDeviceInfo() {
    return new DeviceInfo();
  }

  @Provides
  @Singleton
  ImageConfig provideImageLoader() {
    ImageConfig imageConfig = new ImageConfig();
    imageConfig.isCrossFade(true);
    imageConfig.isCenterCrop(true);
    imageConfig.isCache(true);
    return imageConfig;
  }

}
