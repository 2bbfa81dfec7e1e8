/*
 * Supplies an AutoSkipRepository on demand by wrapping a Koin lookup in a no-argument function, so
 * the holder can resolve it lazily. The component, qualifier and parameters are fixed at
 * construction and reused by every call.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.data.network.AutoSkipRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [AutoSkipRepository]
 *
 */
class EpisodeViewModelInjectAutoSkipRepository (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<AutoSkipRepository> {
  /**
   * Resolves from the component's own scope when it is a KoinScopeComponent; any other
   * KoinComponent falls back to the Koin root scope.
   */
  override fun invoke() : AutoSkipRepository {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<AutoSkipRepository>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<AutoSkipRepository>(qualifier = qualifier, parameters = parameters)
  }
}
