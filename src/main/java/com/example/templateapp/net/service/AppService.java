/*
 * Hands out two lazily created Retrofit implementations of ApiDefinition against the same base
 * URL; they differ only in the Rx call adapter their Retrofit uses. Each has its own OkHttpClient,
 * built from a fresh DefaultOkHttpBuilderConfig and then given AppSSLContext's socket factory.
 * Both getters use double-checked locking on a volatile field.
 */
package com.example.templateapp.net.service;

import android.support.annotation.NonNull;

import com.example.templateapp.net.intercept.DefaultOkHttpBuilderConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Creates each ApiDefinition lazily on its first request, guarded by mAcLock.
 */
@Singleton
public class AppService extends BaseService {
    // A setting: the system property api.base.url points the app at another server.
    private static final String BASE_URL = System.getProperty("api.base.url", "https://api.apiopen.top/");

    private volatile ApiDefinition mApiDefinition;
    private volatile ApiDefinition mTangShiApiDefinition;
    private final Object mAcLock = new Object();
    private final Object mAcHcPayLock = new Object();
    private final Object mLmLock = new Object();
    private final Object mNotificationLock = new Object();
    private final Object mTransactionLock = new Object();
    private final Object mHomePageBannerLock = new Object();
    private final Object mRepeatPosLock = new Object();
    private final Object mEShopLock = new Object();

    @Inject
    public AppService() {
    }

    public ApiDefinition getService() {//获取retrofit的接口实现
        // Reading the volatile field once into a local keeps the usual, already-initialised path
        // to a single read with no locking.
        ApiDefinition apiDefinition = mApiDefinition;
        if (apiDefinition != null) {
            return apiDefinition;
        } else {
            synchronized (mAcLock) {
                // Re-checked under the lock, so two threads that both pass the first check still
                // create only one instance.
                if (mApiDefinition == null) {
                    mApiDefinition = initRetrofit(BASE_URL, initOkHttp(getDefaultOkhttpConfig()))
                            .create(ApiDefinition.class);
                }
            }
        }

        return mApiDefinition;
    }
    public ApiDefinition getTangShiService() {//获取retrofit的接口实现
        ApiDefinition apiDefinition = mTangShiApiDefinition;
        if (apiDefinition != null) {
            return apiDefinition;
        } else {
            // Shares mAcLock with getService, so first-time creation of either service blocks the
            // other.
            synchronized (mAcLock) {
                if (mTangShiApiDefinition == null) {
                    mTangShiApiDefinition = initTangShiRetrofit(BASE_URL, initOkHttp(getDefaultOkhttpConfig()))
                            .create(ApiDefinition.class);
                }
            }
        }
        return mTangShiApiDefinition;
    }

    @NonNull
    @Override
    protected OkHttpClient initOkHttp(OkHttpConfigurationManager configurationManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        configurationManager.configureBuild(builder);
        // Set after configureBuild, so this factory replaces any factory that a builder config
        // installed.
        builder.sslSocketFactory(AppSSLContext.getInstance().getSocketFactory());
        return builder.build();
    }

    private OkHttpConfigurationManager getDefaultOkhttpConfig() {
        return new OkHttpConfigurationManager(new DefaultOkHttpBuilderConfig());
    }
}
