package me.him188.ani.app.data.persistent.database.entity

/** A row of `subject_review`: one author's review of a subject. */
data class SubjectReviewEntity(
    val subjectId: Int,
    val authorId: Int,
    val authorNickname: String,
    val authorAvatarUrl: String?,
    val updatedAt: Long,
    val rating: Int,
    val content: String,
)
