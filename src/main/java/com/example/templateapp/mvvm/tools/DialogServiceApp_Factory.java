/*
 * Dagger factory for DialogServiceApp: one shared, stateless factory instance, where each get()
 * constructs a new service.
 */
package com.example.templateapp.mvvm.tools;

import dagger.internal.Factory;

public final class DialogServiceApp_Factory implements Factory<DialogServiceApp> {
  private static final DialogServiceApp_Factory INSTANCE = new DialogServiceApp_Factory();

  @Override
  public DialogServiceApp get() {
    return new DialogServiceApp();
  }

  public static DialogServiceApp_Factory create() {
    return INSTANCE;
  }
}
