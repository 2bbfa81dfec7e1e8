package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 获取弹幕的结果, in the order of their play time.
 */
@Serializable
data class AniDanmakuGetResponse(
    val danmakuList: List<AniDanmakuInfoEntity>,
)
