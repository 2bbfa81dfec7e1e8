/*
 * Serializable record pairing an AniCharacter with an integer index and integer role.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniRelatedCharacter(
    val index: Int,
    val character: AniCharacter,
    val role: Int,
)
