/*
 * Dagger factory that supplies Resources by calling provideResources on a held ApplicationModule
 * and rejecting a null result. get serves provider-based graphs, while the static proxy makes the
 * same checked call on any module instance passed in.
 */
package com.example.templateapp.compoent;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideResourcesFactory
        implements Factory<Resources> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideResourcesFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Resources get() {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // because the provider method is not marked Nullable.
        return Preconditions.checkNotNull(
                module.provideResources(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new factory on each call and holds no cache, so every get calls the module again.
     */
    public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideResourcesFactory(module);
    }

    /** Proxies {@link ApplicationModule#provideResources()}. */
    public static Resources proxyProvideResources(ApplicationModule instance) {
        return Preconditions.checkNotNull(
                instance.provideResources(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
