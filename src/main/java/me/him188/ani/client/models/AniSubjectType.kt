/*
 * Maps subject types to their JSON strings, currently only ANIME.
 */
package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 条目类型
 *
 * Values: ANIME
 */
@Serializable
public enum class AniSubjectType(public val value: String) {
    @SerialName(value = "ANIME") ANIME("ANIME");

    /**
     * Returns the same string as the JSON name, so string templates match the serialized form.
     */
    override fun toString(): String = value
}
