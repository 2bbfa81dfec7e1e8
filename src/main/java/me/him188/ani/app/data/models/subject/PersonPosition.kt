package me.him188.ani.app.data.models.subject

/**
 * A person's job on a subject's staff. Stored as its integer [value].
 */
@JvmInline
value class PersonPosition(val value: Int)
