/*
 * Turns a stream of UI settings into the stream of initial main screen pages they select, one page
 * per settings value.
 */
package me.him188.ani.app.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import me.him188.ani.app.data.models.preference.UISettings
import me.him188.ani.app.navigation.MainScreenPage

class MainSceneInitialPageFlow(private val source: Flow<UISettings>) : Flow<MainScreenPage> {
    override suspend fun collect(collector: FlowCollector<MainScreenPage>) {
        // Each collector starts its own collection of the source, and repeated equal pages are
        // emitted again rather than filtered.
        source.collect {
            collector.emit(it.mainSceneInitialPage)
        }
    }
}
