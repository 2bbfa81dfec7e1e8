package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 位置
 *
 * Values: TOP,BOTTOM,NORMAL
 */

@Serializable
    
enum class AniDanmakuLocationEntity(val value: kotlin.String) {

    /**
     * The wire name and value are the same text, so JSON and toString agree. Renaming a constant
     * alone keeps the wire format.
     */
    @SerialName(value = "TOP") TOP("TOP"),

    @SerialName(value = "BOTTOM") BOTTOM("BOTTOM"),

    @SerialName(value = "NORMAL") NORMAL("NORMAL");

    /**
     * Override [toString()] to return [value] instead of the enum variable name.
     */
    override fun toString(): String = value
}
