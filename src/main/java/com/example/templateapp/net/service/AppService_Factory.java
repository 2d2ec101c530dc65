package com.example.templateapp.net.service;

import dagger.internal.Factory;

/**
 * AppService has no dependencies, so one factory instance is shared. Each get() still builds a new
 * AppService; the component's DoubleCheck keeps one.
 */
public final class AppService_Factory implements Factory<AppService> {
  private static final AppService_Factory INSTANCE = new AppService_Factory();

  @Override
  public AppService get() {
    return new AppService();
  }

  public static AppService_Factory create() {
    return INSTANCE;
  }
}
