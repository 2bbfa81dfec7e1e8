/*
 * Converts a flow of nullable media properties into durations, emitting nothing for properties
 * that are null or lack a duration.
 */
package me.him188.ani.app.ui.subject.episode

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import org.openani.mediamp.metadata.MediaProperties

internal class MediaDurationFlowAlt(
    private val upstream: Flow<MediaProperties?>,
) : Flow<Duration> by upstream.mapNotNull(
    {
    /**
     * Reads durationMillis as milliseconds, so 1500 becomes a Duration of 1.5 seconds.
     */
    it?.durationMillis?.toDuration(
        DurationUnit.MILLISECONDS,
    )
})
