/*
 * Gson model of the API envelope: the JSON keys code, message and result fill the three fields,
 * and these explicit names take precedence over BaseService's prefix-stripping naming strategy.
 * The status is stored as a raw int and converted to a StatusCode on each getCode call.
 */
package com.example.templateapp.net.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    @Expose
    @SerializedName("code")
    private int mCodeInt;

    @Expose
    @SerializedName("message")
    private String mMessage;


    @Expose
    @SerializedName("result")
    private T mData;

    public BaseResponse() {
    }

    /**
     * The message stays null here; only the code and payload are set.
     */
    public BaseResponse(StatusCode code, T t) {
        mCodeInt = code.getCode();
        mData = t;
    }

    public StatusCode getCode() {
        return StatusCode.getByCode(mCodeInt);
    }

    public int getCodeIntRaw() {
        return mCodeInt;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        this.mData = data;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "mCodeInt=" + mCodeInt +
                ", mMessage='" + mMessage + '\'' +
                ", mData=" + mData +
                '}';
    }
}
