package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * Bangumi 完全同步的状态. Both times are null before the first sync is requested.
 */
@Serializable
data class AniBangumiSyncStateEntity(
    val finished: Boolean,
    val requestedAtMillis: Long? = null,
    val finishedAtMillis: Long? = null,
)
