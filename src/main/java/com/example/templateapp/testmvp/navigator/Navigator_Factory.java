/*
 * Dagger Factory for Navigator, held as one shared stateless instance; each get still constructs a
 * new Navigator.
 */
package com.example.templateapp.testmvp.navigator;

import dagger.internal.Factory;

public final class Navigator_Factory implements Factory<Navigator> {
  private static final Navigator_Factory INSTANCE = new Navigator_Factory();

  @Override
  public Navigator get() {
    return new Navigator();
  }

  public static Navigator_Factory create() {
    return INSTANCE;
  }
}
