package com.fenrolia.air.di

import com.fenrolia.air.main.MainViewModel
import org.koin.core.definition.Definition

/**
 * Main view model definition.
 */
internal val MainViewModelDefinition: Definition<MainViewModel> = {
    MainViewModel(get(), get())
}
