/*
 * Carries a trending subject's bangumiId, nameCn and imageLarge together as one serializable
 * value.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniTrendingSubject(
    val bangumiId: Int,
    val nameCn: String,
    val imageLarge: String,
)
