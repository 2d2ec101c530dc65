/*
 * Holds one sample data object and a stream of notifications wrapping sample data. Callers
 * register with subscribeTest, which passes the shared subject and their consumer to the base
 * class's subscribe. getTestData then builds a new item and hands it to publish on that same
 * subject. Because a PublishSubject replays nothing, only consumers that subscribed before
 * getTestData receive the item.
 */
package com.example.templateapp.testmvvm;

import com.example.templateapp.model.BaseDataManager;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class TestDataManager extends BaseDataManager {

    private TestData mTestData = new TestData("one");
    PublishSubject<Notification<TestData>> mNotificationPublishSubject = PublishSubject.create();

    @Inject
    public TestDataManager() {

    }

    /**
     * 把测试数据的名称改为 "two"
     * @return 修改后的测试数据
     */
    public TestData setData() {
        // Renames the single shared instance in place rather than replacing it, so anyone already
        // holding mTestData sees the new name.
        mTestData.setName("two");
        return mTestData;
    }



    public Disposable subscribeTest(Consumer<Notification<TestData>> consumer) {
        return subscribe(mNotificationPublishSubject, consumer);
    }

    public void getTestData() {
        publish(mNotificationPublishSubject, Observable.just(new TestData("I send data!")));
    }

}
