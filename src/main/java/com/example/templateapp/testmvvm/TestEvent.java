/*
 * Data-less UI event that TestViewModel.buttonClick publishes to make the test fragment show its
 * toast.
 */
package com.example.templateapp.testmvvm;

import com.example.templateapp.mvvm.event.UiEvent;

public class TestEvent extends UiEvent{
}
