/*
 * Builds the two settings tabs. `AboutTab` shows the version string from an `AboutTabInfo` and a
 * Chinese label for its release class. `AcknowledgementsTab` lists a fixed set of data sources,
 * each shown as an image from the shared `Res.drawable` next to its name. Both tabs are padded
 * columns, and the caller's modifier is applied before the padding.
 */
package me.him188.ani.app.ui.settings.tabs.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.him188.ani.app.data.network.protocol.ReleaseClass
import me.him188.ani.app.ui.foundation.Res
import me.him188.ani.app.ui.foundation.bangumi
import me.him188.ani.app.ui.foundation.dmhy
import me.him188.ani.app.ui.foundation.mikan
import org.jetbrains.compose.resources.painterResource

/**
 * The About tab: the app's version and its release class.
 */
@Composable
fun AboutTab(info: AboutTabInfo, modifier: Modifier = Modifier) {
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("关于", style = MaterialTheme.typography.titleLarge)
        Text("版本 ${info.version}", style = MaterialTheme.typography.bodyLarge)
        // As an expression over the `ReleaseClass` enum, this `when` must cover every entry. A new
        // entry therefore stops compilation here until it is given a label.
        val releaseClass = when (info.releaseClass) {
            ReleaseClass.ALPHA -> "开发版"
            ReleaseClass.BETA -> "测试版"
            ReleaseClass.RC -> "候选版"
            ReleaseClass.STABLE -> "正式版"
        }
        Text("发行类型: $releaseClass", style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The Acknowledgements tab: the services whose data the app shows.
 */
@Composable
fun AcknowledgementsTab(modifier: Modifier = Modifier) {
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("致谢", style = MaterialTheme.typography.titleLarge)
        // Each pair is an image resource and a display name. The name also serves as the image's
        // content description, and the list order is the order on screen.
        listOf(
            Res.drawable.bangumi to "Bangumi 番组计划",
            Res.drawable.dmhy to "动漫花园",
            Res.drawable.mikan to "蜜柑计划",
        ).forEach { (image, name) ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Image(painterResource(image), contentDescription = name, Modifier.size(32.dp))
                Text(name, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
