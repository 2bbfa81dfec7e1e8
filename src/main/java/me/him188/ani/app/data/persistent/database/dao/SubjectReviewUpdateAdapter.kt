/*
 * Rewrites the `subject_review` row chosen by its subjectId and authorId. This is the fallback the
 * upsert in SubjectReviewDao_Impl runs when the insert finds that pair already stored.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import me.him188.ani.app.data.persistent.database.entity.SubjectReviewEntity

internal class SubjectReviewUpdateAdapter() : EntityDeleteOrUpdateAdapter<SubjectReviewEntity>() {
    protected override fun createQuery(): String =
        "UPDATE `subject_review` SET `subjectId` = ?,`authorId` = ?,`authorNickname` = ?,`authorAvatarUrl` = ?,`updatedAt` = ?,`rating` = ?,`content` = ? WHERE `subjectId` = ? AND `authorId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: SubjectReviewEntity) {
        statement.bindLong(1, entity.subjectId.toLong())
        statement.bindLong(2, entity.authorId.toLong())
        statement.bindText(3, entity.authorNickname)
        // Same null handling as the insert: a review without an avatar URL sets the column to NULL
        // rather than keeping an older value.
        val _tmpAuthorAvatarUrl: String? = entity.authorAvatarUrl
        if (_tmpAuthorAvatarUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpAuthorAvatarUrl)
        }
        statement.bindLong(5, entity.updatedAt.toLong())
        statement.bindLong(6, entity.rating.toLong())
        statement.bindText(7, entity.content)
        // Slots 8 and 9 are the WHERE pair and must come after the seven SET slots, matching the
        // placeholder order in createQuery.
        statement.bindLong(8, entity.subjectId.toLong())
        statement.bindLong(9, entity.authorId.toLong())
    }
}
