/*
 * Runtime-retained scope annotation shared by FragmentComponent, DialogComponent and the providers
 * of their modules.
 */
package com.example.templateapp.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
