package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 关联条目. [relation] names how it relates to the subject asked for, such as 续集.
 */
@Serializable
data class AniRelatedSubject(
    val subjectId: Long,
    val relation: String,
    val name: String,
    val nameCn: String,
    val imageLarge: String,
)
