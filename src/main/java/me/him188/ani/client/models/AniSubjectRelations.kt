package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 条目的系列关系, after the relations_* columns of subject_collection.
 */
@Serializable
data class AniSubjectRelations(
    val subjectId: Long,
    val seriesMainSubjectIds: List<Long>,
    val seriesMainSubjectNames: List<String>,
    val sequelSubjects: List<Long>,
    val sequelSubjectNames: List<String>,
)
