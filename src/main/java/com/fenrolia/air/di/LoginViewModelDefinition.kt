package com.fenrolia.air.di

import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.onboarding.login.LoginViewModel
import org.koin.core.definition.Definition

/**
 * Login ViewModel definition.
 */
internal val LoginViewModelDefinition: Definition<LoginViewModel> = { (credential: AuthCredential.EmailAuthCredential?) ->
    LoginViewModel(credential, get(), get(), get(), get())
}
