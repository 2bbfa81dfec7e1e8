/*
 * Owner that creates one ViewModelStore with itself and returns that same instance on every call.
 */
package me.him188.ani.app.ui.settings.tabs.about;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class PreviewAcknowledgementsTabViewModelStoreOwner implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
