/*
 * Receives nullable media properties and forwards each known duration to a downstream duration
 * collector, so it can sit where a properties collector is expected.
 */
package me.him188.ani.app.ui.subject.episode

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import org.openani.mediamp.metadata.MediaProperties

internal class MediaDurationFlowAltCollector(
    private val downstream: FlowCollector<Duration>,
) : FlowCollector<MediaProperties?> {
    override suspend fun emit(value: MediaProperties?) {
        // Null properties are skipped rather than forwarded
        val duration = value?.durationMillis?.toDuration(DurationUnit.MILLISECONDS)
        // Properties with a null durationMillis are dropped too, so downstream only ever receives
        // real durations.
        if (duration != null) {
            downstream.emit(duration)
        }
    }
}
