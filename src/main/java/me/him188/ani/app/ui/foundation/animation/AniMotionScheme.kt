/*
 * Provides one pair of screen transitions, a plain fade in and fade out, through a composition
 * local. Readers take `LocalAniMotionScheme.current`, and the provider supplies the same `Default`
 * that the local falls back to, so the result is the same with or without the provider.
 */
package me.him188.ani.app.ui.foundation.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The transitions the app's screens share.
 */
@Immutable
class AniMotionScheme(
    val enter: EnterTransition,
    val exit: ExitTransition,
) {
    companion object {
        val Default = AniMotionScheme(fadeIn(), fadeOut())
    }
}

/**
 * A static local: providing a different value recomposes the whole provided subtree, not only the
 * places that read it.
 */
val LocalAniMotionScheme = staticCompositionLocalOf { AniMotionScheme.Default }

/**
 * Provides the app's [AniMotionScheme] to [content].
 */
@Composable
fun ProvideAniMotionCompositionLocals(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAniMotionScheme provides AniMotionScheme.Default, content = content)
}
