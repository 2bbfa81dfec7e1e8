/*
 * Provides a MediampPlayerFactory of any type argument by resolving it from Koin when invoked. The
 * star projection matters only to the compiler, since the reified lookup keys on the erased class,
 * so every definition registered as MediampPlayerFactory can match.
 */
package me.him188.ani.app.ui.subject.episode

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.openani.mediamp.MediampPlayerFactory

/**
 * Function declaration for injecting an instance of type: [MediampPlayerFactory]
 *
 */
class EpisodeViewModelInjectMediampPlayerFactory (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<MediampPlayerFactory<*>> {
  /**
   * Resolution order is the component's own scope when it has one, then the root scope for plain
   * KoinComponents, using the same qualifier and parameters.
   */
  override fun invoke() : MediampPlayerFactory<*> {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<MediampPlayerFactory<*>>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<MediampPlayerFactory<*>>(qualifier = qualifier, parameters = parameters)
  }
}
