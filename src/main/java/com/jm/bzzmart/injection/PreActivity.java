/*
 * Dagger scope: a binding marked with it is created once per component instance.
 */
package com.jm.bzzmart.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PreActivity {
}
