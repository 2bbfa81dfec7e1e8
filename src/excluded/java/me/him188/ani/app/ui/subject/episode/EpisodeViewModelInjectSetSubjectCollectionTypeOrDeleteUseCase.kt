/*
 * Obtains a SetSubjectCollectionTypeOrDeleteUseCase from Koin whenever invoked, serving as a
 * deferred provider. The qualifier, which may be null for the unqualified definition, and the
 * parameters definition are captured once and forwarded on every lookup, to the component's scope
 * if it has one, else to the root scope.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.data.repository.subject.SetSubjectCollectionTypeOrDeleteUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [SetSubjectCollectionTypeOrDeleteUseCase]
 *
 */
class EpisodeViewModelInjectSetSubjectCollectionTypeOrDeleteUseCase (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<SetSubjectCollectionTypeOrDeleteUseCase> {
  /**
   * Because get returns a non-null value, reaching the root-scope branch means the safe cast
   * failed, never that the scoped lookup came back empty.
   */
  override fun invoke() : SetSubjectCollectionTypeOrDeleteUseCase {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<SetSubjectCollectionTypeOrDeleteUseCase>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<SetSubjectCollectionTypeOrDeleteUseCase>(qualifier = qualifier, parameters = parameters)
  }
}
