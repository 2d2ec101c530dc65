package com.example.templateapp;

import poemapi.PoemApiServer;

/**
 * Starts the poem API stand-in once for the test JVM and points the app's base-URL setting at it;
 * call it before the app first builds AppService.
 */
public final class PoemApi {

    private static PoemApiServer sServer;

    private PoemApi() {
    }

    public static synchronized PoemApiServer start() throws Exception {
        if (sServer == null) {
            sServer = PoemApiServer.start(0);
            System.setProperty("api.base.url", sServer.baseUrl());
        }
        return sServer;
    }
}
