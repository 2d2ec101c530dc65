/*
 * Retrofit service interface: each method issues a GET on its path relative to the client's base
 * URL, sends its arguments as query parameters and returns an RxJava Observable of the decoded
 * body. recommendPoetry is wrapped in BaseResponse, and the others in TangShiResponse.
 */
package com.example.templateapp.net.service;

import com.example.templateapp.mvp.Dto.AuthorDto;
import com.example.templateapp.mvp.Dto.PoetryDetailDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiDefinition {//接口

//recommendPoetry    获取推荐的诗词
// searchAuthors   搜索诗人
// getTangPoetry 唐诗
// getSongPoetry 宋诗

    @GET("recommendPoetry")
    Observable<BaseResponse<PoetryDetailDto>> recommendPoetry();

    @GET("searchAuthors")
    Observable<TangShiResponse<AuthorDto>> searchAuthors(@Query("name")String name);
    @GET("searchPoetry")
    Observable<TangShiResponse<PoetryDetailDto>> searchPoetry(@Query("name") String name);
    @GET("getTangPoetry")
    Observable<TangShiResponse<PoetryDetailDto>> getTangPoetry(@Query("page") int page,
                                                                  @Query("count") int count);
    @GET("getSongPoetry")
    Observable<TangShiResponse<PoetryDetailDto>> getSongPoetry(@Query("page") int page,
                                                               @Query("count") int count);
    @GET("likePoetry")
    Observable<TangShiResponse<PoetryDetailDto>> likePoetry(@Query("name") String name);
}
