/*
 * Fetches a TurnstileState from Koin each time the function is invoked, preferring the caller's
 * own scope and otherwise the root scope. Construction only stores the component, qualifier and
 * parameters; no lookup happens until invoke.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.domain.comment.TurnstileState
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [TurnstileState]
 *
 */
class EpisodeViewModelInjectTurnstileState (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<TurnstileState> {
  /**
   * Scoped components resolve in their scope; plain components resolve in the root scope with the
   * same qualifier and parameters.
   */
  override fun invoke() : TurnstileState {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<TurnstileState>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<TurnstileState>(qualifier = qualifier, parameters = parameters)
  }
}
