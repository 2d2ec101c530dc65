/*
 * Checked exception root whose constructors only forward message and cause to Exception;
 * ApiCallException extends it.
 */
package com.example.templateapp.net.service;

/**
 * App相关错误统一封装
 */
public class AppException extends Exception {
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
