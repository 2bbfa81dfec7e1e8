/*
 * Moves the schema from version 11 to 12 by rebuilding episode_collection with a new sortNumber
 * column. A replacement table is created, rows are copied, the old table is dropped and the new
 * one is renamed into place. Indexes are created only after the rename, then the foreign key is
 * checked, and the spec's onPostMigrate hook runs last.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    private val callback: AutoMigrationSpec = Migrations.Migration_11_12()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_episode_collection` (`subjectId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `episodeType` TEXT, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `airDate` INTEGER NOT NULL, `comment` INTEGER NOT NULL, `desc` TEXT NOT NULL, `sort` TEXT NOT NULL, `sortNumber` REAL NOT NULL DEFAULT 3.4028235e38, `ep` TEXT, `selfCollectionType` TEXT NOT NULL, `lastFetched` INTEGER NOT NULL, PRIMARY KEY(`episodeId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // sortNumber is left out of the column list, so every copied row takes the column's
        // declared default.
        connection.execSQL("INSERT INTO `_new_episode_collection` (`subjectId`,`episodeId`,`episodeType`,`name`,`nameCn`,`airDate`,`comment`,`desc`,`sort`,`ep`,`selfCollectionType`,`lastFetched`) SELECT `subjectId`,`episodeId`,`episodeType`,`name`,`nameCn`,`airDate`,`comment`,`desc`,`sort`,`ep`,`selfCollectionType`,`lastFetched` FROM `episode_collection`")
        connection.execSQL("DROP TABLE `episode_collection`")
        connection.execSQL("ALTER TABLE `_new_episode_collection` RENAME TO `episode_collection`")
        // Dropping the old table removed its indexes, so they are created again against the final
        // table name.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episode_collection_subjectId_episodeId` ON `episode_collection` (`subjectId`, `episodeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_episode_collection_sortNumber_sort` ON `episode_collection` (`sortNumber` ASC, `sort` ASC)")
        // Fails the migration if any copied row's subjectId has no matching subject_collection
        // row.
        foreignKeyCheck(connection, "episode_collection")
        callback.onPostMigrate(connection)
    }
}
