package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 热门条目, most collected first.
 */
@Serializable
data class AniTrends(
    val trendingSubjects: List<AniTrendingSubject>,
)
