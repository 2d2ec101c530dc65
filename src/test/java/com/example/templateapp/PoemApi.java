package com.example.templateapp;

import poemapi.PoemApiServer;

import java.net.URI;
import java.util.concurrent.Callable;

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

    /** Runs the work while the stand-in is down, then starts it again at the same address. */
    public static synchronized <T> T whileDown(Callable<T> work) throws Exception {
        int port = URI.create(start().baseUrl()).getPort();
        sServer.stop();
        try {
            return work.call();
        } finally {
            sServer = PoemApiServer.start(port);
        }
    }
}
