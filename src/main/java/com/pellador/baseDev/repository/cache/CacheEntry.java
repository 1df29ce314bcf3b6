package com.pellador.baseDev.repository.cache;

/**
 * One entry of the CacheRepository, created per use by ServiceModule.provideCacheEntry.
 */
public interface CacheEntry {
}
