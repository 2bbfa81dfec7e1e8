package me.him188.ani.app.data.models.subject

/**
 * The kind of a person: an individual, a company or a group. Stored as its integer [value].
 */
@JvmInline
value class PersonType(val value: Int)
