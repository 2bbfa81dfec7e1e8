/*
 * Holds two fixed text labels and three outlined icons as shared composable values, ready to pass
 * into slots that take a composable lambda.
 */
package me.him188.ani.app.ui.subject.episode.details

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.FeaturedPlayList
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Each lambda is built once, when the object initializes, so callers get the same instance on
 * every recomposition.
 */
internal object DanmakuListSectionComposableSingletons {
  val danmakuListTitle: @Composable () -> Unit =
      {
        Text("弹幕列表")
      }

  /**
   * A null contentDescription marks this icon, and the two below, as decorative to accessibility
   * services.
   */
  val danmakuListIcon: @Composable () -> Unit =
      {
        Icon(imageVector = Icons.AutoMirrored.Outlined.FeaturedPlayList, contentDescription = null)
      }

  val rematchText: @Composable () -> Unit =
      {
        Text("重新匹配")
      }

  val refreshIcon: @Composable () -> Unit =
      {
        Icon(imageVector = Icons.Outlined.Refresh, contentDescription = null)
      }

  /**
   * Unlike the list icon, this icon is not auto-mirrored, so it does not flip in right-to-left
   * layouts.
   */
  val scheduleIcon: @Composable () -> Unit =
      {
        Icon(imageVector = Icons.Outlined.Schedule, contentDescription = null)
      }
}
