package com.pellador.training.database.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the native SQLite database name and version, so they stay apart from the greenDAO ones of
 * the same String and Integer types.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface NativeQualifier {
}
