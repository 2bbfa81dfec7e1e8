/*
 * Pairs a tag name with its integer count as one serializable value.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniTagEntity(
    val name: String,
    val count: Int,
)
