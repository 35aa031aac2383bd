package com.fenrolia.air.di

import com.fenrolia.air.domain.interactor.auth.SignUpParams
import com.fenrolia.air.onboarding.setup.SetupViewModel
import org.koin.core.definition.Definition

/**
 * Setup view model definition.
 */
internal val SetupViewModelDefinition: Definition<SetupViewModel> = { (signUpParams: SignUpParams?) ->
    SetupViewModel(get(), get(), get(), signUpParams, get())
}
