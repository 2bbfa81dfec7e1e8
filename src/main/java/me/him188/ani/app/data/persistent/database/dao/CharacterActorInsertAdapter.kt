/*
 * Writes one CharacterActorEntity as a new `character_actor` row. Room takes the SQL from
 * createQuery, then calls bind to fill both placeholders with the two ids, as integers, in column
 * order.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import me.him188.ani.app.data.persistent.database.entity.CharacterActorEntity

internal class CharacterActorInsertAdapter() : EntityInsertAdapter<CharacterActorEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `character_actor` (`characterId`,`actorPersonId`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: CharacterActorEntity) {
        statement.bindLong(1, entity.characterId.toLong())
        statement.bindLong(2, entity.actorPersonId.toLong())
    }
}
