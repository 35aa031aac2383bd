package com.fenrolia.air.di

import com.fenrolia.air.onboarding.resetPassword.ResetPasswordViewModel
import org.koin.core.definition.Definition

/**
 * Reset password view model definition.
 */
internal val ResetPasswordViewModelDefinition: Definition<ResetPasswordViewModel> = { (email: String?) ->
    ResetPasswordViewModel(email, get(), get())
}
