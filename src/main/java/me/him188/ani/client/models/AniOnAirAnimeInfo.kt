package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 一部动画的放送时间
 */
@Serializable
data class AniOnAirAnimeInfo(
    val bangumiId: Int,
    val name: String,
    val airingInfo: AniSubjectAiringInfo,
)
