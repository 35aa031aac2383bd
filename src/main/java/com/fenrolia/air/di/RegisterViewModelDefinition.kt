package com.fenrolia.air.di

import com.fenrolia.air.onboarding.register.RegisterViewModel
import org.koin.core.definition.Definition

/**
 * Register view model definition.
 */
internal val RegisterViewModelDefinition: Definition<RegisterViewModel> = {
    RegisterViewModel(get(), get(), get(), get())
}
