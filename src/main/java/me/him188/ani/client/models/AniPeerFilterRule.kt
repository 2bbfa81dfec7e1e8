package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * BT peer 过滤规则: a peer is blocked when its id or client name matches one of the regexes, or its
 * IP starts with one of the prefixes.
 */
@Serializable
data class AniPeerFilterRule(
    val blockedIdRegex: List<String>,
    val blockedClientRegex: List<String>,
    val blockedIpPrefixes: List<String>,
)
