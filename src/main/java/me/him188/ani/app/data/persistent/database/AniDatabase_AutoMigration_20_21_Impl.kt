/*
 * Upgrades schema 20 to 21 by adding two tables for playback history, then runs the
 * `Migration_20_21` hook. `playback_history_record` keeps one row per episode.
 * `playback_history_pending_op` keeps an ordered list of operations, each tagged by `opType`.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_20_21_Impl() : Migration(20, 21) {
  private val callback: AutoMigrationSpec

  init {
    callback = Migrations.Migration_20_21()
  }

  override fun migrate(connection: SQLiteConnection) {
    // `episodeId` is the key, so each episode has one record. The subject fields are nullable and
    // have no foreign key, so a record can exist without a matching `subject_collection` row. The
    // indexes below cover lookups by update time and by `deletedAtMillis`.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `playback_history_record` (`episodeId` INTEGER NOT NULL, `positionMillis` INTEGER NOT NULL, `subjectId` INTEGER, `episodeSort` REAL, `subjectName` TEXT, `subjectImageUrl` TEXT, `episodeName` TEXT, `durationMillis` INTEGER, `updatedAtMillis` INTEGER NOT NULL, `deletedAtMillis` INTEGER, PRIMARY KEY(`episodeId`))")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_history_record_episodeId` ON `playback_history_record` (`episodeId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_playback_history_record_updatedAtMillis` ON `playback_history_record` (`updatedAtMillis`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_playback_history_record_deletedAtMillis` ON `playback_history_record` (`deletedAtMillis`)")
    // The auto-increment `id` gives each queued operation a rising number in insertion order.
    // Every payload column besides `opType` and `episodeId` is nullable, so an operation may leave
    // them empty.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `playback_history_pending_op` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `opType` TEXT NOT NULL, `episodeId` INTEGER NOT NULL, `subjectId` INTEGER, `episodeSort` REAL, `subjectName` TEXT, `subjectImageUrl` TEXT, `episodeName` TEXT, `positionMillis` INTEGER, `durationMillis` INTEGER, `updatedAtMillis` INTEGER, `deletedAtMillis` INTEGER)")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_history_pending_op_id` ON `playback_history_pending_op` (`id`)")
    // This index is not unique, so several operations for the same episode can wait in the queue
    // at once.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_playback_history_pending_op_episodeId` ON `playback_history_pending_op` (`episodeId`)")
    callback.onPostMigrate(connection)
  }
}
