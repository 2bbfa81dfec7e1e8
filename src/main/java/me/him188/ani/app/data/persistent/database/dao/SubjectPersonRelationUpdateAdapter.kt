/*
 * Updates a `subject_person` link row, found by its subjectId and personId pair, from a
 * SubjectPersonRelationEntity.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import me.him188.ani.app.data.persistent.database.entity.SubjectPersonRelationEntity

internal class SubjectPersonRelationUpdateAdapter() :
    EntityDeleteOrUpdateAdapter<SubjectPersonRelationEntity>() {
    protected override fun createQuery(): String =
        "UPDATE `subject_person` SET `subjectId` = ?,`index` = ?,`personId` = ?,`position` = ? WHERE `subjectId` = ? AND `personId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: SubjectPersonRelationEntity) {
        statement.bindLong(1, entity.subjectId.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.personId.toLong())
        // position is stored as the integer from its value property.
        statement.bindLong(4, entity.position.value.toLong())
        // Slots 5 and 6 rebind the same subjectId and personId as the WHERE pair. SET writes those
        // ids back unchanged, so only index and position can actually change.
        statement.bindLong(5, entity.subjectId.toLong())
        statement.bindLong(6, entity.personId.toLong())
    }
}
