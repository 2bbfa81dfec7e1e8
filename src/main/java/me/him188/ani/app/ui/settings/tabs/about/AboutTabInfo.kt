/*
 * Data holder for a version string whose release class defaults to guessReleaseClass(version).
 */
package me.him188.ani.app.ui.settings.tabs.about

import me.him188.ani.app.data.network.protocol.ReleaseClass
import me.him188.ani.app.ui.settings.rendering.guessReleaseClass

data class AboutTabInfo(
    val version: String,
    val releaseClass: ReleaseClass = guessReleaseClass(version),
)
