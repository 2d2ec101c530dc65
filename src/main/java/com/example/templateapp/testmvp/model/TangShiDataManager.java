/*
 * Builds poetry requests on the TangShi service and pushes them through one shared subject.
 * getData and getSongCiData each request a window for their own series and then slide it forward,
 * while getSouData sends a keyword query; all three map the response to its data list and give the
 * observable to the inherited publish. Consumers register once through subscribeTest and receive
 * Notification items for every kind of request.
 */
package com.example.templateapp.testmvp.model;

import com.example.templateapp.model.BaseDataManager;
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

public class TangShiDataManager extends BaseDataManager {

    /**
     * Lower bound of the next Tang window; getData moves it and end forward by next.
     */
    private int start = 1;

    private int end = 50;

    /**
     * Step for both series; the first window is (1,50), the next (51,100), so consecutive windows
     * are contiguous.
     */
    private int next = 50;

    /**
     * The Song series keeps its own bounds, so loading one series never shifts the other's
     * position.
     */
    private int songCiStart = 1;

    private int songCiEnd = 50;

    private final AppService mAppService;

    private Observable<ArrayList<PoetryDetailDto>> mListObservable;

    /**
     * Shared by all three request kinds; as a PublishSubject it delivers only items emitted after
     * a consumer subscribes.
     */
    private PublishSubject<Notification<ArrayList<PoetryDetailDto>>> mNotificationPublishSubject = PublishSubject.create();

    @Inject
    public TangShiDataManager(AppService appApiService) {
        this.mAppService = appApiService;
    }

    public Disposable subscribeTest(Consumer<Notification<ArrayList<PoetryDetailDto>>> notificationConsumer){
        return subscribe(mNotificationPublishSubject, notificationConsumer);
    }

    public void getData(){
        mListObservable = mAppService.getTangShiService().getTangPoetry(start, end)
                .map(new Function<TangShiResponse<PoetryDetailDto>, ArrayList<PoetryDetailDto>>() {
                    @Override
                    public ArrayList<PoetryDetailDto> apply(TangShiResponse<PoetryDetailDto> poetryDetailDtoTangShiResponse) throws Exception {
                        return poetryDetailDtoTangShiResponse.getData();
                    }
                });
        // Counters move as soon as the request is built: after the first call start is 51 and end
        // is 100.
        start += next;
        end += next;
        publish(mNotificationPublishSubject, mListObservable);
    }

    public void getSongCiData(){
        mListObservable = mAppService.getTangShiService().getSongPoetry(songCiStart, songCiEnd)
                .map(new Function<TangShiResponse<PoetryDetailDto>, ArrayList<PoetryDetailDto>>() {
                    @Override
                    public ArrayList<PoetryDetailDto> apply(TangShiResponse<PoetryDetailDto> poetryDetailDtoTangShiResponse) throws Exception {
                        return poetryDetailDtoTangShiResponse.getData();
                    }
                });
        songCiStart += next;
        songCiEnd += next;
        publish(mNotificationPublishSubject, mListObservable);
    }

    public void getSouData(String keyword){
        mListObservable = mAppService.getTangShiService().likePoetry(keyword)
                .map(new Function<TangShiResponse<PoetryDetailDto>, ArrayList<PoetryDetailDto>>() {
                    @Override
                    public ArrayList<PoetryDetailDto> apply(TangShiResponse<PoetryDetailDto> poetryDetailDtoTangShiResponse) throws Exception {
                        return poetryDetailDtoTangShiResponse.getData();
                    }
                });
        publish(mNotificationPublishSubject, mListObservable);
    }
}
