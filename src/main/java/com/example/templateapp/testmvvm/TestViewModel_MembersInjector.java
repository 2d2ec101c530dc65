/*
 * Dagger member injector for TestViewModel. injectMembers pulls a TestDataManager from its
 * provider and assigns it to the package-visible field through the static injectMTestDataManager.
 * Other generated code can also call that static method directly with an instance it already
 * holds.
 */
package com.example.templateapp.testmvvm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestViewModel_MembersInjector implements MembersInjector<TestViewModel> {
  private final Provider<TestDataManager> mTestDataManagerProvider;

  public TestViewModel_MembersInjector(Provider<TestDataManager> mTestDataManagerProvider) {
    this.mTestDataManagerProvider = mTestDataManagerProvider;
  }

  public static MembersInjector<TestViewModel> create(
      Provider<TestDataManager> mTestDataManagerProvider) {
    return new TestViewModel_MembersInjector(mTestDataManagerProvider);
  }

  @Override
  public void injectMembers(TestViewModel instance) {
    injectMTestDataManager(instance, mTestDataManagerProvider.get());
  }

  public static void injectMTestDataManager(
      TestViewModel instance, TestDataManager mTestDataManager) {
    // Plain field assignment, which is why mTestDataManager cannot be private.
    instance.mTestDataManager = mTestDataManager;
  }
}
