/*
 * Hands out a PostCommentUseCase through a Function0 that queries Koin on every invoke. Lookup
 * uses the qualifier and parameters fixed at construction and prefers the scope of the injecting
 * component over the root scope.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.domain.comment.PostCommentUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [PostCommentUseCase]
 *
 */
class EpisodeViewModelInjectPostCommentUseCase (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<PostCommentUseCase> {
  /**
   * A KoinScopeComponent supplies its scope and the value comes from there; for any other
   * component the safe cast gives null and the root scope answers.
   */
  override fun invoke() : PostCommentUseCase {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<PostCommentUseCase>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<PostCommentUseCase>(qualifier = qualifier, parameters = parameters)
  }
}
