package com.pellador.baseDev.repository.cache;

/**
 * Default CacheEntry that ServiceModule provides.
 */
public class CacheEntryImpl implements CacheEntry {
}
