/*
 * Envelope for a server reply, holding a numeric code, a message and a list of results that Gson
 * fills from the "code", "message" and "result" keys. The code is stored as a raw int and turned
 * into a StatusCode only when read, so a value with no matching constant is kept and still
 * available from getCodeIntRaw.
 */
package com.example.templateapp.net.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TangShiResponse<T> {

    @SerializedName("code")
    @Expose
    private int mCodeInt;

    @SerializedName("message")
    @Expose
    private String mMessage;

    @SerializedName("result")
    @Expose
    private ArrayList<T> mData;





    /**
     * No-argument constructor that Gson can use to create the object before filling its fields.
     */
    public TangShiResponse() {

    }

    /**
     * Builds a reply locally; the message stays null until setMessage is called.
     */
    public TangShiResponse(StatusCode code, ArrayList<T> data) {
        mCodeInt = code.getCode();
        this.mData = data;
    }

    /**
     * A code with no matching constant comes back as StatusCode.UNKNOWN.
     */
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
        mMessage = message;
    }

    public ArrayList<T> getData() {
        return mData;
    }

    public void setData(ArrayList<T> data) {
        mData = data;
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
