package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 更新条目收藏
 */
@Serializable
data class AniUpdateSubjectCollectionRequest(
    val collectionType: AniSubjectCollectionType,
)
