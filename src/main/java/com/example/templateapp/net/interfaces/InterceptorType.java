/*
 * Integer keys 0 through 12 name the interceptor slots in OkHttpConfigurationManager's map; the
 * values are distinct, so each kind holds at most one interceptor.
 */
package com.example.templateapp.net.interfaces;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface InterceptorType {

    int AUTHORISATION = 0;

    int LOGGING = 1;

    int CHUCK = 2;

    int DOWNLOADER = 3;

    int CACHE = 4;

    int STETHO = 5;

    int TOKEN_HEADER = 6;

    int MAINTENANCE = 7;

    int HC_AUTH = 8;

    int SESSION_HEADER = 9;

    int RS_ERROR = 10;

    int HEADER = 11;

    int MLOG = 12;

    /**
     * Source-retained IntDef, so lint can check annotated ints against this set at no runtime
     * cost.
     */
    @IntDef({AUTHORISATION, LOGGING, CHUCK, DOWNLOADER, CACHE,STETHO, TOKEN_HEADER, MAINTENANCE, HC_AUTH, SESSION_HEADER,RS_ERROR, HEADER,MLOG})
    @Retention(RetentionPolicy.SOURCE)
    @interface InterceptorTypeValues {
    }
}
