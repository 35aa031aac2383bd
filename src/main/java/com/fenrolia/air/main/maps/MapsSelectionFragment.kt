package com.fenrolia.air.main.maps

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentMapsSelectionBinding
import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.air.utils.view.list.DataBindingAdapter
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

/**
 * The city maps by name, filtered by the search input. Choosing one selects it on the map and goes
 * back to the map; cancel goes back without a choice.
 */
class MapsSelectionFragment : BaseDataBindingFragment<MapsViewModel, FragmentMapsSelectionBinding>(),
    DataBindingAdapter.OnItemClickListener<Any> {

    override val screenName: String? = null
    /**
     * The map's view model, shared in the nav_maps graph.
     */
    override val viewModel: MapsViewModel by lazy { getKoin().getViewModel<MapsViewModel>(findNavController().getViewModelStoreOwner(R.id.nav_maps)) }

    override val layoutId: Int = R.layout.fragment_maps_selection

    private var adapter: MapsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.getBinding<FragmentMapsSelectionBinding>(view)!!

        // The adapter holds the whole list and filters it, so a new list makes a new adapter,
        // filtered by the current input.
        viewModel.getCityMaps().observe(viewLifecycleOwner, Observer { maps ->
            adapter = MapsAdapter(maps, this, viewModel).also {
                binding.recyclerViewMaps.adapter = it
                it.filter.filter(viewModel.searchInput.value)
            }
        })

        viewModel.searchInput.observe(viewLifecycleOwner, Observer { input ->
            adapter?.filter?.filter(input)
        })

        viewModel.hideMapSelection.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })
    }

    /**
     * Header rows are letters and do nothing.
     */
    override fun onItemClick(item: Any) {
        if (item is CityMap) {
            viewModel.selectCityMap(item)
            viewModel.hideMapSelection()
        }
    }
}
