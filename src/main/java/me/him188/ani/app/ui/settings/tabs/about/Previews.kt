package me.him188.ani.app.ui.settings.tabs.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import me.him188.ani.app.data.models.preference.DarkMode

/**
 * Preview of the About tab: [PreviewAboutTabTheme] with a view model store of its own, cleared when
 * the preview leaves.
 */
@Composable
fun PreviewAboutTab(darkMode: DarkMode = DarkMode.AUTOMATIC) {
    // remember keeps one store across recompositions, so the preview's view models survive them.
    val viewModelStoreOwner = remember { PreviewAboutTabViewModelStoreOwner() }
    // Keyed on the owner, so the store is disposed when the preview leaves or the owner changes.
    DisposableEffect(viewModelStoreOwner) { PreviewAboutTabViewModelStoreDisposable(viewModelStoreOwner) }
    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
        // The theme lambda is rebuilt only when darkMode changes and is called under the store
        // provided above.
        remember(darkMode) { PreviewAboutTabTheme(darkMode) }.invoke(currentComposer, 0)
    }
}

/**
 * Preview of the Acknowledgements tab, hosted the same way as [PreviewAboutTab].
 */
@Composable
fun PreviewAcknowledgementsTab(darkMode: DarkMode = DarkMode.AUTOMATIC) {
    val viewModelStoreOwner = remember { PreviewAcknowledgementsTabViewModelStoreOwner() }
    DisposableEffect(viewModelStoreOwner) { PreviewAcknowledgementsTabViewModelStoreDisposable(viewModelStoreOwner) }
    CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
        remember(darkMode) { PreviewAcknowledgementsTabTheme(darkMode) }.invoke(currentComposer, 0)
    }
}

/** The About preview's tab content, under the name the preview's surface calls. */
object `ComposableSingletons$AboutTabKt` {
    /**
     * Callers look up this getter by its JVM name, so that name must stay exactly as written.
     */
    @get:JvmName("getLambda\$1446559421\$ui_settings")
    val aboutTab: @Composable () -> Unit = { AboutTab(AboutTabInfo("4.1.0-beta02")) }
}

/** The Acknowledgements preview's tab content, under the name the preview's surface calls. */
object `ComposableSingletons$AcknowledgementsTabKt` {
    /**
     * Callers look up this getter by its JVM name, so that name must stay exactly as written.
     */
    @get:JvmName("getLambda\$_1224527041\$ui_settings")
    val acknowledgementsTab: @Composable () -> Unit = { AcknowledgementsTab() }
}
