package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 批量更新剧集观看状态: every episode of [episodeIds] gets [episodeCollectionType].
 */
@Serializable
data class AniBatchUpdateEpisodeCollectionsRequest(
    val episodeIds: List<Long>,
    val episodeCollectionType: AniEpisodeCollectionTypeUpdate,
)
