/*
 * Provides three private composable slots: two localized text labels and one restart icon with a
 * localized description.
 */
package me.him188.ani.app.ui.settings.mediasource

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RestartAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import me.him188.ani.app.ui.lang.lang
import me.him188.ani.app.ui.lang.settings_mediasource_test_episode_sort
import me.him188.ani.app.ui.lang.settings_mediasource_test_keyword
import me.him188.ani.app.ui.lang.settings_mediasource_test_random
import org.jetbrains.compose.resources.stringResource

/**
 * The getter is composable, so it can only be read during composition; each read returns a new
 * lambda, which looks up the string when it is invoked.
 */
private val keywordLambda: @Composable () -> Unit
    @Composable get() {
        return {
            Text(stringResource(lang.settings_mediasource_test_keyword))
        }
    }

/**
 * This slot is icon-only, so the localized string serves as the icon's accessibility description.
 */
private val randomIconLambda: @Composable () -> Unit
    @Composable get() {
        return {
            Icon(
                imageVector = Icons.Rounded.RestartAlt,
                contentDescription = stringResource(lang.settings_mediasource_test_random),
            )
        }
    }

/**
 * This follows the keyword label's pattern with a different string resource.
 */
private val episodeSortLambda: @Composable () -> Unit
    @Composable get() {
        return {
            Text(stringResource(lang.settings_mediasource_test_episode_sort))
        }
    }
