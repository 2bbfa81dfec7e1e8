/*
 * Serializable response holding a single URL string for the OAuth redirect.
 */
package me.him188.ani.client.models

import kotlinx.serialization.Serializable

@Serializable
data class AniOAuthRedirectResponse(
    val url: String,
)
