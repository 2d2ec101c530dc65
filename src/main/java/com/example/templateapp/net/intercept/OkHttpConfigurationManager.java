/*
 * Merges interceptor maps from a set of OkHttpBuilderConfig objects at construction, whether or
 * not each condition holds. configureBuild then replaces a builder's interceptors with the merged
 * values and runs setupBuilder, in the given order, for configs whose condition is true.
 */
package com.example.templateapp.net.intercept;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.example.templateapp.net.interfaces.OkHttpBuilderConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkHttpConfigurationManager {
    private OkHttpBuilderConfig[] mOkHttpBuilderConfigs;
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Interceptor> mInterceptorList = new HashMap<>();

    public OkHttpConfigurationManager(@NonNull OkHttpBuilderConfig... okHttpBuilderConfigs) {
        mOkHttpBuilderConfigs = okHttpBuilderConfigs;
        for (OkHttpBuilderConfig okHttpBuilderConfig : okHttpBuilderConfigs) {
            Map<Integer, Interceptor> interceptor = okHttpBuilderConfig.provideInterceptors();
            if (interceptor != null) {
                // putAll lets a later config overwrite an earlier interceptor with the same key;
                // configs that return null add nothing.
                mInterceptorList.putAll(interceptor);
            }
        }
    }

    public OkHttpConfigurationManager(@NonNull List<OkHttpBuilderConfig> buildList) {
        this(buildList.toArray(new OkHttpBuilderConfig[buildList.size()]));
    }

    public void configureBuild(OkHttpClient.Builder builder) {
        applyInterceptors(builder);
        // Runs after the interceptor reset, so interceptors that a setupBuilder adds are kept.
        applyBuilderConfigs(builder, mOkHttpBuilderConfigs);
    }

    private void applyInterceptors(OkHttpClient.Builder builder) {
        // Clearing first drops interceptors already on the builder, so the builder ends with
        // exactly the map's entries, in HashMap iteration order rather than insertion order.
        builder.interceptors().clear();
        builder.interceptors().addAll(mInterceptorList.values());
    }

    private void applyBuilderConfigs(OkHttpClient.Builder builder, OkHttpBuilderConfig... okHttpBuilderConfigs) {
        for (OkHttpBuilderConfig okHttpBuilderConfig : okHttpBuilderConfigs) {
            if (okHttpBuilderConfig.condition()) {
                okHttpBuilderConfig.setupBuilder(builder);
            }
        }
    }


    /**
     * Replaces any interceptor under the same id and takes effect only on the next configureBuild.
     */
    public void addInterceptor(Interceptor interceptor, int id) {
        mInterceptorList.put(id, interceptor);
    }

    public Interceptor getInterceptor(int id) {
        return mInterceptorList.get(id);
    }
}
