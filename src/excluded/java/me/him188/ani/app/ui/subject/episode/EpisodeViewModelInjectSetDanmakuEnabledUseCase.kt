/*
 * Lazily resolves a SetDanmakuEnabledUseCase from Koin each time invoke runs, using the captured
 * component, qualifier and parameters. A scoped component's own scope is consulted, and components
 * without one are served from the root scope.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.domain.danmaku.SetDanmakuEnabledUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [SetDanmakuEnabledUseCase]
 *
 */
class EpisodeViewModelInjectSetDanmakuEnabledUseCase (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<SetDanmakuEnabledUseCase> {
  /**
   * The elvis covers only the non-scoped case; an exception raised while the scope builds or finds
   * the instance escapes to the caller unchanged.
   */
  override fun invoke() : SetDanmakuEnabledUseCase {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<SetDanmakuEnabledUseCase>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<SetDanmakuEnabledUseCase>(qualifier = qualifier, parameters = parameters)
  }
}
