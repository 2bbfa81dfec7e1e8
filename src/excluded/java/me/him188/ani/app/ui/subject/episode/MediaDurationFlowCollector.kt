/*
 * Adapts a duration collector to accept nullable media properties, converting durationMillis to a
 * Duration and forwarding only values that exist.
 */
package me.him188.ani.app.ui.subject.episode

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import org.openani.mediamp.metadata.MediaProperties

internal class MediaDurationFlowCollector(
    private val downstream: FlowCollector<Duration>,
) : FlowCollector<MediaProperties?> {
    override suspend fun emit(value: MediaProperties?) {
        // Null properties are skipped rather than forwarded
        val duration = value?.durationMillis?.toDuration(DurationUnit.MILLISECONDS)
        // A null durationMillis is also dropped; for example, 2500 is forwarded as 2.5 seconds.
        if (duration != null) {
            downstream.emit(duration)
        }
    }
}
