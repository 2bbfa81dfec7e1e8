package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 放送周期: an episode airs at [startTime] (an ISO-8601 instant) and then every [intervalMillis].
 */
@Serializable
data class AniAnimeRecurrence(
    val startTime: String,
    val intervalMillis: Long,
)
