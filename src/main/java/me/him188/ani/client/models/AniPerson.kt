package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 人物, after the person table. [type] is the raw Int kind of person.
 */
@Serializable
data class AniPerson(
    val id: Long,
    val name: String,
    val nameCn: String,
    val imageLarge: String,
    val imageMedium: String,
    val type: Int,
    val summary: String,
)
