/*
 * Five required Int counts, one per collection status, with no defaults.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniSubjectCollectionCountStats(
    val wish: Int,
    val done: Int,
    val doing: Int,
    val onHold: Int,
    val dropped: Int,
)
