package me.him188.ani.app.data.persistent.database.entity

import me.him188.ani.app.data.models.subject.CharacterRole
import me.him188.ani.app.data.models.subject.PersonPosition
import me.him188.ani.app.data.models.subject.PersonType

/** A row of `person`. */
data class PersonEntity(
    val personId: Int,
    val name: String,
    val nameCn: String,
    val imageLarge: String,
    val imageMedium: String,
    val type: PersonType,
    val summary: String,
)

/** A row of `character`. */
data class CharacterEntity(
    val characterId: Int,
    val name: String,
    val nameCn: String,
    val imageLarge: String,
    val imageMedium: String,
)

/** A row of `character_actor`: the person who voices or plays a character. */
data class CharacterActorEntity(
    val characterId: Int,
    val actorPersonId: Int,
)

/** A row of `subject_character`: a character of a subject, at [index] in the subject's list. */
data class SubjectCharacterRelationEntity(
    val subjectId: Int,
    val index: Int,
    val characterId: Int,
    val role: CharacterRole,
)

/** A row of `subject_person`: a person on a subject's staff, at [index] in the subject's list. */
data class SubjectPersonRelationEntity(
    val subjectId: Int,
    val index: Int,
    val personId: Int,
    val position: PersonPosition,
)
