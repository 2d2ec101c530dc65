/*
 * Maps the integer codes the server returns to named constants. Gson uses each @SerializedName
 * string when reading or writing a StatusCode value, and code that holds a raw int uses getByCode.
 * Any code without a constant resolves to UNKNOWN.
 */
package com.example.templateapp.net.service;

import com.google.gson.annotations.SerializedName;

/**
 * 服务端返回的code 含义
 */

public   enum StatusCode {

    UNKNOWN(-1),

    @SerializedName("200")
    SUCCESS_CODE(200),

    @SerializedName("400")
    DATA_ERROR(400),

    @SerializedName("401")
    UNAUTHORIZED_CODE(401),

    @SerializedName("402")
    SMS_ERROR(402),

    @SerializedName("403")
    INVALID_CREDENTIALS_CODE(403),

    @SerializedName("405")
    TOKEN_EXPIRED_CODE(405),

    @SerializedName("407")
    DEVICE_BLOCKED(407),

    @SerializedName("408")
    LOGGED_ELSEWHERE(408),

    @SerializedName("409")
    USER_ALREADY_EXISTS(409),

    @SerializedName("411")
    DEVICE_BANNED(411),

    @SerializedName("414")
    USER_NOT_FOUND(414),

    @SerializedName("416")
    VERIFY_PIN_BANNED(416),

    @SerializedName("417")
    INVALID_CREDENTIALS(417),

    @SerializedName("418")
    USER_BANNED(418),

    @SerializedName("419")
    DEVICE_NOT_FOUND(419),

    @SerializedName("421")
    SMS_LIMIT_EXCEEDED(421),

    @SerializedName("426")
    MESSAGE_ALREADY_DELETED(426),

    @SerializedName("422")
    USER_NOT_ELIGIBLE(422),

    @SerializedName("423")
    ALREADY_CONFIRMED(423),

    @SerializedName("428")
    CONFIRMATION_EXPIRED(428),

    @SerializedName("432")
    ER_NOT_AVAILABLE(432),

    @SerializedName("433")
    UNREGISTERED_USER(433),

    @SerializedName("434")
    TOO_MANY_USERS_ON_DEVICE(434),

    @SerializedName("435")
    CONTRACT_CONFIRMATION_DEFAULT_ERROR(435),

    @SerializedName("437")
    AUTHORIZATION_REQUIRED(437),

    @SerializedName("438")
    SESSION_TOKEN_EXPIRED(438),

    @SerializedName("439")
    INVALID_INVOICE_AMOUNT(439),

    @SerializedName("454")
    CAPTCHA_INVALID(454),

    @SerializedName("455")
    CAPTCHA_EXPIRED(455),

    @SerializedName("456")
    CAPTCHA_LIMIT_EXCEEDED(456),

    @SerializedName("466")
    FAQ_ERROR_REPORTING_BLOCKED(466),

    @SerializedName("500")
    UNRECOGNIZED_STATUS_CODE(500),

    @SerializedName("513")
    MAINTENANCE(513);

    /**
     * The numeric server code, independent of where the constant sits in the enum.
     */
    private int mCode;

    StatusCode(int code) {
        this.mCode = code;
    }

    /**
     * Linear scan of values(). For example, getByCode(405) returns TOKEN_EXPIRED_CODE, while
     * getByCode(null) or getByCode(999) falls through to UNKNOWN.
     */
    public static StatusCode getByCode(Integer code) {
        if (code != null) {
            for (StatusCode statusCode : StatusCode.values()) {
                // code is unboxed here; the null check above keeps that from throwing.
                if (statusCode.mCode == code) {
                    return statusCode;
                }
            }
        }

        return UNKNOWN;
    }

    public int getCode() {
        return mCode;
    }
}
