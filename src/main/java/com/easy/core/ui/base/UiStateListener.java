/*
 * Callback that receives a single BaseViewModel.UiState on each call.
 */
package com.easy.core.ui.base;

public interface UiStateListener {
    void onUiState(BaseViewModel.UiState state);
}
