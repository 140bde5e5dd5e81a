/*
 * Shared empty base of the pages' view models; UiEvent and UiState are empty types that subclasses
 * extend with their own fields.
 */
package com.easy.core.ui.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the pages' view models; launchers run in its viewModelScope. UiEvent is a one-off
 * event for UiEventListener, UiState a state for UiStateListener.
 */
public abstract class BaseViewModel extends ViewModel {

    public static class UiEvent {
    }

    public static class UiState {
    }
}
