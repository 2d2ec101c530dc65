/*
 * Routes UI events from a ViewModel to lifecycle-bound observers, keeping one SingleLiveEvent per
 * event class in a map. subscribe and publish each create the map entry on first use, so either
 * may run first. Both key on the exact class, so an observer sees only events whose runtime class
 * equals the class it subscribed with.
 */
package com.example.templateapp.mvvm.event;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for subscribing and publishing events from ViewModels.
 */

public class UiEventMap {
    private final Map<Class<? extends UiEvent>, SingleLiveEvent<? extends UiEvent>> events =
            new HashMap<>();

    public <T extends UiEvent> void subscribe(@NonNull LifecycleOwner owner,
                                              @NonNull Class<T> eventClass,
                                              @NonNull Observer<T> observer) {
        SingleLiveEvent<T> event = (SingleLiveEvent<T>) events.get(eventClass);
        if (event == null) {
            event = initUiEvent(eventClass);
        }
        event.observe(owner, observer);
    }

    public <T extends UiEvent> void publish(@NonNull T eventObject) {
        // Keyed by getClass(), so an event of a subclass reaches only observers subscribed to that
        // subclass, not those of its parent type.
        SingleLiveEvent<T> event = (SingleLiveEvent<T>) events.get(eventObject.getClass());
        if (event == null) {
            event = initUiEvent((Class<T>) eventObject.getClass());
        }
        event.setValue(eventObject);
    }

    private <T extends UiEvent> SingleLiveEvent<T> initUiEvent(Class<T> eventClass) {
        SingleLiveEvent<T> event = new SingleLiveEvent<>();
        events.put(eventClass, event);
        return event;
    }
}
