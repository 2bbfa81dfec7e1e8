package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Moves from schema 9 to 10 by adding two nullable recurrence columns in place.
 */
class AniDatabase_AutoMigration_9_10_Impl : Migration {
    private val callback: AutoMigrationSpec

    constructor() : super(
        9,
        10,
    ) {
        this.callback = Migrations.Migration_9_10()
    }

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(SQL_0)
        connection.execSQL(SQL_1)
        this.callback.onPostMigrate(connection)
    }

    public companion object {
        /**
         * Existing rows get NULL here, so code that reads recurrence_startTime must handle NULL.
         */
        private const val SQL_0: String = "ALTER TABLE `subject_collection` ADD COLUMN `recurrence_startTime` INTEGER DEFAULT NULL"

        /**
         * recurrence_interval is stored as TEXT and is NULL for existing rows.
         */
        private const val SQL_1: String = "ALTER TABLE `subject_collection` ADD COLUMN `recurrence_interval` TEXT DEFAULT NULL"
    }
}
