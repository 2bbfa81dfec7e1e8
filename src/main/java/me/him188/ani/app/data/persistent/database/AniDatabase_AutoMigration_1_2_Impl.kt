/*
 * Upgrades schema 1 to 2 in one pass on a single connection. It creates the `subject_collection`
 * and `episode_collection` tables and rebuilds `search_history` to its new definition while
 * keeping its rows. Only after all of these statements does it call the `Migration_1_2`
 * post-migrate hook.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_1_2_Impl() : Migration(1, 2) {
  private val callback: AutoMigrationSpec

  init {
    callback = Migrations.Migration_1_2()
  }

  override fun migrate(connection: SQLiteConnection) {
    // `_index` is an auto-increment surrogate key, while uniqueness of `subjectId` comes from the
    // index below. When an insert omits `lastUpdated`, it takes the `CURRENT_TIMESTAMP` default.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `subject_collection` (`_index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subjectId` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `summary` TEXT NOT NULL, `nsfw` INTEGER NOT NULL, `imageLarge` TEXT NOT NULL, `totalEpisodes` INTEGER NOT NULL, `airDate` INTEGER NOT NULL, `aliases` BLOB NOT NULL, `tags` BLOB NOT NULL, `completeDate` INTEGER NOT NULL, `collectionType` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `collection_stats_wish` INTEGER NOT NULL, `collection_stats_doing` INTEGER NOT NULL, `collection_stats_done` INTEGER NOT NULL, `collection_stats_onHold` INTEGER NOT NULL, `collection_stats_dropped` INTEGER NOT NULL, `rating_rank` INTEGER NOT NULL, `rating_total` INTEGER NOT NULL, `rating_score` TEXT NOT NULL, `rating_count_s1` INTEGER NOT NULL, `rating_count_s2` INTEGER NOT NULL, `rating_count_s3` INTEGER NOT NULL, `rating_count_s4` INTEGER NOT NULL, `rating_count_s5` INTEGER NOT NULL, `rating_count_s6` INTEGER NOT NULL, `rating_count_s7` INTEGER NOT NULL, `rating_count_s8` INTEGER NOT NULL, `rating_count_s9` INTEGER NOT NULL, `rating_count_s10` INTEGER NOT NULL, `self_rating_score` INTEGER NOT NULL, `self_rating_comment` TEXT, `self_rating_tags` BLOB NOT NULL, `self_rating_isPrivate` INTEGER NOT NULL)")
    // SQLite requires the parent key of a foreign key to be unique, so this index is what lets
    // `episode_collection`, and later tables, reference `subject_collection(subjectId)`.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subject_collection_subjectId` ON `subject_collection` (`subjectId`)")
    // Keeps rows sorted by `lastUpdated` with the newest first.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_collection_lastUpdated` ON `subject_collection` (`lastUpdated` DESC)")
    // `episodeId` alone is the primary key. Deleting a subject cascades to all of its episodes.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `episode_collection` (`subjectId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `episodeType` TEXT, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `airDate` INTEGER NOT NULL, `comment` INTEGER NOT NULL, `desc` TEXT NOT NULL, `sort` TEXT NOT NULL, `ep` TEXT, `selfCollectionType` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`episodeId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episode_collection_subjectId_episodeId` ON `episode_collection` (`subjectId`, `episodeId`)")
    // SQLite cannot change column definitions in place. The table is therefore rebuilt: create
    // `_new_`, copy, drop the old table, rename.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_search_history` (`sequence` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL)")
    // Existing `sequence` values are copied as they are, so AUTOINCREMENT keeps counting above the
    // largest copied value.
    connection.execSQL("INSERT INTO `_new_search_history` (`sequence`,`content`) SELECT `sequence`,`content` FROM `search_history`")
    connection.execSQL("DROP TABLE `search_history`")
    connection.execSQL("ALTER TABLE `_new_search_history` RENAME TO `search_history`")
    // If two copied rows share the same `content`, creating this unique index fails and the
    // migration throws.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `distinct_content` ON `search_history` (`content`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `sequence_desc` ON `search_history` (`sequence` DESC)")
    callback.onPostMigrate(connection)
  }
}
