/*
 * Inserts a PersonEntity into `person`, with the id and type stored as integers and the remaining
 * fields bound as text in column order.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import me.him188.ani.app.data.persistent.database.entity.PersonEntity

internal class PersonInsertAdapter() : EntityInsertAdapter<PersonEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `person` (`personId`,`name`,`nameCn`,`imageLarge`,`imageMedium`,`type`,`summary`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PersonEntity) {
        statement.bindLong(1, entity.personId.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameCn)
        statement.bindText(4, entity.imageLarge)
        statement.bindText(5, entity.imageMedium)
        // The type column holds the integer from type.value, so the stored number depends on that
        // property rather than on the type itself.
        statement.bindLong(6, entity.type.value.toLong())
        statement.bindText(7, entity.summary)
    }
}
