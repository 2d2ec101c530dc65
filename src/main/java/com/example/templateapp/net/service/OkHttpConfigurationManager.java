/*
 * Collects interceptors from a set of OkHttpBuilderConfig objects when constructed, and later
 * applies them, together with each config's own builder setup, to an OkHttpClient.Builder. The
 * interceptor map is keyed by int, so configs and addInterceptor calls that share a key replace
 * one another and the last one wins. configureBuild first swaps the builder's interceptor list for
 * the map's values. Only then does it run setupBuilder on configs whose condition() is true, so
 * those configs see the final list and can extend it.
 */
package com.example.templateapp.net.service;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.example.templateapp.net.interfaces.OkHttpBuilderConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Manages the dynamic configuration of {@link okhttp3.OkHttpClient.Builder},
 * enabling and disabling of interceptors, etc. from {@link OkHttpBuilderConfig}.
 */
public class OkHttpConfigurationManager {

    /**
     * Shared by the constructors, addInterceptor and applyInterceptors. A change made after
     * configureBuild reaches a builder only on that builder's next configureBuild call.
     */
    @SuppressLint("UseSparseArrays") private Map<Integer, Interceptor> mInterceptorList = new HashMap<>();

    private OkHttpBuilderConfig[] mOkHttpBuilderConfigs;

    public OkHttpConfigurationManager(@NonNull OkHttpBuilderConfig... okHttpBuilderConfigs) {
        mOkHttpBuilderConfigs = okHttpBuilderConfigs;
        for (OkHttpBuilderConfig okHttpBuilderConfig : okHttpBuilderConfigs) {

            // provideInterceptors is read once, here, whatever condition() returns, so a config's
            // interceptors are applied even when its setupBuilder is skipped.
            Map<Integer, Interceptor> interceptorMap = okHttpBuilderConfig.provideInterceptors();
            if (interceptorMap != null) {
                mInterceptorList.putAll(interceptorMap);
            }
        }
    }

    /**
     * Copies the list into an array and delegates, so later edits to the list do not change the
     * configs that are used.
     */
    public OkHttpConfigurationManager(@NonNull List<OkHttpBuilderConfig> okHttpBuilderConfigList) {
        this(okHttpBuilderConfigList.toArray(new OkHttpBuilderConfig[okHttpBuilderConfigList
                .size()]));
    }

    public void configureBuild(OkHttpClient.Builder builder) {
        applyInterceptors(builder);
        applyBuilderConfigs(builder, mOkHttpBuilderConfigs);
    }

    private void applyInterceptors(OkHttpClient.Builder builder) {
        // Clearing first removes any interceptors already on the builder, so configureBuild can be
        // called again without duplicating them. Values are then added in the HashMap's iteration
        // order.
        builder.interceptors().clear();
        builder.interceptors().addAll(mInterceptorList.values());
    }

    private void applyBuilderConfigs(OkHttpClient.Builder builder,
                                     OkHttpBuilderConfig... builderConfigList) {
        for (OkHttpBuilderConfig okHttpBuilderConfig : builderConfigList) {
            // condition() is evaluated on every configureBuild call, not once at construction.
            if (okHttpBuilderConfig.condition()) {
                okHttpBuilderConfig.setupBuilder(builder);
            }
        }
    }

    public void addInterceptor(Interceptor interceptor, int key) {
        mInterceptorList.put(key, interceptor);
    }

    public Interceptor getInterceptor(int key) {
        return mInterceptorList.get(key);
    }
}
