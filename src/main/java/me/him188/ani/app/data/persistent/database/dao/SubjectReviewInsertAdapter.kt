/*
 * Inserts a SubjectReviewEntity into `subject_review`, binding ids, updatedAt and rating as
 * integers and the nickname, avatar URL and content as text.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import me.him188.ani.app.data.persistent.database.entity.SubjectReviewEntity

internal class SubjectReviewInsertAdapter() : EntityInsertAdapter<SubjectReviewEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `subject_review` (`subjectId`,`authorId`,`authorNickname`,`authorAvatarUrl`,`updatedAt`,`rating`,`content`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SubjectReviewEntity) {
        statement.bindLong(1, entity.subjectId.toLong())
        statement.bindLong(2, entity.authorId.toLong())
        statement.bindText(3, entity.authorNickname)
        // authorAvatarUrl is the only field here that is checked for null. Its value is read once
        // into a local, so the null check and the bind see the same value, and null is written as
        // SQL NULL.
        val _tmpAuthorAvatarUrl: String? = entity.authorAvatarUrl
        if (_tmpAuthorAvatarUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpAuthorAvatarUrl)
        }
        // updatedAt is stored as a plain integer column, converted through toLong like the ids.
        statement.bindLong(5, entity.updatedAt.toLong())
        statement.bindLong(6, entity.rating.toLong())
        statement.bindText(7, entity.content)
    }
}
