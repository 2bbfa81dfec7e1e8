package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 角色, after the character table. [actors] is empty unless they were asked for.
 */
@Serializable
data class AniCharacter(
    val id: Long,
    val name: String,
    val nameCn: String,
    val imageLarge: String,
    val imageMedium: String,
    val actors: List<AniPerson> = emptyList(),
)
