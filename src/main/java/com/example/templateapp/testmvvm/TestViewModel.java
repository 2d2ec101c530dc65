/*
 * Backs the test screen with three outputs: a LiveData string, a data-binding field and a
 * TestEvent stream. The constructor seeds both observable values and subscribes to the data
 * manager's notifications, handing the disposable to addSubscription so the base class can release
 * it. Each onNext notification copies the item's name into the binding field. buttonClick
 * overwrites both values, publishes a TestEvent and asks the manager to emit, and that emission
 * returns through the same subscription.
 */
package com.example.templateapp.testmvvm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.util.Log;

import com.example.templateapp.app.App;
import com.example.templateapp.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class TestViewModel extends BaseViewModel implements ITestViewModel {

    @Inject TestDataManager mTestDataManager;
    public MutableLiveData<String> mTestDataMutableLiveData = new MutableLiveData<>();

    public TestData mTestData = new TestData("44444444444444");

    public ObservableField<String> test =  new ObservableField<>();

    public TestViewModel(Application application) {
        super(application);
        mTestDataMutableLiveData.setValue("four");
        test.set("qqqqqqqqqqqqqqqqqqqqqqq");
        // This subscription receives the item that getTestData in buttonClick sends, which updates
        // test after buttonClick has already set it.
        addSubscription(mTestDataManager.subscribeTest(new Consumer<Notification<TestData>>() {
            @Override
            public void accept(Notification<TestData> testDataNotification) throws Exception {
                // Whether this {@code Notification} is an {@code onNext} notification.
                if (testDataNotification.isOnNext()) {
                    // Error and completion notifications carry no value, so only onNext is allowed
                    // to reach getValue.
                    test.set(testDataNotification.getValue().getName());
                }
            }
        }));
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().viewModelComponent().inject(this);
    }

    public void buttonClick(){
        mTestDataMutableLiveData.setValue("three");
        test.set("lllllllllllllllllllll");
        // setValue is synchronous, so getValue here already reads "three".
        Log.e("tester", "+" + mTestDataMutableLiveData.getValue());
        // 可以使用 UI 更新事件
        publish(new TestEvent());
        // 也可以直接调用 请求数据
        mTestDataManager.getTestData();

    }


}
