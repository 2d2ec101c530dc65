/*
 * Contract for a client configuration: interceptors keyed by type, plus builder changes that are
 * applied only when condition returns true.
 */
package com.example.templateapp.net.interfaces;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface OkHttpBuilderConfig {
    void setupBuilder(OkHttpClient.Builder builder);

    Map<Integer, Interceptor> provideInterceptors();

    boolean condition();
}
