/*
 * Converts a flow of nullable media properties into a flow of durations.
 */
package me.him188.ani.app.ui.subject.episode

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import org.openani.mediamp.metadata.MediaProperties

/**
 * Null properties and a null durationMillis both produce no emission; for example, 90000 becomes
 * 1m 30s.
 */
internal class MediaDurationFlow(
    private val upstream: Flow<MediaProperties?>,
) : Flow<Duration> by upstream.mapNotNull({ it?.durationMillis?.toDuration(DurationUnit.MILLISECONDS) })
