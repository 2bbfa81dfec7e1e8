/*
 * Moves schema 2 to 3 with no SQL of its own; the whole step is `Migrations.Migration_2_3`'s
 * `onPostMigrate`.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class AniDatabase_AutoMigration_2_3_Impl() : Migration(2, 3) {
  private val callback: AutoMigrationSpec

  init {
    callback = Migrations.Migration_2_3()
  }

  override fun migrate(connection: SQLiteConnection) {
    callback.onPostMigrate(connection)
  }
}
