package me.him188.ani.app.ui.foundation

/**
 * The shared resources of the app. Each image is an extension property of [drawable], loaded from
 * `composeResources/me.him188.ani.app.ui.foundation/drawable/` on the classpath.
 */
object Res {
    /**
     * Serves only as the receiver for image extensions, so it needs no members.
     */
    object drawable
}
