/*
 * Episode watch states, serialized by name. `toString` returns the same wire string.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 剧集观看状态
 */
@Serializable
enum class AniEpisodeCollectionType(val value: String) {
    WISH("WISH"),
    DONE("DONE"),
    DROPPED("DROPPED"),
    ;

    override fun toString(): String = value
}
