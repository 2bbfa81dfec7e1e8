/*
 * Enumerates three email language codes, each carrying a string identical to its constant name.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
public enum class AniEmailLanguage(public val value: String) {
    EN("EN"),
    ZH_HANS("ZH_HANS"),
    ZH_HANT("ZH_HANT"),
    ;

    override fun toString(): String = value
}
