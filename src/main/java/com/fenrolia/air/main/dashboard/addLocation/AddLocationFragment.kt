/*
 * Location-adding screen built on the shared query fragment; it starts loading frequent locations
 * when created and navigates back up once the user cancels or a location is added.
 */
package com.fenrolia.air.main.dashboard.addLocation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.common.AbstractQueryLocationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddLocationFragment : AbstractQueryLocationFragment() {
    override val viewModel: AddLocationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadFrequentLocations()
    }

    override fun onCancel() {
        finish()
    }

    override fun onLocationAdded() {
        finish()
    }

    private fun finish() {
        findNavController().navigateUp()
    }
}
