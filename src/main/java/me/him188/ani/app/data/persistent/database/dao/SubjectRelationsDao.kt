package me.him188.ani.app.data.persistent.database.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import me.him188.ani.app.data.models.subject.CharacterRole
import me.him188.ani.app.data.models.subject.PersonPosition
import me.him188.ani.app.data.persistent.database.entity.CharacterActorEntity
import me.him188.ani.app.data.persistent.database.entity.CharacterEntity
import me.him188.ani.app.data.persistent.database.entity.PersonEntity
import me.him188.ani.app.data.persistent.database.entity.SubjectCharacterRelationEntity
import me.him188.ani.app.data.persistent.database.entity.SubjectPersonRelationEntity

/**
 * The staff and characters cached for each subject.
 */
@Dao
interface SubjectRelationsDao {
    suspend fun upsertSubjectCharacterRelations(list: List<SubjectCharacterRelationEntity>)
    suspend fun upsertSubjectPersonRelations(list: List<SubjectPersonRelationEntity>)
    /**
     * Persons and characters are kept apart from the relation rows, which point to them by
     * personId and characterId, so several subjects can share one row.
     */
    suspend fun upsertPersons(list: List<PersonEntity>)
    suspend fun upsertCharacters(list: List<CharacterEntity>)
    /**
     * Each row links a characterId to an actorPersonId. The person itself is written through
     * upsertPersons.
     */
    suspend fun upsertCharacterActors(list: List<CharacterActorEntity>)
    fun subjectRelatedPersonsFlow(subjectId: Int): Flow<List<RelatedPersonView>>
    fun subjectRelatedCharactersFlow(subjectId: Int): Flow<List<RelatedCharacterView>>
    /**
     * Takes ids for many characters at once and returns one view per character_actor row.
     */
    fun characterActorsFlow(characterIds: IntArray): Flow<List<CharacterActorView>>
}

/**
 * A person as one subject's staff: the `subject_person` row joined with its `person` row.
 */
data class RelatedPersonView(
    val subjectId: Int,
    val index: Int,
    val position: PersonPosition,
    val person: PersonEntity,
)

/**
 * A character of one subject: the `subject_character` row joined with its `character` row.
 */
data class RelatedCharacterView(
    val subjectId: Int,
    val index: Int,
    val role: CharacterRole,
    val character: CharacterEntity,
)

/**
 * A character's actor: the `character_actor` row joined with the actor's `person` row.
 */
data class CharacterActorView(
    val characterId: Int,
    val actorPersonId: Int,
    val person: PersonEntity,
)
