/*
 * Looks up a GetPreferredWebMediaSourceUseCase in Koin when invoked, so the holder need not
 * resolve it at construction. The three stored values are read on every call and never changed,
 * and the result comes from the component's scope or else the root scope.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.domain.mediasource.GetPreferredWebMediaSourceUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [GetPreferredWebMediaSourceUseCase]
 *
 */
class EpisodeViewModelInjectGetPreferredWebMediaSourceUseCase (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<GetPreferredWebMediaSourceUseCase> {
  /**
   * Only a failed cast reaches the elvis fallback; if thisInject is a KoinScopeComponent but its
   * scope lacks a matching definition, the error from get is thrown rather than redirected to the
   * root scope.
   */
  override fun invoke() : GetPreferredWebMediaSourceUseCase {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<GetPreferredWebMediaSourceUseCase>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<GetPreferredWebMediaSourceUseCase>(qualifier = qualifier, parameters = parameters)
  }
}
