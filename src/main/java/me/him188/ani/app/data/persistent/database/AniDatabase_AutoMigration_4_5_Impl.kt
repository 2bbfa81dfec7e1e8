/*
 * Renames `related_character` to `character_actor` by rebuilding it with the same columns and
 * keys, copying every row. It recreates the indexes under the new name and checks foreign keys
 * before running the `Migration_4_5` hook.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_4_5_Impl() : Migration(4, 5) {
  private val callback: AutoMigrationSpec

  init {
    callback = Migrations.Migration_4_5()
  }

  override fun migrate(connection: SQLiteConnection) {
    // The rows are first copied into `_new_character_actor`. Only after that is the old table
    // dropped and the new one renamed, so the data is never left without a table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_character_actor` (`characterId` INTEGER NOT NULL, `actorPersonId` INTEGER NOT NULL, PRIMARY KEY(`characterId`), FOREIGN KEY(`characterId`) REFERENCES `character`(`characterId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`actorPersonId`) REFERENCES `person`(`personId`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)")
    connection.execSQL("INSERT INTO `_new_character_actor` (`characterId`,`actorPersonId`) SELECT `characterId`,`actorPersonId` FROM `related_character`")
    connection.execSQL("DROP TABLE `related_character`")
    connection.execSQL("ALTER TABLE `_new_character_actor` RENAME TO `character_actor`")
    // Indexes are dropped together with the old table, so they are recreated under names derived
    // from `character_actor`.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_character_actor_characterId_actorPersonId` ON `character_actor` (`characterId`, `actorPersonId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_character_actor_actorPersonId` ON `character_actor` (`actorPersonId` ASC)")
    // Scans `character_actor` for rows whose `characterId` or `actorPersonId` has no parent row,
    // and fails the migration if any are found.
    foreignKeyCheck(connection, "character_actor")
    callback.onPostMigrate(connection)
  }
}
