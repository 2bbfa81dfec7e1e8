/*
 * Enum of three NSFW filter modes, each serialized under its lowercase name.
 */
package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AniNsfwFilter(val value: String) {
    @SerialName("include") INCLUDE("include"),
    @SerialName("only") ONLY("only"),
    @SerialName("exclude") EXCLUDE("exclude");

    /**
     * Returns the wire string, so string templates yield the serialized form.
     */
    override fun toString(): String = value
}
