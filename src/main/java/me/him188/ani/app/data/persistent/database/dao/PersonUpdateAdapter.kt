/*
 * Overwrites the `person` row matched by personId with every field of the entity, the id included.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import me.him188.ani.app.data.persistent.database.entity.PersonEntity

internal class PersonUpdateAdapter() : EntityDeleteOrUpdateAdapter<PersonEntity>() {
    protected override fun createQuery(): String =
        "UPDATE `person` SET `personId` = ?,`name` = ?,`nameCn` = ?,`imageLarge` = ?,`imageMedium` = ?,`type` = ?,`summary` = ? WHERE `personId` = ?"

    /**
     * Slots 1 to 7 follow the SET list in the same order as PersonInsertAdapter, and slot 8 is the
     * WHERE key.
     */
    protected override fun bind(statement: SQLiteStatement, entity: PersonEntity) {
        statement.bindLong(1, entity.personId.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameCn)
        statement.bindText(4, entity.imageLarge)
        statement.bindText(5, entity.imageMedium)
        statement.bindLong(6, entity.type.value.toLong())
        statement.bindText(7, entity.summary)
        // Binding personId again as the key means the SET writes the same id back, so an update
        // never changes a row's personId.
        statement.bindLong(8, entity.personId.toLong())
    }
}
