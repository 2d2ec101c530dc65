/*
 * Supplies PresenterManager instances to Dagger: create() always returns one shared factory, while
 * get() builds a new PresenterManager on every call.
 */
package com.example.templateapp.mvp.presenter;

import dagger.internal.Factory;

public final class PresenterManager_Factory implements Factory<PresenterManager> {
  private static final PresenterManager_Factory INSTANCE = new PresenterManager_Factory();

  @Override
  public PresenterManager get() {
    return new PresenterManager();
  }

  public static PresenterManager_Factory create() {
    return INSTANCE;
  }
}
