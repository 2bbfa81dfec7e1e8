/*
 * Collection statuses, each carrying a string value.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
enum class AniSubjectCollectionType(val value: String) {
    WISH("WISH"),
    DONE("DONE"),
    DOING("DOING"),
    ON_HOLD("ON_HOLD"),
    DROPPED("DROPPED");

    /**
     * Returns the stored value, which matches each constant's name.
     */
    override fun toString(): String = value
}
