/*
 * Request body carrying only the new episode collection type; the key has no default, so decoding
 * fails without it.
 */
package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AniUpdateEpisodeCollectionRequest(
    @SerialName(value = "episodeCollectionType") val episodeCollectionType: AniEpisodeCollectionTypeUpdate,
)
