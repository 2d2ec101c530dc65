package com.example.templateapp.mvvm.event;

/**
 * Base class for notifying UI about an action from ViewModel.
 */

public abstract class UiEvent {
}
