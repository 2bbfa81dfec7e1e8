/*
 * Upgrades schema 18 to 19 by adding the `preferred_web_media_source` table, then runs the
 * `Migration_18_19` post-migrate hook.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_18_19_Impl() : Migration(18, 19) {
  private val callback: AutoMigrationSpec

  init {
    callback = Migrations.Migration_18_19()
  }

  override fun migrate(connection: SQLiteConnection) {
    // `subjectId` is the primary key, so a subject has at most one preferred source. Removing the
    // subject from `subject_collection` deletes that row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `preferred_web_media_source` (`subjectId` INTEGER NOT NULL, `mediaSourceId` TEXT NOT NULL, PRIMARY KEY(`subjectId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_preferred_web_media_source_subjectId` ON `preferred_web_media_source` (`subjectId`)")
    callback.onPostMigrate(connection)
  }
}
