/*
 * Inserts a CharacterEntity into `character`, binding the id as an integer and the name and image
 * fields as text.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import me.him188.ani.app.data.persistent.database.entity.CharacterEntity

internal class CharacterInsertAdapter() : EntityInsertAdapter<CharacterEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `character` (`characterId`,`name`,`nameCn`,`imageLarge`,`imageMedium`) VALUES (?,?,?,?,?)"

    /**
     * Indices start at 1 and follow the column list in createQuery, so a column added or moved
     * there must move here too.
     */
    protected override fun bind(statement: SQLiteStatement, entity: CharacterEntity) {
        statement.bindLong(1, entity.characterId.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameCn)
        statement.bindText(4, entity.imageLarge)
        statement.bindText(5, entity.imageMedium)
    }
}
