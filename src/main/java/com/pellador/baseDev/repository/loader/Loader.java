package com.pellador.baseDev.repository.loader;

/**
 * A loader kept by LoaderManager, created per use by ServiceModule.provideLoader.
 */
public interface Loader {
}
