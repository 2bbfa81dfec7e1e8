package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 最近几季的放送表, newest season first.
 */
@Serializable
data class AniLatestAnimeSchedules(
    val list: List<AniAnimeSchedule>,
)
