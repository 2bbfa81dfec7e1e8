/*
 * Wraps one AniDanmakuInfo under the JSON key "danmakuInfo" for kotlinx.serialization.
 */
package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AniDanmakuPostRequest(

    @SerialName(value = "danmakuInfo") val danmakuInfo: AniDanmakuInfo

)
