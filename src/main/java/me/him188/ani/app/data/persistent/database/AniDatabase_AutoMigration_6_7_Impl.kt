/*
 * Rebuilds the subject_collection table when a database moves from version 6 to 7, so that it ends
 * with exactly the column definitions and index given in the companion constants. migrate first
 * creates a replacement table under a temporary name and copies every row into it column for
 * column. It then drops the old table, renames the replacement and recreates the lastUpdated
 * index. Last, it hands the connection to the spec's onPostMigrate hook. Each step depends on the
 * one before it, so the order cannot change.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AniDatabase_AutoMigration_6_7_Impl : Migration {
    /**
     * Spec whose onPostMigrate runs once all schema SQL has finished; it is fixed in the
     * constructor and never replaced.
     */
    private val callback: AutoMigrationSpec

    /**
     * Passes 6 and 7 to Migration as the start and end schema versions, so this runs only for a
     * database currently at version 6.
     */
    constructor() : super(
        6,
        7,
    ) {
        this.callback = Migrations.Migration_6_7()
    }

    public override fun migrate(connection: SQLiteConnection) {
        // If a table named _new_subject_collection already exists, IF NOT EXISTS skips the
        // creation, and the copy below then goes into that table as it stands.
        connection.execSQL(CREATE_NEW_TABLE)
        // Every listed column must exist in the old table, otherwise the INSERT fails and the
        // migration stops before anything is dropped.
        connection.execSQL(COPY_ROWS)
        // Dropping the old table also removes its indexes, which is why the index has to be
        // created again afterwards.
        connection.execSQL(DROP_OLD_TABLE)
        connection.execSQL(RENAME_NEW_TABLE)
        // Runs after the rename so the index is bound to the final table name rather than the
        // temporary one.
        connection.execSQL(CREATE_LAST_UPDATED_INDEX)
        this.callback.onPostMigrate(connection)
    }

    public companion object {
        /**
         * The defaults on lastUpdated, cachedStaffUpdated and cachedCharactersUpdated apply only
         * to later inserts that omit those columns; copied rows keep whatever values they had.
         */
        private const val CREATE_NEW_TABLE: String = "CREATE TABLE IF NOT EXISTS `_new_subject_collection` (`subjectId` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `summary` TEXT NOT NULL, `nsfw` INTEGER NOT NULL, `imageLarge` TEXT NOT NULL, `totalEpisodes` INTEGER NOT NULL, `airDate` INTEGER NOT NULL, `aliases` BLOB NOT NULL, `tags` BLOB NOT NULL, `completeDate` INTEGER NOT NULL, `collectionType` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `cachedStaffUpdated` INTEGER NOT NULL DEFAULT 0, `cachedCharactersUpdated` INTEGER NOT NULL DEFAULT 0, `collection_stats_wish` INTEGER NOT NULL, `collection_stats_doing` INTEGER NOT NULL, `collection_stats_done` INTEGER NOT NULL, `collection_stats_onHold` INTEGER NOT NULL, `collection_stats_dropped` INTEGER NOT NULL, `rating_rank` INTEGER NOT NULL, `rating_total` INTEGER NOT NULL, `rating_score` TEXT NOT NULL, `rating_count_s1` INTEGER NOT NULL, `rating_count_s2` INTEGER NOT NULL, `rating_count_s3` INTEGER NOT NULL, `rating_count_s4` INTEGER NOT NULL, `rating_count_s5` INTEGER NOT NULL, `rating_count_s6` INTEGER NOT NULL, `rating_count_s7` INTEGER NOT NULL, `rating_count_s8` INTEGER NOT NULL, `rating_count_s9` INTEGER NOT NULL, `rating_count_s10` INTEGER NOT NULL, `self_rating_score` INTEGER NOT NULL, `self_rating_comment` TEXT, `self_rating_tags` BLOB NOT NULL, `self_rating_isPrivate` INTEGER NOT NULL, PRIMARY KEY(`subjectId`))"

        private const val COPY_ROWS: String = "INSERT INTO `_new_subject_collection` (`subjectId`,`name`,`nameCn`,`summary`,`nsfw`,`imageLarge`,`totalEpisodes`,`airDate`,`aliases`,`tags`,`completeDate`,`collectionType`,`lastUpdated`,`cachedStaffUpdated`,`cachedCharactersUpdated`,`collection_stats_wish`,`collection_stats_doing`,`collection_stats_done`,`collection_stats_onHold`,`collection_stats_dropped`,`rating_rank`,`rating_total`,`rating_score`,`rating_count_s1`,`rating_count_s2`,`rating_count_s3`,`rating_count_s4`,`rating_count_s5`,`rating_count_s6`,`rating_count_s7`,`rating_count_s8`,`rating_count_s9`,`rating_count_s10`,`self_rating_score`,`self_rating_comment`,`self_rating_tags`,`self_rating_isPrivate`) SELECT `subjectId`,`name`,`nameCn`,`summary`,`nsfw`,`imageLarge`,`totalEpisodes`,`airDate`,`aliases`,`tags`,`completeDate`,`collectionType`,`lastUpdated`,`cachedStaffUpdated`,`cachedCharactersUpdated`,`collection_stats_wish`,`collection_stats_doing`,`collection_stats_done`,`collection_stats_onHold`,`collection_stats_dropped`,`rating_rank`,`rating_total`,`rating_score`,`rating_count_s1`,`rating_count_s2`,`rating_count_s3`,`rating_count_s4`,`rating_count_s5`,`rating_count_s6`,`rating_count_s7`,`rating_count_s8`,`rating_count_s9`,`rating_count_s10`,`self_rating_score`,`self_rating_comment`,`self_rating_tags`,`self_rating_isPrivate` FROM `subject_collection`"

        private const val DROP_OLD_TABLE: String = "DROP TABLE `subject_collection`"

        private const val RENAME_NEW_TABLE: String = "ALTER TABLE `_new_subject_collection` RENAME TO `subject_collection`"

        private const val CREATE_LAST_UPDATED_INDEX: String = "CREATE INDEX IF NOT EXISTS `index_subject_collection_lastUpdated` ON `subject_collection` (`lastUpdated` DESC)"
    }
}
