/*
 * Resolves an EpisodeCollectionRepository through Koin each time the function is invoked, using
 * the component, qualifier and parameters captured at construction. Whether repeated calls return
 * the same instance depends on how the type is defined in Koin, not on this class.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.data.repository.episode.EpisodeCollectionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [EpisodeCollectionRepository]
 *
 */
class EpisodeViewModelInjectEpisodeCollectionRepository (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<EpisodeCollectionRepository> {
  /**
   * The elvis branch runs only when the cast fails, because get returns a non-null value; an error
   * thrown by the scoped lookup propagates and is not retried against the root scope.
   */
  override fun invoke() : EpisodeCollectionRepository {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<EpisodeCollectionRepository>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<EpisodeCollectionRepository>(qualifier = qualifier, parameters = parameters)
  }
}
