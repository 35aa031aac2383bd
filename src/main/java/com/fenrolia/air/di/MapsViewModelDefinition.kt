package com.fenrolia.air.di

import com.fenrolia.air.main.maps.MapsViewModel
import org.koin.core.definition.Definition

/**
 * Maps view model definition.
 */
internal val MapsViewModelDefinition: Definition<MapsViewModel> = {
    MapsViewModel(get(), get())
}
