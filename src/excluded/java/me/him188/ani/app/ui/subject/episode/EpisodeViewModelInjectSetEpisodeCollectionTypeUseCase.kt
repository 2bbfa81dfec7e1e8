/*
 * Wraps resolution of a SetEpisodeCollectionTypeUseCase in a no-argument function so it can be
 * fetched from Koin lazily. Each invoke repeats the lookup with the stored qualifier and
 * parameters, and the definition's scope type decides whether instances are shared.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.domain.episode.SetEpisodeCollectionTypeUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [SetEpisodeCollectionTypeUseCase]
 *
 */
class EpisodeViewModelInjectSetEpisodeCollectionTypeUseCase (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<SetEpisodeCollectionTypeUseCase> {
  /**
   * Tries the KoinScopeComponent scope first and falls back to getKoin().scopeRegistry.rootScope
   * only when thisInject does not implement that interface.
   */
  override fun invoke() : SetEpisodeCollectionTypeUseCase {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<SetEpisodeCollectionTypeUseCase>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<SetEpisodeCollectionTypeUseCase>(qualifier = qualifier, parameters = parameters)
  }
}
