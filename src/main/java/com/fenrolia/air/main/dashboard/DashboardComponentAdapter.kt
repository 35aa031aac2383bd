/*
 * Shows dashboard components in a RecyclerView, with one layout per component subtype, each bound
 * through data binding. Location items also get a LocationItemViewModel, built from interactors
 * taken from Koin's root scope. These view models are cached by the location's position and held
 * in a ViewModelStore the adapter owns. When the RecyclerView leaves the window, both the store
 * and the cache are emptied, so the next bind creates fresh view models.
 */
package com.fenrolia.air.main.dashboard

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenrolia.air.BR
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.DashboardComponent
import com.fenrolia.air.domain.entity.DashboardComponent.AddLocationComponent
import com.fenrolia.air.domain.entity.DashboardComponent.EmptyLocationsComponent
import com.fenrolia.air.domain.entity.DashboardComponent.FlowAdvertisementComponent
import com.fenrolia.air.domain.entity.DashboardComponent.FlowRedirectComponent
import com.fenrolia.air.domain.entity.DashboardComponent.GPSPermissionComponent
import com.fenrolia.air.domain.entity.DashboardComponent.LocationComponent
import com.fenrolia.air.domain.entity.DashboardComponent.ReviewComponent
import com.fenrolia.air.domain.entity.DashboardComponent.UpdateComponent
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.dashboard.GetLocationComponentData
import com.fenrolia.air.domain.interactor.settings.GetLiveSettings
import com.fenrolia.air.domain.interactor.settings.GetLiveSettings.Companion.GET_LIVE_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER
import com.fenrolia.air.domain.interactor.settings.GetLiveSettings.Companion.GET_LIVE_SETTINGS_INTERACTOR_QUALIFIER
import com.fenrolia.air.utils.view.list.DataBindingAdapter
import com.fenrolia.air.utils.view.list.DataBindingViewHolder
import com.fenrolia.library.core.utils.Log
import org.koin.core.KoinComponent

class DashboardComponentAdapter(listener: DataBindingAdapter.OnItemClickListener<DashboardComponent>) :
    DataBindingAdapter<DashboardComponent>(DiffCallback(), listener) {
    /**
     * Adds three review callbacks to the item click listener; the adapter's constructor accepts
     * the base listener type.
     */
    interface Listener : DataBindingAdapter.OnItemClickListener<DashboardComponent> {
        fun onCanceledReview()

        fun onNegativeReview()

        fun onPositionReview()
    }


    class DiffCallback : DiffUtil.ItemCallback<DashboardComponent>() {
        override fun areItemsTheSame(oldItem: DashboardComponent, newItem: DashboardComponent): Boolean = when {
            // Locations match on id; any other pair matches whenever the classes are equal, so two
            // UpdateComponent instances count as the same item.
            oldItem is LocationComponent && newItem is LocationComponent -> oldItem.location.id == newItem.location.id
            else -> oldItem::class == newItem::class
        }

        override fun areContentsTheSame(oldItem: DashboardComponent, newItem: DashboardComponent): Boolean = when {
            // Only position is compared, so a location whose other fields change but whose
            // position stays put is not rebound by the diff.
            oldItem is LocationComponent && newItem is LocationComponent ->
                oldItem.location.position == newItem.location.position
            // GPS items use equals; every remaining pair of the same class is treated as
            // unchanged.
            oldItem is GPSPermissionComponent && newItem is GPSPermissionComponent ->
                oldItem == newItem
            else -> oldItem::class == newItem::class
        }
    }

    /**
     * Layout resource IDs double as view types. A position past the end gives null from getOrNull,
     * which falls to the exception just like an unlisted subtype.
     */
    override fun getItemViewType(position: Int): Int = when (currentList.getOrNull(position)) {
        is GPSPermissionComponent -> R.layout.item_dashboard_gps
        is EmptyLocationsComponent -> R.layout.item_dashboard_empty_locations
        is AddLocationComponent -> R.layout.item_dashboard_add_location
        is LocationComponent -> R.layout.item_dashboard_location
        is UpdateComponent -> R.layout.item_dashboard_update
        is ReviewComponent -> R.layout.item_dashboard_review
        is FlowAdvertisementComponent -> R.layout.item_dashboard_flow_ad
        is FlowRedirectComponent -> R.layout.item_flow_redirect
        else -> throw RuntimeException("Unknown view type")
    }

    override fun onCreateDataBindingViewHolder(binding: ViewDataBinding): DataBindingViewHolder<DashboardComponent> =
        DashboardViewHolder(binding)

    inner class DashboardViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<DashboardComponent>(binding),
        KoinComponent {

        override fun bind(item: DashboardComponent) {
            when (item) {
                is LocationComponent -> {
                    // The cache key is the position, not the id, so two locations at the same
                    // Point share one view model, the one built for whichever was bound first.
                    val viewModel = if (locationViewModels.containsKey(item.location.position)) {
                        Log.d("Reusing viewModel for ${item.location}")
                        locationViewModels[item.location.position]!!
                    } else {
                        Log.i("Creating viewModel for ${item.location}")
                        // Interactors are resolved only when a view model has to be created, never
                        // on reuse.
                        val getLocationComponentData = getKoin()._scopeRegistry.rootScope.get<GetLocationComponentData>()
                        val settings: GetLiveSettings<Settings> = getKoin()._scopeRegistry.rootScope.get(GET_LIVE_SETTINGS_INTERACTOR_QUALIFIER)
                        val notificationSettings: GetLiveSettings<NotificationSettings> =
                            getKoin()._scopeRegistry.rootScope.get(GET_LIVE_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER)
                        // Kept in the adapter's store, so that it is cleared with the list.
                        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                            // The factory ignores the requested class except for the cast and
                            // always builds a view model around the item being bound.
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                modelClass.cast(LocationItemViewModel(getLocationComponentData, settings, notificationSettings, item))!!
                        }).get(item.location.position.toString(), LocationItemViewModel::class.java).also {
                            locationViewModels[item.location.position] = it
                        }
                    }
                    // The view model is set before super.bind, so it is already available when the
                    // base class binds the item.
                    binding.setVariable(BR.viewModel, viewModel)
                    // The holder acts as lifecycle owner, so LiveData in the layout follows the
                    // holder's lifecycle.
                    binding.lifecycleOwner = this
                }
                else -> {}
            }
            super.bind(item)
        }
    }

    /**
     * Maps a location's position to its view model; it is emptied together with viewModelStore.
     */
    private val locationViewModels = mutableMapOf<Point, LocationItemViewModel>()

    /**
     * Owned by the adapter rather than by a fragment or activity, so clearing it is left to the
     * detach listener below.
     */
    private val viewModelStore = ViewModelStore()

    /**
     * The location view models live while the list is on screen: once it leaves the window (the
     * dashboard's view is destroyed), they are cleared, and with them the interactors they run. A
     * list shown again creates new ones.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = Unit

            override fun onViewDetachedFromWindow(view: View) {
                // Clearing the store calls onCleared on each view model. The map must be emptied
                // as well, or later binds would reuse view models that were already cleared.
                viewModelStore.clear()
                locationViewModels.clear()
            }
        })
    }
}
