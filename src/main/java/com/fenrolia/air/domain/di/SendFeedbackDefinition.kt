/*
 * Builds a SendFeedback interactor from a Koin scope, resolving its review repository by the type
 * that the constructor expects.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.review.SendFeedback
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendFeedbackDefinition : Function2<Scope, DefinitionParameters, SendFeedback> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SendFeedback {
    return SendFeedback(reviewRepository = scope.get())
  }
}
