/*
 * Checks that the event map delivers each published event only to observers subscribed for that
 * event's class, and that an event is not replayed to an observer that subscribes after it was
 * published.
 */
package com.example.templateapp.mvvm.event;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

import com.example.templateapp.testmvvm.TestEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiEventMapTest {

    @Test
    public void eachEventClassHasItsChannelAndEachEventIsDeliveredOnce() {
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> null);
        LifecycleOwner owner = () -> lifecycle;
        // The registry is moved to resumed before anyone subscribes, so each observer is active by
        // the time publish runs.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        UiEventMap map = new UiEventMap();
        List<UiEvent> toasts = new ArrayList<>();
        List<UiEvent> tests = new ArrayList<>();
        map.subscribe(owner, ShowToastEvent.class, toasts::add);
        map.subscribe(owner, TestEvent.class, tests::add);

        ShowToastEvent toast = new ShowToastEvent(1);
        map.publish(toast);
        assertEquals(1, toasts.size());
        assertEquals(0, tests.size());

        List<UiEvent> late = new ArrayList<>();
        // This observer subscribes after the toast was published, so it must stay empty.
        map.subscribe(owner, ShowToastEvent.class, late::add);
        assertEquals("a later observer gets no earlier event", 0, late.size());

        TestEvent published = new TestEvent();
        map.publish(published);
        assertEquals(1, tests.size());
    }
}
