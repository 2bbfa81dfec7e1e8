/*
 * Upgrades schema 3 to 4 by adding staff and cast data. It creates `person` and `character`, the
 * `subject_person` and `subject_character` link tables, and `related_character` linking a
 * character to an actor. The `Migration_3_4` hook runs last.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AniDatabase_AutoMigration_3_4_Impl() : Migration(3, 4) {
  private val callback: AutoMigrationSpec

  init {
    callback = Migrations.Migration_3_4()
  }

  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `person` (`personId` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `imageLarge` TEXT NOT NULL, `imageMedium` TEXT NOT NULL, `type` INTEGER NOT NULL, `summary` TEXT NOT NULL, PRIMARY KEY(`personId`))")
    // The composite key (`subjectId`, `personId`) lets a person appear once per subject. Both
    // foreign keys are deferred, so they are checked only at commit, and within a transaction link
    // rows may be written before their parents. Deleting a subject cascades, while deleting a
    // person who is still linked is refused by RESTRICT.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `subject_person` (`subjectId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `personId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`subjectId`, `personId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`personId`) REFERENCES `person`(`personId`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)")
    // `subjectId` is the leftmost column of the primary key and is already searchable through it,
    // so only `personId` gets its own index.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_person_personId` ON `subject_person` (`personId` ASC)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `character` (`characterId` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameCn` TEXT NOT NULL, `imageLarge` TEXT NOT NULL, `imageMedium` TEXT NOT NULL, PRIMARY KEY(`characterId`))")
    // Follows the same pattern as `subject_person`: one row per character per subject, deferred
    // checks, cascade from the subject, RESTRICT from the character.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `subject_character` (`subjectId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `characterId` INTEGER NOT NULL, `role` INTEGER NOT NULL, PRIMARY KEY(`subjectId`, `characterId`), FOREIGN KEY(`subjectId`) REFERENCES `subject_collection`(`subjectId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`characterId`) REFERENCES `character`(`characterId`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_character_subjectId` ON `subject_character` (`subjectId` ASC)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subject_character_characterId` ON `subject_character` (`characterId` ASC)")
    // `characterId` is the primary key, so a character has at most one actor row here. Removing
    // the character cascades, while removing a person still used as an actor is refused.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `related_character` (`characterId` INTEGER NOT NULL, `actorPersonId` INTEGER NOT NULL, PRIMARY KEY(`characterId`), FOREIGN KEY(`characterId`) REFERENCES `character`(`characterId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`actorPersonId`) REFERENCES `person`(`personId`) ON UPDATE NO ACTION ON DELETE RESTRICT DEFERRABLE INITIALLY DEFERRED)")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_related_character_characterId_actorPersonId` ON `related_character` (`characterId`, `actorPersonId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_related_character_actorPersonId` ON `related_character` (`actorPersonId` ASC)")
    callback.onPostMigrate(connection)
  }
}
