/*
 * Robolectric test that MvpDataManager delivers each published Observable's value or error to its
 * subscriber as a Notification on the main thread, and that an error does not stop later publishes
 * from being delivered.
 */
package com.example.templateapp.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.example.templateapp.Ui;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MvpDataManagerTest {

    @Test
    public void resultsAndErrorsReachSubscribersOnTheMainThreadAndErrorsEndNothing() throws Exception {
        // An anonymous subclass with no overrides, so only MvpDataManager's own behaviour is
        // exercised.
        MvpDataManager<String> manager = new MvpDataManager<String>() { };
        List<Notification<String>> received = new ArrayList<>();
        List<Boolean> onMainThread = new ArrayList<>();
        manager.subscribe(notification -> {
            received.add(notification);
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
        });
        // The subscription itself is made on io; what is published before it is not replayed.
        Field subject = MvpDataManager.class.getDeclaredField("mPublishSubject");
        subject.setAccessible(true);
        // Waiting on hasObservers makes the first publish start only after the subscription on the
        // io thread exists.
        Ui.waitFor("the subscription", ((PublishSubject<?>) subject.get(manager))::hasObservers);

        manager.publish(Observable.just("一"));
        Ui.waitFor("the result", () -> received.size() == 1);
        IOException failure = new IOException("断了");
        // The second publish fails, and its Notification must carry this exact exception, as the
        // assertSame below checks.
        manager.publish(Observable.error(failure));
        Ui.waitFor("the error", () -> received.size() == 2);
        // This is published after the error, so a third delivery shows that the subscription
        // survived it.
        manager.publish(Observable.just("二"));
        Ui.waitFor("the result after the error", () -> received.size() == 3);

        assertEquals("一", received.get(0).getValue());
        assertSame(failure, received.get(1).getError());
        assertEquals("二", received.get(2).getValue());
        assertTrue(onMainThread.stream().allMatch(Boolean::booleanValue));
    }
}
