/*
 * Resolves a GetSubjectRecommendationUseCase from Koin on each invoke, acting as a lazy provider
 * typed as Function0. The qualifier narrows the choice among several definitions of the type, and
 * the parameters feed its construction.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.domain.episode.GetSubjectRecommendationUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [GetSubjectRecommendationUseCase]
 *
 */
class EpisodeViewModelInjectGetSubjectRecommendationUseCase (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<GetSubjectRecommendationUseCase> {
  /**
   * Prefers the scope owned by thisInject when it is a KoinScopeComponent, so scoped definitions
   * are used there, and otherwise reads the definition registered in the root scope.
   */
  override fun invoke() : GetSubjectRecommendationUseCase {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<GetSubjectRecommendationUseCase>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<GetSubjectRecommendationUseCase>(qualifier = qualifier, parameters = parameters)
  }
}
