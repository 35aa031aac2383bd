package com.fenrolia.air.di

import com.fenrolia.air.main.dashboard.DashboardViewModel
import org.koin.core.definition.Definition

/**
 * Dashboard ViewModel definition.
 */
internal val DashboardViewModelDefinition: Definition<DashboardViewModel> = {
    DashboardViewModel(get(), get(), get(), get(), get(), get())
}
