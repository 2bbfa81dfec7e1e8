package me.him188.ani.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 排序条件 \'relevance\': 相关性 \'airDateAsc\': 上映日期升序 \'airDateDesc\': 上映日期降序 \'ratingAsc\': 评分升序 \'ratingDesc\': 评分降序 \'rankAsc\': 排名升序 \'rankDesc\': 排名降序
 *
 * Values: relevance,airDateAsc,airDateDesc,ratingAsc,ratingDesc,rankAsc,rankDesc
 */
@Serializable
public enum class AniSubjectSearchSortBy(public val value: String) {
    /**
     * Keep each SerialName equal to its value: serialization uses the annotation, while toString
     * uses the value.
     */
    @SerialName(value = "relevance") RELEVANCE("relevance"),
    @SerialName(value = "airDateAsc") AIR_DATE_ASC("airDateAsc"),
    @SerialName(value = "airDateDesc") AIR_DATE_DESC("airDateDesc"),
    @SerialName(value = "ratingAsc") RATING_ASC("ratingAsc"),
    @SerialName(value = "ratingDesc") RATING_DESC("ratingDesc"),
    @SerialName(value = "rankAsc") RANK_ASC("rankAsc"),
    @SerialName(value = "rankDesc") RANK_DESC("rankDesc");

    /**
     * Gives the wire string, so string templates produce airDateAsc, not AIR_DATE_ASC.
     */
    override fun toString(): String = value
}
