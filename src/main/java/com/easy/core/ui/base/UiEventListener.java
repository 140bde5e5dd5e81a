/*
 * Callback that receives a single BaseViewModel.UiEvent on each call.
 */
package com.easy.core.ui.base;

public interface UiEventListener {
    void onUiEvent(BaseViewModel.UiEvent event);
}
