/*
 * Serializable enum of registration error codes, each paired with a string value.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
enum class AniRegisterErrors(val value: String) {
    INVALID_PASSWORD("INVALID_PASSWORD"),
    USERNAME_ALREADY_EXIST("USERNAME_ALREADY_EXIST"),
    INVALID_USERNAME("INVALID_USERNAME"),
    ;

    /**
     * toString returns value, which here is the same as each constant's name.
     */
    override fun toString(): String = value
}
