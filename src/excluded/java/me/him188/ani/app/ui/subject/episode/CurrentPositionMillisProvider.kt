/*
 * Suspends to read the player's current position in milliseconds via the view model.
 */
package me.him188.ani.app.ui.subject.episode

internal class CurrentPositionMillisProvider(
    private val viewModel: EpisodeViewModel,
) {
    suspend operator fun invoke(): Long = viewModel.player.getCurrentPositionMillis()
}
