/*
 * Models one episode collection update for kotlinx serialization, identifying the subject and
 * episode by id.
 */
package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing episodeCollectionType key decodes to null through its default.
 */
@Serializable
data class AniUpdateEpisodeCollection(
    @SerialName(value = "opType") val opType: String,
    @SerialName(value = "subjectId") val subjectId: Long,
    @SerialName(value = "episodeId") val episodeId: Long,
    @SerialName(value = "episodeCollectionType") val episodeCollectionType: AniEpisodeCollectionType? = null,
)
