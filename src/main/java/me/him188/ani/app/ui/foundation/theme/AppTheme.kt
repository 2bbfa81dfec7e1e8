/*
 * Wraps content in `MaterialTheme`, using Material 3's stock dark or light color scheme as chosen
 * by a `DarkMode` preference.
 */
package me.him188.ani.app.ui.foundation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import me.him188.ani.app.data.models.preference.DarkMode

/**
 * The app's Material 3 theme, light or dark as [darkMode] says.
 */
@Composable
fun AniTheme(
    darkMode: DarkMode = DarkMode.AUTOMATIC,
    content: @Composable () -> Unit,
) {
    // `AUTOMATIC` follows the system setting as read during composition, while `LIGHT` and `DARK`
    // ignore the system setting.
    val dark = when (darkMode) {
        DarkMode.AUTOMATIC -> isSystemInDarkTheme()
        DarkMode.LIGHT -> false
        DarkMode.DARK -> true
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
}
