/*
 * Moves the schema from version 14 to 15 by adding four relation columns to subject_collection in
 * place, without rebuilding the table, then running the spec's onPostMigrate hook.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_14_15_Impl : Migration(14, 15) {
    private val callback: AutoMigrationSpec = Migrations.Migration_14_15()

    override fun migrate(connection: SQLiteConnection) {
        // SQLite requires a non-NULL default when adding a NOT NULL column, and every existing row
        // receives the '[]' default.
        connection.execSQL("ALTER TABLE `subject_collection` ADD COLUMN `relations_seriesMainSubjectIds` BLOB NOT NULL DEFAULT '[]'")
        connection.execSQL("ALTER TABLE `subject_collection` ADD COLUMN `relations_seriesMainSubjectNames` BLOB NOT NULL DEFAULT '[]'")
        connection.execSQL("ALTER TABLE `subject_collection` ADD COLUMN `relations_sequelSubjects` BLOB NOT NULL DEFAULT '[]'")
        connection.execSQL("ALTER TABLE `subject_collection` ADD COLUMN `relations_sequelSubjectNames` BLOB NOT NULL DEFAULT '[]'")
        callback.onPostMigrate(connection)
    }
}
