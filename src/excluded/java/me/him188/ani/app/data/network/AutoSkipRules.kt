/*
 * Fetches auto-skip rules for one fixed episode through the repository's api wrapper.
 */
package me.him188.ani.app.data.network

internal class AutoSkipRules(
    private val repository: AutoSkipRepository,
    private val episodeId: Int,
) {
    suspend operator fun invoke(): List<Long> {
        return repository.api { fetchAutoSkipRules(episodeId) }
    }
}
