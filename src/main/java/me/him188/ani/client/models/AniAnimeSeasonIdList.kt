package me.him188.ani.client.models

import kotlinx.serialization.Serializable

/**
 * 列表
 *
 */
@Serializable
data class AniAnimeSeasonIdList(
  /* 列表项 */ val list: List<AniAnimeSeasonId>,
)
