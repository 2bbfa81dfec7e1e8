/*
 * Serializable danmaku record with its play time, color, text and screen location.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniDanmakuInfo(
    val playTime: Long,
    val color: Int,
    val text: String,
    val location: AniDanmakuLocation,
)
