/*
 * Upgrades the database from schema 17 to 18 by creating the `danmaku` table and its three
 * indexes. It then passes the same connection to the `Migrations.Migration_17_18` spec.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_17_18_Impl() : Migration(17, 18) {
  private val callback: AutoMigrationSpec

  init {
    callback = Migrations.Migration_17_18()
  }

  override fun migrate(connection: SQLiteConnection) {
    // Each row hangs off a subject and off a (subjectId, episodeId) pair. Deleting the parent
    // collection row cascades and removes its danmaku. The `content_` columns hold the play time,
    // color, text and location of one item side by side.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `danmaku` (`id` TEXT NOT NULL, `subjectId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `serviceId` TEXT NOT NULL, `presentationServiceId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `content_playTimeMillis` INTEGER NOT NULL, `content_color` INTEGER NOT NULL, `content_text` TEXT NOT NULL, `content_location` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subjectId`, `episodeId`) REFERENCES `episode_collection`(`subjectId`, `episodeId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_danmaku_id` ON `danmaku` (`id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_danmaku_subjectId` ON `danmaku` (`subjectId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_danmaku_subjectId_episodeId` ON `danmaku` (`subjectId`, `episodeId`)")
    // The hook runs after every statement above, so it sees the finished `danmaku` schema.
    callback.onPostMigrate(connection)
  }
}
