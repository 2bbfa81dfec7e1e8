/*
 * Airing window with optional begin, end and recurrence, each null when missing.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniSubjectAiringInfo(
    val begin: String? = null,
    val recurrence: AniAnimeRecurrence? = null,
    val end: String? = null,
)
