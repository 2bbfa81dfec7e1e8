package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 条目与用户的收藏, after the subject_collection table. [collectionType] is null when the user has not
 * collected the subject.
 */
@Serializable
data class AniSubjectCollection(
    val subjectId: Long,
    val name: String,
    val nameCn: String,
    val summary: String,
    val nsfw: Boolean,
    val imageLarge: String,
    val totalEpisodes: Int,
    val airingInfo: AniSubjectAiringInfo,
    val aliases: List<String>,
    val tags: List<AniTagEntity>,
    val collectionStats: AniSubjectCollectionCountStats,
    val collectionType: AniSubjectCollectionType? = null,
    val lastUpdated: Long,
)
