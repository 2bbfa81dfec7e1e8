/*
 * Moves the database from version 7 to 8 by adding one column to subject_collection in a single
 * statement, then runs the spec's onPostMigrate hook.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AniDatabase_AutoMigration_7_8_Impl : Migration {
    private val callback: AutoMigrationSpec

    constructor() : super(
        7,
        8,
    ) {
        this.callback = Migrations.Migration_7_8()
    }

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(SQL)
        this.callback.onPostMigrate(connection)
    }

    public companion object {
        /**
         * SQLite needs a non-null default to add a NOT NULL column, so every existing row reads 0
         * here.
         */
        private const val SQL: String = "ALTER TABLE `subject_collection` ADD COLUMN `lastFetched` INTEGER NOT NULL DEFAULT 0"
    }
}
