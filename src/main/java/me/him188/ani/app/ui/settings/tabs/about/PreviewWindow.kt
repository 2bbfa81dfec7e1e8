/*
 * A standalone desktop entry point that opens one 720 by 360 dp window with the About and
 * Acknowledgements previews side by side. Closing the window ends the application.
 */
package me.him188.ani.app.ui.settings.tabs.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState

/**
 * Does the preview host's part: one window showing the About and the Acknowledgements previews.
 */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Ani 设置预览", state = rememberWindowState(width = 720.dp, height = 360.dp)) {
        Row {
            // Equal weights give each preview half of the row's width.
            Box(Modifier.weight(1f)) { PreviewAboutTab() }
            Box(Modifier.weight(1f)) { PreviewAcknowledgementsTab() }
        }
    }
}
