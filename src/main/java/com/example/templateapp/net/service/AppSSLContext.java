/*
 * Builds one TLS SSLContext on the first request and hands the same object to every later caller.
 */
package com.example.templateapp.net.service;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

/**
 * The app's one TLS context, trusting the platform's certificate authorities.
 */
public final class AppSSLContext {

    private static SSLContext sSslContext;

    private AppSSLContext() {
    }

    /**
     * This is synchronized so that two first callers cannot each build a context.
     */
    public static synchronized SSLContext getInstance() {
        if (sSslContext == null) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers, trust managers and random source make JSSE use its installed
                // defaults.
                sslContext.init(null, null, null);
                sSslContext = sslContext;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("TLS is not available", e);
            }
        }
        return sSslContext;
    }
}
