/*
 * Wraps API-call failures with a category and, for server-reported errors, the status code and
 * payload. from(Throwable) classifies arbitrary errors so that callers can branch on getType.
 * Constructors that take no type keep TYPE_UNEXPECTED, and mCode stays null unless a code or
 * response supplies it.
 */
package com.example.templateapp.net.service;

import android.support.annotation.NonNull;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ApiCallException extends AppException {

    private StatusCode mCode;
    private Type mType = ApiCallException.Type.TYPE_UNEXPECTED;
    private Object mData;

    public ApiCallException(Type type, StatusCode code, Throwable cause) {
        super(cause);
        mType = type;
        mCode = code;
    }

    public ApiCallException(Type type, Throwable cause) {
        // Dereferences cause to copy its message, so this constructor needs a non-null cause.
        super(cause.getMessage(), cause);
        mType = type;
    }

    public ApiCallException(String message) {
        super(message);
    }

    public ApiCallException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiCallException(BaseResponse response) {
        super(response.getMessage());
        mCode = response.getCode();
        mData = response.getData();
        mType = Type.TYPE_API;
    }

    @NonNull
    public static ApiCallException from(Throwable e) {
        if (e instanceof ApiCallException) {
            return (ApiCallException) e;
        }

        // Must stay above the IOException check: UnknownHostException and SocketTimeoutException
        // are IOException subclasses and would otherwise be labelled TYPE_NETWORK.
        if (e instanceof HttpException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            return new ApiCallException(Type.TYPE_HTTP, e);
        }

        if (e instanceof IOException) {
            return new ApiCallException(Type.TYPE_NETWORK, e);
        }
        return new ApiCallException(Type.TYPE_UNEXPECTED, e);
    }

    @NonNull
    public static ApiCallException from(@NonNull Type type) {
        // The message becomes the enum's name; for example, from(Type.TYPE_DATA).getMessage()
        // returns "TYPE_DATA".
        return new ApiCallException(type, new Throwable(type.toString()));
    }

    public StatusCode getCode() {
        return mCode;
    }

    public Type getType() {
        return mType;
    }

    public Object getData() {
        return mData;
    }

    public enum Type {
        TYPE_NETWORK,
        TYPE_NETWORK_NA,
        TYPE_HTTP,
        TYPE_API,
        TYPE_AUTHENTICATION,
        TYPE_DATA,
        TYPE_UNEXPECTED
    }
}
