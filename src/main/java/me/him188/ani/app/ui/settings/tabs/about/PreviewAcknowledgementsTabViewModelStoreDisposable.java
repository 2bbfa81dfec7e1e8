/*
 * Effect result holding a PreviewAcknowledgementsTabViewModelStoreOwner. On dispose it clears that
 * owner's store, and since the owner always returns one instance, that is the store its view
 * models were kept in.
 */
package me.him188.ani.app.ui.settings.tabs.about;

import androidx.compose.runtime.DisposableEffectResult;

/** Clears the preview's view model store when the effect leaves the composition. */
public final class PreviewAcknowledgementsTabViewModelStoreDisposable implements DisposableEffectResult {
    final PreviewAcknowledgementsTabViewModelStoreOwner viewModelStoreOwner;

    public PreviewAcknowledgementsTabViewModelStoreDisposable(
            PreviewAcknowledgementsTabViewModelStoreOwner viewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    public final void dispose() {
        viewModelStoreOwner.getViewModelStore().clear();
    }
}
