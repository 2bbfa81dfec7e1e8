/*
 * Upgrades schema 5 to 6 by adding two integer columns to `subject_collection`, then runs the
 * `Migration_5_6` hook.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_5_6_Impl() : Migration(5, 6) {
  private val callback: AutoMigrationSpec

  init {
    callback = Migrations.Migration_5_6()
  }

  override fun migrate(connection: SQLiteConnection) {
    // Adding a NOT NULL column to a table that already holds rows requires a default. Every
    // existing subject therefore starts with 0 in both new columns.
    connection.execSQL("ALTER TABLE `subject_collection` ADD COLUMN `cachedStaffUpdated` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `subject_collection` ADD COLUMN `cachedCharactersUpdated` INTEGER NOT NULL DEFAULT 0")
    callback.onPostMigrate(connection)
  }
}
