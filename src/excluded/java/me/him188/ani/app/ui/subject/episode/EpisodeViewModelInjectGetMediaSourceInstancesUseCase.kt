/*
 * Defers creation of a GetMediaSourceInstancesUseCase until invoke is called, resolving it from
 * Koin with the qualifier and parameter definition captured at construction. Scoped components are
 * served from their own scope and all others from the root scope.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.domain.mediasource.instance.GetMediaSourceInstancesUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [GetMediaSourceInstancesUseCase]
 *
 */
class EpisodeViewModelInjectGetMediaSourceInstancesUseCase (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<GetMediaSourceInstancesUseCase> {
  /**
   * The parameters definition is forwarded unchanged, so a definition that needs runtime arguments
   * receives them only when Koin builds a new instance; a null value passes no parameters.
   */
  override fun invoke() : GetMediaSourceInstancesUseCase {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<GetMediaSourceInstancesUseCase>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<GetMediaSourceInstancesUseCase>(qualifier = qualifier, parameters = parameters)
  }
}
