/*
 * The watch states a client may set on episodes. It has the read-side states plus `NOT_COLLECTED`,
 * and `toString` gives each wire string.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 剧集观看状态的更新; NOT_COLLECTED removes the episode's status.
 */
@Serializable
enum class AniEpisodeCollectionTypeUpdate(val value: String) {
    WISH("WISH"),
    DONE("DONE"),
    DROPPED("DROPPED"),
    NOT_COLLECTED("NOT_COLLECTED"),
    ;

    override fun toString(): String = value
}
