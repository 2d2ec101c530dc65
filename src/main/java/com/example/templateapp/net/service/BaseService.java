/*
 * Shared construction of Gson, OkHttp and Retrofit for service classes. initOkHttp turns an
 * OkHttpConfigurationManager into a client, and the init*Retrofit methods pair a base URL and
 * client with a Gson converter, differing only in the Rx call adapter factory. Each call builds
 * new Gson, client and Retrofit objects; nothing is cached here.
 */
package com.example.templateapp.net.service;

import android.support.annotation.NonNull;

import com.example.templateapp.app.App;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Date;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseService {
    @NonNull
    protected Gson getGson() {
            return getGson("yyyy-MM-dd HH:mm:ss.SSS");//日期格式
    }

    @NonNull
    protected Gson getGson(String format) {
        // Field names come from PrefixNamingStrategy unless @SerializedName sets them, and Date
        // fields go through GsonUtcDateAdapter with the given pattern.
        return new GsonBuilder()
                    .setFieldNamingStrategy(
                            new PrefixNamingStrategy())//字段名称策略
                    .registerTypeAdapter(
                            Date.class,
                            new GsonUtcDateAdapter(format))//日期
                    .create();
    }

    @NonNull
    protected String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    @NonNull
    protected OkHttpClient initOkHttp(OkHttpConfigurationManager okHttpConfigurationManager) {//初始化OkHttp

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        okHttpConfigurationManager.configureBuild(builder);//为okhttp设置各种配置，拦截器等
        return builder.build();
    }

    @NonNull
    protected Retrofit initRetrofit(String baseUrl, OkHttpClient client) {//初始化Retrofit
        // Observable-returning calls go through RxErrorHandlingCallAdapterFactory, which is handed
        // the io scheduler.
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(getGson()))//转换器
                .client(client)//okhttp配置
                .addCallAdapterFactory(
                        RxErrorHandlingCallAdapterFactory.create(Schedulers.io()))
                .build();
    }
    @NonNull
    protected Retrofit initTangShiRetrofit(String baseUrl, OkHttpClient client) {//初始化Retrofit
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(getGson()))//转换器
                .client(client)//okhttp配置
                .addCallAdapterFactory(
                        TangShiRxErrorHandlingCallAdapterFactory.create(Schedulers.io()))
                .build();
    }


    @NonNull
    protected Retrofit initNotificationRetrofit(String baseUrl, OkHttpClient client) {
        // Uses the stock RxJava2CallAdapterFactory and passes it no scheduler, unlike the other
        // two builders.
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }



    /**
     * Strips one leading m and lowercases the next character, so mCodeInt becomes codeInt while
     * name stays name. Any field starting with m is affected, so mode becomes ode, and a field
     * named just m throws StringIndexOutOfBoundsException at charAt(0).
     */
    static class PrefixNamingStrategy implements FieldNamingStrategy {//字段转换	去掉成员变量的 m 前缀

        @Override
        public String translateName(Field field) {
            String fieldName = field.getName();//这个 获得的是成员变量的名字
            if (fieldName.startsWith("m")) {
                fieldName = fieldName.substring(1);
                char lowerCase = Character.toLowerCase(fieldName.charAt(0));//把字符变成小写
                return lowerCase + fieldName.substring(1);//将m开头的字段转换成驼峰命名
            } else {
                return fieldName;
            }
        }

    }

}
