/*
 * Pairs an opType string with a Long subjectId, each serialized under the same JSON name.
 */
package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AniDeleteCollection(

    @SerialName(value = "opType") val opType: kotlin.String,

    @SerialName(value = "subjectId") val subjectId: kotlin.Long

)
