/*
 * Moves the database from version 9 to 10 by adding two nullable recurrence columns to
 * subject_collection, then runs the spec's onPostMigrate hook.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AniDatabase_AutoMigration_9_10_Impl : Migration {
    private val callback: AutoMigrationSpec

    constructor() : super(
        9,
        10,
    ) {
        this.callback = Migrations.Migration_9_10()
    }

    public override fun migrate(connection: SQLiteConnection) {
        // SQLite's ALTER TABLE adds one column per statement, so each column gets its own call,
        // and existing rows read NULL in both.
        connection.execSQL(ADD_RECURRENCE_START_TIME)
        connection.execSQL(ADD_RECURRENCE_INTERVAL)
        this.callback.onPostMigrate(connection)
    }

    public companion object {
        private const val ADD_RECURRENCE_START_TIME: String = "ALTER TABLE `subject_collection` ADD COLUMN `recurrence_startTime` INTEGER DEFAULT NULL"

        private const val ADD_RECURRENCE_INTERVAL: String = "ALTER TABLE `subject_collection` ADD COLUMN `recurrence_interval` TEXT DEFAULT NULL"
    }
}
