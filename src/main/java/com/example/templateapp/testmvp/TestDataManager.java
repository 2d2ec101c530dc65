/*
 * Turns the service's recommend-poetry call into a stream of PoetryDetailDto by unwrapping each
 * BaseResponse, and hands that stream with a shared PublishSubject to the inherited publish
 * method. subscribeTest registers consumers on the same subject through the inherited subscribe.
 * Register consumers before calling getData, because a PublishSubject gives each subscriber only
 * the items pushed after it subscribed.
 */
package com.example.templateapp.testmvp;

import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.model.MvpDataManager;
import com.example.templateapp.net.service.AppService;
import com.example.templateapp.net.service.BaseResponse;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class TestDataManager extends MvpDataManager<String> {


    private final AppService mAppApiService;

    private Observable<PoetryDetailDto> mPoetryDtoObservable;

    private PublishSubject<Notification<PoetryDetailDto>> mTestSubject =
            PublishSubject.create();


    @Inject
    public TestDataManager(AppService appApiService) {
        mAppApiService = appApiService;
    }

    public Disposable subscribeTest(Consumer<Notification<PoetryDetailDto>> consumer) {
        return subscribe(mTestSubject, consumer);
    }


    public void getData() {

        mPoetryDtoObservable = mAppApiService.getService().recommendPoetry()
                .map(new Function<BaseResponse<PoetryDetailDto>, PoetryDetailDto>() {
                    @Override
                    public PoetryDetailDto apply(BaseResponse<PoetryDetailDto> baseResponse) throws Exception {
                        // A null payload here becomes a NullPointerException on the stream, since
                        // RxJava 2 map does not pass null items.
                        return baseResponse.getData();
                    }
                });

        publish(mTestSubject, mPoetryDtoObservable);

    }
}
