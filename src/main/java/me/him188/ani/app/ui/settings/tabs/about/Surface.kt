/*
 * Exposes Material 3's `Surface` composable and the `surfaceContainerLowest` color under fixed JVM
 * names. The `Surface` wrapper keeps Material's defaults and passes every argument to Material's
 * `Surface` by position. Its parameters must therefore stay in the same order as that overload's.
 */
package me.him188.ani.app.ui.settings.tabs.about

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Material 3's Surface and ColorScheme.surfaceContainerLowest under names that Java can call: their
 * own JVM names carry a '-'.
 */

@JvmName("Surface")
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * A top-level function that takes the scheme as a parameter, rather than an extension property. It
 * therefore compiles to a static method taking the `ColorScheme`.
 */
@JvmName("surfaceContainerLowest")
fun surfaceContainerLowest(colorScheme: ColorScheme): Color = colorScheme.surfaceContainerLowest
