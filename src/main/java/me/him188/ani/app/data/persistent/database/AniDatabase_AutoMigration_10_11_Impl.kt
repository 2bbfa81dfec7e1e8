/*
 * Moves the schema from version 10 to 11 by adding two tables, subject_review and episode_comment,
 * with their indexes, then passing the connection to the Migration_10_11 spec's onPostMigrate
 * hook. Only CREATE statements run, so no existing rows are read or changed.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    private val callback: AutoMigrationSpec = Migrations.Migration_10_11()

    override fun migrate(connection: SQLiteConnection) {
        // Reviews are keyed by the (subjectId, authorId) pair, so one author holds at most one
        // review per subject, and deleting a subject_collection row removes its reviews through
        // the cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `subject_review` (`subjectId` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `authorNickname` TEXT NOT NULL, `authorAvatarUrl` TEXT, `updatedAt` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`subjectId`, `authorId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_review_subjectId` ON `subject_review` (`subjectId` ASC)")
        // Ascending and descending indexes on updatedAt and rating cover both sort orders of each
        // column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_updatedAt_desc` ON `subject_review` (`updatedAt` DESC)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_updatedAt_asc` ON `subject_review` (`updatedAt` ASC)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rating_desc` ON `subject_review` (`rating` DESC)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rating_asc` ON `subject_review` (`rating` ASC)")
        // The self-referencing parentCommentId key is checked only at commit, so within one
        // transaction a reply may be written before its parent. A NULL parent is not checked, and
        // deleting a comment cascades to its replies.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `episode_comment` (`episodeId` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `parentCommentId` INTEGER, `authorNickname` TEXT NOT NULL, `authorAvatarUrl` TEXT, `createdAt` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`commentId`), FOREIGN KEY(`episodeId`) REFERENCES `episode_collection`(`episodeId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`parentCommentId`) REFERENCES `episode_comment`(`commentId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_comment_episodeId` ON `episode_comment` (`episodeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_comment_parentCommentId` ON `episode_comment` (`parentCommentId`)")
        callback.onPostMigrate(connection)
    }
}
