/*
 * Rebuilds episode_collection for the step from version 8 to 9. In the new table, subjectId is a
 * foreign key into subject_collection with ON DELETE CASCADE, and the old lastUpdated values move
 * into a column named lastFetched. After the copy, drop and rename, a unique index on subjectId
 * and episodeId is created. Foreign keys are then checked before the spec's onPostMigrate hook
 * runs.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AniDatabase_AutoMigration_8_9_Impl : Migration {
    private val callback: AutoMigrationSpec

    constructor() : super(
        8,
        9,
    ) {
        this.callback = Migrations.Migration_8_9()
    }

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(CREATE_NEW_TABLE)
        connection.execSQL(COPY_ROWS)
        connection.execSQL(DROP_OLD_TABLE)
        connection.execSQL(RENAME_NEW_TABLE)
        connection.execSQL(CREATE_SUBJECT_EPISODE_INDEX)
        // Checks the rebuilt table's foreign key after the rename, so episodes pointing to a
        // subjectId with no row in subject_collection are caught before the migration completes.
        foreignKeyCheck(connection, "episode_collection")
        this.callback.onPostMigrate(connection)
    }

    public companion object {
        private const val CREATE_NEW_TABLE: String = "CREATE TABLE IF NOT EXISTS `_new_episode_collection` (`subjectId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `episodeType` TEXT, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `airDate` INTEGER NOT NULL, `comment` INTEGER NOT NULL, `desc` TEXT NOT NULL, `sort` TEXT NOT NULL, `ep` TEXT, `selfCollectionType` TEXT NOT NULL, `lastFetched` INTEGER NOT NULL, PRIMARY KEY(`episodeId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE )"

        /**
         * Columns pair up by position, so the old lastUpdated lands in lastFetched: a row with
         * lastUpdated 42 ends with lastFetched 42.
         */
        private const val COPY_ROWS: String = "INSERT INTO `_new_episode_collection` (`subjectId`,`episodeId`,`episodeType`,`name`,`nameCn`,`airDate`,`comment`,`desc`,`sort`,`ep`,`selfCollectionType`,`lastFetched`) SELECT `subjectId`,`episodeId`,`episodeType`,`name`,`nameCn`,`airDate`,`comment`,`desc`,`sort`,`ep`,`selfCollectionType`,`lastUpdated` FROM `episode_collection`"

        private const val DROP_OLD_TABLE: String = "DROP TABLE `episode_collection`"

        private const val RENAME_NEW_TABLE: String = "ALTER TABLE `_new_episode_collection` RENAME TO `episode_collection`"

        private const val CREATE_SUBJECT_EPISODE_INDEX: String = "CREATE UNIQUE INDEX IF NOT EXISTS `index_episode_collection_subjectId_episodeId` ON `episode_collection` (`subjectId`, `episodeId`)"
    }
}
