/*
 * Carries one recommended subject's names, image URL and two description strings as serializable
 * data.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * Missing subjectId or uri keys decode to null, but every other field must be present.
 */
@Serializable
data class AniSubjectRecommendation(
    val subjectName: String,
    val subjectNameCn: String,
    val imageUrl: String,
    val desc1: String,
    val desc2: String,
    val subjectId: Long? = null,
    val uri: String? = null,
)
