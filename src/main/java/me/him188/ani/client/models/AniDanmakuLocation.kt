/*
 * Enum of danmaku placements, each carrying a string value.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 弹幕位置
 */
@Serializable
enum class AniDanmakuLocation(val value: String) {
    TOP("TOP"),
    BOTTOM("BOTTOM"),
    NORMAL("NORMAL");

    /**
     * Returns value, so TOP prints as "TOP".
     */
    override fun toString(): String {
        return value
    }
}
