package com.pellador.baseDev.repository.loader;

/**
 * Default Loader that ServiceModule provides.
 */
public class LoaderImpl implements Loader {
}
