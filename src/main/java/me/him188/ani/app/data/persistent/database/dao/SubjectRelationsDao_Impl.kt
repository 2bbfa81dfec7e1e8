/*
 * Implements SubjectRelationsDao against a RoomDatabase. Five upsert adapters write
 * subject-to-character links, subject-to-person links, persons, characters and character-actor
 * links, and three query methods read them back as lists of view objects. Each adapter pairs an
 * INSERT with an UPDATE and uses the UPDATE when the insert conflicts with an existing row. The
 * read methods return Flows that rerun their query whenever one of their listed tables changes.
 * Wrapped values such as role, position and type are stored as their Int value and rebuilt by
 * passing that Int back to the wrapper's constructor.
 */
package me.him188.ani.app.data.persistent.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import me.him188.ani.app.data.models.subject.CharacterRole
import me.him188.ani.app.data.models.subject.PersonPosition
import me.him188.ani.app.data.models.subject.PersonType
import me.him188.ani.app.data.persistent.database.entity.CharacterActorEntity
import me.him188.ani.app.data.persistent.database.entity.CharacterEntity
import me.him188.ani.app.data.persistent.database.entity.PersonEntity
import me.him188.ani.app.data.persistent.database.entity.SubjectCharacterRelationEntity
import me.him188.ani.app.data.persistent.database.entity.SubjectPersonRelationEntity

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces", "ktlint:standard:chain-method-continuation")
public class SubjectRelationsDao_Impl(
  __db: RoomDatabase,
) : SubjectRelationsDao {
  /**
   * The single database handle that every suspending upsert and every Flow query runs against.
   */
  private val __db: RoomDatabase

  /**
   * Writes subject_character rows. The update path identifies a row by the pair of subjectId and
   * characterId.
   */
  private val __upsertAdapterOfSubjectCharacterRelationEntity: EntityUpsertAdapter<SubjectCharacterRelationEntity>

  /**
   * Writes subject_person rows. The update path identifies a row by the pair of subjectId and
   * personId.
   */
  private val __upsertAdapterOfSubjectPersonRelationEntity: EntityUpsertAdapter<SubjectPersonRelationEntity>

  /**
   * Writes person rows. The update path identifies a row by personId alone.
   */
  private val __upsertAdapterOfPersonEntity: EntityUpsertAdapter<PersonEntity>

  /**
   * Writes character rows. The update path identifies a row by characterId alone.
   */
  private val __upsertAdapterOfCharacterEntity: EntityUpsertAdapter<CharacterEntity>

  /**
   * Writes character_actor rows. The update path matches rows by characterId only.
   */
  private val __upsertAdapterOfCharacterActorEntity: EntityUpsertAdapter<CharacterActorEntity>
  /**
   * All five adapters are built once per DAO instance, before any upsert method can run. Each
   * adapter keeps its SQL text and binding logic for the life of the DAO.
   */
  init {
    this.__db = __db
    // The insert binds the four columns in the order listed in the SQL. The role wrapper is
    // unwrapped to its Int and stored as a long, so a role whose value is 2 lands in the column as
    // 2.
    this.__upsertAdapterOfSubjectCharacterRelationEntity = EntityUpsertAdapter<SubjectCharacterRelationEntity>(object : EntityInsertAdapter<SubjectCharacterRelationEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `subject_character` (`subjectId`,`index`,`characterId`,`role`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubjectCharacterRelationEntity) {
        statement.bindLong(1, entity.subjectId.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.characterId.toLong())
        val _tmp: Int = entity.role.value
        statement.bindLong(4, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<SubjectCharacterRelationEntity>() {
      // The UPDATE first sets all four columns, including the two key columns rewritten to their
      // own values. It then binds subjectId and characterId a second time as parameters 5 and 6
      // for the WHERE clause. For example, the entity (subjectId 10, index 3, characterId 55, role
      // value 1) becomes SET 10, 3, 55, 1 WHERE subjectId = 10 AND characterId = 55, so only index
      // and role can actually change.
      protected override fun createQuery(): String = "UPDATE `subject_character` SET `subjectId` = ?,`index` = ?,`characterId` = ?,`role` = ? WHERE `subjectId` = ? AND `characterId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SubjectCharacterRelationEntity) {
        statement.bindLong(1, entity.subjectId.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.characterId.toLong())
        val _tmp: Int = entity.role.value
        statement.bindLong(4, _tmp.toLong())
        // Parameters 5 and 6 must repeat the key values from the same entity; otherwise the update
        // would target a different relation row.
        statement.bindLong(5, entity.subjectId.toLong())
        statement.bindLong(6, entity.characterId.toLong())
      }
    })
    // Works like the subject_character adapter. The position wrapper is stored as its Int value in
    // the last column.
    this.__upsertAdapterOfSubjectPersonRelationEntity = EntityUpsertAdapter<SubjectPersonRelationEntity>(object : EntityInsertAdapter<SubjectPersonRelationEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `subject_person` (`subjectId`,`index`,`personId`,`position`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubjectPersonRelationEntity) {
        statement.bindLong(1, entity.subjectId.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.personId.toLong())
        val _tmp: Int = entity.position.value
        statement.bindLong(4, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<SubjectPersonRelationEntity>() {
      // SET covers all four columns, and parameters 5 and 6 repeat subjectId and personId for the
      // WHERE clause. An existing pair therefore has only its index and position rewritten.
      protected override fun createQuery(): String = "UPDATE `subject_person` SET `subjectId` = ?,`index` = ?,`personId` = ?,`position` = ? WHERE `subjectId` = ? AND `personId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SubjectPersonRelationEntity) {
        statement.bindLong(1, entity.subjectId.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.personId.toLong())
        val _tmp: Int = entity.position.value
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.subjectId.toLong())
        statement.bindLong(6, entity.personId.toLong())
      }
    })
    // Binds seven columns. The four name and image fields and summary go through bindText, and the
    // type wrapper is stored as its Int value.
    this.__upsertAdapterOfPersonEntity = EntityUpsertAdapter<PersonEntity>(object : EntityInsertAdapter<PersonEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `person` (`personId`,`name`,`nameCn`,`imageLarge`,`imageMedium`,`type`,`summary`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PersonEntity) {
        statement.bindLong(1, entity.personId.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameCn)
        statement.bindText(4, entity.imageLarge)
        statement.bindText(5, entity.imageMedium)
        val _tmp: Int = entity.type.value
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.summary)
      }
    }, object : EntityDeleteOrUpdateAdapter<PersonEntity>() {
      // This statement has eight parameters: seven for SET in column order, plus personId again
      // for the WHERE clause. An upsert of an existing person replaces every descriptive column
      // with the new entity's values.
      protected override fun createQuery(): String = "UPDATE `person` SET `personId` = ?,`name` = ?,`nameCn` = ?,`imageLarge` = ?,`imageMedium` = ?,`type` = ?,`summary` = ? WHERE `personId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PersonEntity) {
        statement.bindLong(1, entity.personId.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameCn)
        statement.bindText(4, entity.imageLarge)
        statement.bindText(5, entity.imageMedium)
        val _tmp: Int = entity.type.value
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.summary)
        // The WHERE parameter must be the same personId bound at position 1, so the row updated is
        // the one whose insert conflicted.
        statement.bindLong(8, entity.personId.toLong())
      }
    })
    // Binds five columns. Unlike person, character has no type or summary column.
    this.__upsertAdapterOfCharacterEntity = EntityUpsertAdapter<CharacterEntity>(object : EntityInsertAdapter<CharacterEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `character` (`characterId`,`name`,`nameCn`,`imageLarge`,`imageMedium`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CharacterEntity) {
        statement.bindLong(1, entity.characterId.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameCn)
        statement.bindText(4, entity.imageLarge)
        statement.bindText(5, entity.imageMedium)
      }
    }, object : EntityDeleteOrUpdateAdapter<CharacterEntity>() {
      // This statement has six parameters: five for SET and characterId repeated as the sixth for
      // the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `character` SET `characterId` = ?,`name` = ?,`nameCn` = ?,`imageLarge` = ?,`imageMedium` = ? WHERE `characterId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CharacterEntity) {
        statement.bindLong(1, entity.characterId.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.nameCn)
        statement.bindText(4, entity.imageLarge)
        statement.bindText(5, entity.imageMedium)
        statement.bindLong(6, entity.characterId.toLong())
      }
    })
    // The insert binds only the two id columns. The actor's details live in the person table and
    // are joined in when read.
    this.__upsertAdapterOfCharacterActorEntity = EntityUpsertAdapter<CharacterActorEntity>(object : EntityInsertAdapter<CharacterActorEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `character_actor` (`characterId`,`actorPersonId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CharacterActorEntity) {
        statement.bindLong(1, entity.characterId.toLong())
        statement.bindLong(2, entity.actorPersonId.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<CharacterActorEntity>() {
      // The WHERE clause filters on characterId only, bound as parameter 3. Every existing row for
      // that character therefore receives the new actorPersonId.
      protected override fun createQuery(): String = "UPDATE `character_actor` SET `characterId` = ?,`actorPersonId` = ? WHERE `characterId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CharacterActorEntity) {
        statement.bindLong(1, entity.characterId.toLong())
        statement.bindLong(2, entity.actorPersonId.toLong())
        statement.bindLong(3, entity.characterId.toLong())
      }
    })
  }

  /**
   * performSuspending is called as a writable (not read-only) operation inside a transaction. The
   * whole list is upserted row by row in that single transaction, so a failure on one element
   * leaves none of the batch applied. An empty list runs no statements.
   */
  public override suspend fun upsertSubjectCharacterRelations(list: List<SubjectCharacterRelationEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __upsertAdapterOfSubjectCharacterRelationEntity.upsert(_connection, list)
  }

  /**
   * Same transactional batch write as above, applied to subject_person through its own adapter.
   */
  public override suspend fun upsertSubjectPersonRelations(list: List<SubjectPersonRelationEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __upsertAdapterOfSubjectPersonRelationEntity.upsert(_connection, list)
  }

  /**
   * Upserts persons in one write transaction. Persons referenced by subject_person or
   * character_actor rows are resolved at read time by joining on personId.
   */
  public override suspend fun upsertPersons(list: List<PersonEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __upsertAdapterOfPersonEntity.upsert(_connection, list)
  }

  /**
   * Upserts characters in one write transaction. The character query below joins these rows with
   * subject_character on characterId.
   */
  public override suspend fun upsertCharacters(list: List<CharacterEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __upsertAdapterOfCharacterEntity.upsert(_connection, list)
  }

  /**
   * Upserts character-actor links in one write transaction, going through the update path
   * described at the adapter when an insert conflicts.
   */
  public override suspend fun upsertCharacterActors(list: List<CharacterActorEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __upsertAdapterOfCharacterActorEntity.upsert(_connection, list)
  }

  /**
   * The NATURAL JOIN matches on every column name the two tables share. Given the column lists in
   * the insert statements, the only shared name is personId, so each subject_person row for the
   * subject is paired with its person row.
   */
  public override fun subjectRelatedPersonsFlow(subjectId: Int): Flow<List<RelatedPersonView>> {
    val _sql: String = """
        |
        |        SELECT * FROM person NATURAL JOIN subject_person as s
        |        WHERE s.subjectId = ?
        |    
        """.trimMargin()
    // The Flow runs the block in a transaction and reruns it whenever the person or subject_person
    // table is invalidated. A write to either table therefore makes collectors receive a fresh
    // list.
    return createFlow(__db, true, arrayOf("person", "subject_person"), { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The query has a single placeholder, so only index 1 is bound. The statement is prepared
        // again on every rerun, so each run binds the subjectId captured when the Flow was
        // created.
        _stmt.bindLong(_argIndex, subjectId.toLong())
        // Column positions are looked up by name once per run, before stepping through rows. A
        // missing column throws here rather than returning partial data.
        val _columnIndexOfPersonId: Int = getColumnIndexOrThrow(_stmt, "personId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameCn: Int = getColumnIndexOrThrow(_stmt, "nameCn")
        val _columnIndexOfImageLarge: Int = getColumnIndexOrThrow(_stmt, "imageLarge")
        val _columnIndexOfImageMedium: Int = getColumnIndexOrThrow(_stmt, "imageMedium")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<RelatedPersonView> = mutableListOf()
        // Each step advances to the next joined row and returns false after the last one. A
        // subject with no linked persons yields an empty list rather than null.
        while (_stmt.step()) {
          val _tmpSubjectId: Int
          // Integers are read as long and narrowed with toInt. The values were written from Int
          // fields, so they come back unchanged.
          _tmpSubjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpPosition: PersonPosition
          // Rebuilds the position wrapper from the stored Int, mirroring the unwrapping done by
          // the subject_person adapter.
          _tmpPosition = PersonPosition(_stmt.getLong(_columnIndexOfPosition).toInt())
          val _tmpPerson: PersonEntity
          val _tmpPersonId: Int
          _tmpPersonId = _stmt.getLong(_columnIndexOfPersonId).toInt()
          val _tmpName: String
          // Text columns are read into non-null String fields of the rebuilt entity.
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameCn: String
          _tmpNameCn = _stmt.getText(_columnIndexOfNameCn)
          val _tmpImageLarge: String
          _tmpImageLarge = _stmt.getText(_columnIndexOfImageLarge)
          val _tmpImageMedium: String
          _tmpImageMedium = _stmt.getText(_columnIndexOfImageMedium)
          val _tmpType: PersonType
          _tmpType = PersonType(_stmt.getLong(_columnIndexOfType).toInt())
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          // The person columns are assembled into a full PersonEntity. That entity is then nested
          // inside the view together with the relation's subjectId, index and position.
          _tmpPerson = PersonEntity(_tmpPersonId,_tmpName,_tmpNameCn,_tmpImageLarge,_tmpImageMedium,_tmpType,_tmpSummary)
          val _item: RelatedPersonView
          _item = RelatedPersonView(_tmpSubjectId,_tmpIndex,_tmpPosition,_tmpPerson)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even if reading or mapping a row
        // throws.
        _stmt.close()
      }
    })
  }

  /**
   * Uses the same NATURAL JOIN pattern as the person query. Here the only column name shared by
   * character and subject_character is characterId, so each relation row is joined to its
   * character.
   */
  public override fun subjectRelatedCharactersFlow(subjectId: Int): Flow<List<RelatedCharacterView>> {
    val _sql: String = """
        |
        |        SELECT * FROM character NATURAL JOIN subject_character as s
        |        WHERE s.subjectId = ?
        |    
        """.trimMargin()
    // Reruns whenever the character or subject_character table is invalidated.
    return createFlow(__db, true, arrayOf("character", "subject_character"), { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, subjectId.toLong())
        val _columnIndexOfCharacterId: Int = getColumnIndexOrThrow(_stmt, "characterId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameCn: Int = getColumnIndexOrThrow(_stmt, "nameCn")
        val _columnIndexOfImageLarge: Int = getColumnIndexOrThrow(_stmt, "imageLarge")
        val _columnIndexOfImageMedium: Int = getColumnIndexOrThrow(_stmt, "imageMedium")
        val _columnIndexOfSubjectId: Int = getColumnIndexOrThrow(_stmt, "subjectId")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _result: MutableList<RelatedCharacterView> = mutableListOf()
        // Builds one view per joined row. No rows produces an empty list.
        while (_stmt.step()) {
          val _tmpSubjectId: Int
          _tmpSubjectId = _stmt.getLong(_columnIndexOfSubjectId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpRole: CharacterRole
          // Rebuilds the role wrapper from its stored Int, the reverse of the unwrapping done in
          // the subject_character adapter.
          _tmpRole = CharacterRole(_stmt.getLong(_columnIndexOfRole).toInt())
          val _tmpCharacter: CharacterEntity
          val _tmpCharacterId: Int
          _tmpCharacterId = _stmt.getLong(_columnIndexOfCharacterId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameCn: String
          _tmpNameCn = _stmt.getText(_columnIndexOfNameCn)
          val _tmpImageLarge: String
          _tmpImageLarge = _stmt.getText(_columnIndexOfImageLarge)
          val _tmpImageMedium: String
          _tmpImageMedium = _stmt.getText(_columnIndexOfImageMedium)
          // The character has only five columns, so the view holds just the relation fields plus
          // this entity.
          _tmpCharacter = CharacterEntity(_tmpCharacterId,_tmpName,_tmpNameCn,_tmpImageLarge,_tmpImageMedium)
          val _item: RelatedCharacterView
          _item = RelatedCharacterView(_tmpSubjectId,_tmpIndex,_tmpRole,_tmpCharacter)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * The SQL is built once per call with one placeholder per requested id. For example, ids [3, 7]
   * produce WHERE characterId IN (?,?). The placeholder count is fixed from the array's size at
   * call time.
   */
  public override fun characterActorsFlow(characterIds: IntArray): Flow<List<CharacterActorView>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    // An explicit ON condition is used because the join columns have different names:
    // actorPersonId in character_actor and personId in person.
    _stringBuilder.append("        SELECT * FROM character_actor JOIN person ON character_actor.actorPersonId = person.personId")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE characterId IN (")
    val _inputSize: Int = characterIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    // Reruns whenever character_actor or person changes, so an edit to an actor's person row is
    // picked up too.
    return createFlow(__db, true, arrayOf("character_actor", "person"), { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the ids in array order starting at index 1. With [3, 7], 3 goes to parameter 1 and
        // 7 to parameter 2, matching the placeholders appended above.
        for (_item: Int in characterIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfCharacterId: Int = getColumnIndexOrThrow(_stmt, "characterId")
        val _columnIndexOfActorPersonId: Int = getColumnIndexOrThrow(_stmt, "actorPersonId")
        // Both actorPersonId and personId are read. Because of the join condition, they hold the
        // same value in every row.
        val _columnIndexOfPersonId: Int = getColumnIndexOrThrow(_stmt, "personId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNameCn: Int = getColumnIndexOrThrow(_stmt, "nameCn")
        val _columnIndexOfImageLarge: Int = getColumnIndexOrThrow(_stmt, "imageLarge")
        val _columnIndexOfImageMedium: Int = getColumnIndexOrThrow(_stmt, "imageMedium")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _result: MutableList<CharacterActorView> = mutableListOf()
        // A character with several actor rows yields one view per actor. Ids with no actor rows
        // contribute nothing.
        while (_stmt.step()) {
          val _tmpCharacterId: Int
          _tmpCharacterId = _stmt.getLong(_columnIndexOfCharacterId).toInt()
          val _tmpActorPersonId: Int
          _tmpActorPersonId = _stmt.getLong(_columnIndexOfActorPersonId).toInt()
          val _tmpPerson: PersonEntity
          val _tmpPersonId: Int
          _tmpPersonId = _stmt.getLong(_columnIndexOfPersonId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNameCn: String
          _tmpNameCn = _stmt.getText(_columnIndexOfNameCn)
          val _tmpImageLarge: String
          _tmpImageLarge = _stmt.getText(_columnIndexOfImageLarge)
          val _tmpImageMedium: String
          _tmpImageMedium = _stmt.getText(_columnIndexOfImageMedium)
          val _tmpType: PersonType
          _tmpType = PersonType(_stmt.getLong(_columnIndexOfType).toInt())
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          _tmpPerson = PersonEntity(_tmpPersonId,_tmpName,_tmpNameCn,_tmpImageLarge,_tmpImageMedium,_tmpType,_tmpSummary)
          val _item_1: CharacterActorView
          // Each view carries the character id, the actor's person id and the joined PersonEntity.
          _item_1 = CharacterActorView(_tmpCharacterId,_tmpActorPersonId,_tmpPerson)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list. The wrapped values are converted inline through their value property
     * and constructors, so no separate converter classes are involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
