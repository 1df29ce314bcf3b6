package com.pellador.training.database.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the greenDAO database name and version, so they stay apart from the native ones of the
 * same String and Integer types.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface GreenDaoQualifier {
}
