/*
 * Sends author and poem searches to the TangShi service and routes each kind of result through its
 * own subject. getAuthor and getPoetry map the response wrapper to its data list and pass the
 * observable to the inherited publish with the matching subject. Consumers register separately
 * through subcribeAuthorDes and subcribePoetry, so author results and poem results go to different
 * consumers.
 */
package com.example.templateapp.testmvp.model;

import com.example.templateapp.model.BaseDataManager;
import com.example.templateapp.mvp.Dto.AuthorDto;
import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.net.service.AppService;
import com.example.templateapp.net.service.TangShiResponse;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import javax.inject.Inject;

public class WatchDataManager extends BaseDataManager {

    private final AppService mAppService;

    private Observable<ArrayList<PoetryDetailDto>> mListObservable;

    private Observable<ArrayList<AuthorDto>> mObservable;

    /**
     * Carries poem search results; only subcribePoetry attaches to it.
     */
    private PublishSubject<Notification<ArrayList<PoetryDetailDto>>> mNotificationPublishSubject = PublishSubject.create();

    /**
     * Carries author search results; only subcribeAuthorDes attaches to it.
     */
    private PublishSubject<Notification<ArrayList<AuthorDto>>> mPublishSubject = PublishSubject.create();

    @Inject
    public WatchDataManager(AppService appApiService) {
        this.mAppService = appApiService;
    }

    public void getAuthor(String keyword){
        mObservable = mAppService.getTangShiService().searchAuthors(keyword)
                .map(new Function<TangShiResponse<AuthorDto>, ArrayList<AuthorDto>>() {
                    @Override
                    public ArrayList<AuthorDto> apply(TangShiResponse<AuthorDto> authorDtoTangShiResponse) throws Exception {
                        return authorDtoTangShiResponse.getData();
                    }
                });
        // Each call replaces mObservable, so the field holds only the latest author request, while
        // every result goes to mPublishSubject.
        publish(mPublishSubject, mObservable);
    }

    public void getPoetry(String keyword){
        mListObservable = mAppService.getTangShiService().searchPoetry(keyword)
                .map(new Function<TangShiResponse<PoetryDetailDto>, ArrayList<PoetryDetailDto>>() {
                    @Override
                    public ArrayList<PoetryDetailDto> apply(TangShiResponse<PoetryDetailDto> poetryDetailDtoTangShiResponse) throws Exception {
                        return poetryDetailDtoTangShiResponse.getData();
                    }
                });
        publish(mNotificationPublishSubject, mListObservable);
    }

    /**
     * Register before calling getPoetry, because a PublishSubject does not replay items emitted
     * earlier.
     */
    public Disposable subcribePoetry(Consumer<Notification<ArrayList<PoetryDetailDto>>> notificationConsumer){
        return subscribe(mNotificationPublishSubject, notificationConsumer);
    }

    public Disposable subcribeAuthorDes(Consumer<Notification<ArrayList<AuthorDto>>> notificationConsumer){
        return subscribe(mPublishSubject, notificationConsumer);
    }
}
