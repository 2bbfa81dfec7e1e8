/*
 * Overwrites the `character` row whose characterId equals the entity's, writing all five columns
 * from the entity.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import me.him188.ani.app.data.persistent.database.entity.CharacterEntity

internal class CharacterUpdateAdapter() : EntityDeleteOrUpdateAdapter<CharacterEntity>() {
    protected override fun createQuery(): String =
        "UPDATE `character` SET `characterId` = ?,`name` = ?,`nameCn` = ?,`imageLarge` = ?,`imageMedium` = ? WHERE `characterId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CharacterEntity) {
        statement.bindLong(1, entity.characterId.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameCn)
        statement.bindText(4, entity.imageLarge)
        statement.bindText(5, entity.imageMedium)
        // The sixth placeholder is the WHERE key and reuses characterId. SET therefore writes the
        // same id back and never moves the row, and an entity with no stored row changes nothing.
        statement.bindLong(6, entity.characterId.toLong())
    }
}
