/*
 * Wraps a list of AutoSkipRule values as one kotlinx.serialization object with a single rules
 * field.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AutoSkipRules(
    val rules: List<AutoSkipRule>
)
