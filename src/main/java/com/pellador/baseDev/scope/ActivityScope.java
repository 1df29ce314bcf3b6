/*
 * Runtime-retained Dagger scope: a binding marked with it has one instance per component of this
 * scope.
 */
package com.pellador.baseDev.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
