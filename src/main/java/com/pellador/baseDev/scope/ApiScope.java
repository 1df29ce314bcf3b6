/*
 * Separate runtime-retained scope from ActivityScope; its bindings have one instance per component
 * annotated with it.
 */
package com.pellador.baseDev.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ApiScope {
}
