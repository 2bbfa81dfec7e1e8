/*
 * Wraps a Koin lookup of GetDanmakuRegexFilterListFlowUseCase in a Function0, so the dependency is
 * resolved only when invoke is called. The captured qualifier picks a named definition, and a null
 * qualifier asks Koin for the unqualified one.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.domain.settings.GetDanmakuRegexFilterListFlowUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [GetDanmakuRegexFilterListFlowUseCase]
 *
 */
class EpisodeViewModelInjectGetDanmakuRegexFilterListFlowUseCase (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<GetDanmakuRegexFilterListFlowUseCase> {
  /**
   * The scope is chosen by runtime type: a KoinScopeComponent's own scope first, otherwise the
   * root scope reached through getKoin().scopeRegistry. The same qualifier and parameters go to
   * whichever scope is used.
   */
  override fun invoke() : GetDanmakuRegexFilterListFlowUseCase {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<GetDanmakuRegexFilterListFlowUseCase>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<GetDanmakuRegexFilterListFlowUseCase>(qualifier = qualifier, parameters = parameters)
  }
}
