package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 季度: [quarter] 1 is January to March, 4 is October to December.
 */
@Serializable
data class AniAnimeSeasonId(
    val year: Int,
    val quarter: Int,
)
