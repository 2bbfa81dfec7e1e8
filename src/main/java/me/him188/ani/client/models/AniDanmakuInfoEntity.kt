/*
 * Same fields as AniDanmakuInfo, but the location uses AniDanmakuLocationEntity instead.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniDanmakuInfoEntity(
    val playTime: Long,
    val color: Int,
    val text: String,
    val location: AniDanmakuLocationEntity,
)
