package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 剧集与用户的观看状态, after the episode_collection table. [collectionType] is null when the user has
 * not marked the episode.
 */
@Serializable
data class AniEpisodeCollection(
    val episodeId: Long,
    val subjectId: Long,
    val name: String,
    val nameCn: String,
    val airDate: String? = null,
    val comment: Int,
    val desc: String,
    val sort: String,
    val ep: String? = null,
    val collectionType: AniEpisodeCollectionType? = null,
)
