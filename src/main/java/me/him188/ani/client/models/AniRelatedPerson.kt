package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * All fields are required; position stays a raw Int with no enum mapping here.
 */
@Serializable
data class AniRelatedPerson(
    val index: Int,
    val person: AniPerson,
    val position: Int,
)
