/*
 * Default client setup: it applies one AppConfig timeout, in seconds, to connect, read and write,
 * and supplies a Chuck interceptor under the CHUCK key. condition returns true, so
 * OkHttpConfigurationManager applies setupBuilder whenever it processes this config.
 */
package com.example.templateapp.net.intercept;

import com.example.templateapp.app.App;
import com.example.templateapp.config.AppConfig;
import com.example.templateapp.net.interfaces.InterceptorType;
import com.example.templateapp.net.interfaces.OkHttpBuilderConfig;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class DefaultOkHttpBuilderConfig implements OkHttpBuilderConfig {
    @Override
    public void setupBuilder(OkHttpClient.Builder builder) {
        builder.connectTimeout(AppConfig.CONNECTION_TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(AppConfig.CONNECTION_TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(AppConfig.CONNECTION_TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public Map<Integer, Interceptor> provideInterceptors() {
        // A fresh map on each call; a later config that uses the CHUCK key overwrites this entry
        // in the merged map.
        Map<Integer, Interceptor> interceptorList = new HashMap<>();
        // Requires App's singleton to exist already, because the interceptor is built from its
        // application context.
        interceptorList.put(InterceptorType.CHUCK, new ChuckInterceptor(App.getInstance().getApplicationContext()));
        return interceptorList;
    }

    @Override
    public boolean condition() {
        return true;
    }
}
