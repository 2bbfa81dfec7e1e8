package me.him188.ani.app.data.models.subject

/**
 * A character's place in a subject: main, supporting or guest. Stored as its integer [value].
 */
@JvmInline
value class CharacterRole(val value: Int)
