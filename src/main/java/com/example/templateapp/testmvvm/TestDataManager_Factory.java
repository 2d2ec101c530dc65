/*
 * Dagger factory for TestDataManager: create always returns one shared stateless instance, and
 * each get builds a new manager.
 */
package com.example.templateapp.testmvvm;

import dagger.internal.Factory;

public final class TestDataManager_Factory implements Factory<TestDataManager> {
  private static final TestDataManager_Factory INSTANCE = new TestDataManager_Factory();

  @Override
  public TestDataManager get() {
    return new TestDataManager();
  }

  public static TestDataManager_Factory create() {
    return INSTANCE;
  }
}
