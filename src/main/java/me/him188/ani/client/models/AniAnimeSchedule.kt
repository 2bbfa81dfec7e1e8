package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 一季的放送表
 */
@Serializable
data class AniAnimeSchedule(
    val seasonId: AniAnimeSeasonId,
    val list: List<AniOnAirAnimeInfo>,
)
