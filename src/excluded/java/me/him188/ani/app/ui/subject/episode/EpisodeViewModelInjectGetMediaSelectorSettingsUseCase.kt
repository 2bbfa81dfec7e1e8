/*
 * Produces a GetMediaSelectorSettingsUseCase on demand by asking Koin for it, preferring the
 * caller's scope over the global root scope. Nothing is cached here, so each invoke performs a new
 * lookup with the stored qualifier and parameters.
 */
package me.him188.ani.app.ui.subject.episode

import me.him188.ani.app.domain.settings.GetMediaSelectorSettingsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Function declaration for injecting an instance of type: [GetMediaSelectorSettingsUseCase]
 *
 */
class EpisodeViewModelInjectGetMediaSelectorSettingsUseCase (
  private val thisInject : KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<GetMediaSelectorSettingsUseCase> {
  /**
   * When thisInject implements KoinScopeComponent, its scope answers the request; a plain
   * KoinComponent, for which the safe cast yields null, is served from the root scope instead.
   */
  override fun invoke() : GetMediaSelectorSettingsUseCase {
      return  (thisInject as? KoinScopeComponent)?.scope?.get<GetMediaSelectorSettingsUseCase>(qualifier = qualifier, parameters = parameters)
          ?: thisInject.getKoin().scopeRegistry.rootScope.get<GetMediaSelectorSettingsUseCase>(qualifier = qualifier, parameters = parameters)
  }
}
