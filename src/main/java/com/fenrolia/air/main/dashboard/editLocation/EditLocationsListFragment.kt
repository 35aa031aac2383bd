/*
 * Lets the user reorder saved locations by dragging, remove them, and then save the result through
 * the view model. Each emission of viewModel.locations is copied into currentList. The drag
 * callback and removeLocation change that copy in place and push it back to the adapter. Finish
 * passes currentList to setLocations, and the state observer navigates up once the state becomes
 * Completed. Removing the location that matches notificationsLocation first asks for confirmation.
 */
package com.fenrolia.air.main.dashboard.editLocation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenrolia.air.R
import com.fenrolia.air.analytics.Analytics
import com.fenrolia.air.common.DialogFragment
import com.fenrolia.air.databinding.FragmentEditLocationsListBinding
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.main.dashboard.editLocation.EditLocationsListViewModel.State
import com.fenrolia.air.utils.view.dialog.BaseDialogBuilder
import com.fenrolia.air.utils.view.dialog.ConfirmationDialogBuilder
import com.fenrolia.air.utils.view.dialog.LoadingDialogBuilder
import com.fenrolia.air.utils.view.list.MarginSpaceItemDecoration
import com.fenrolia.library.core.utils.Log
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections

class EditLocationsListFragment :
    DialogFragment<State, FragmentEditLocationsListBinding>(),
    EditLocationAdapter.EditLocationsListener {

    override val viewModel: EditLocationsListViewModel by viewModel()
    private val adapter = EditLocationAdapter(this)
    override val screenName: String = "EditLocations"
    override val layoutId: Int = R.layout.fragment_edit_locations_list

    /**
     * These getters look the view up by id on every access rather than caching it.
     */
    private val View.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
    private val View.buttonFinish get() = findViewById<Button>(R.id.buttonFinish)
    private val View.buttonCancel get() = findViewById<Button>(R.id.buttonCancel)

    /**
     * Only Completed has an effect: it closes the screen after a save, or at once when the order
     * was unchanged.
     */
    override val stateObserver: Observer<State> = Observer {
        when (it) {
            is State.Completed -> findNavController().navigateUp()
            else -> Unit
        }
    }

    /**
     * A loading message is given only for Loading; null means no dialog for every other state.
     */
    override val State.dialogBuilder: BaseDialogBuilder?
        get() = when (this) {
            is State.Loading -> LoadingDialogBuilder(requireActivity())
                .setText(R.string.edit_locations_loading_message)
            else -> null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper must be attached so that startDrag, called from onDragEventStarted, can move
        // rows.
        itemTouchHelper.attachToRecyclerView(requireView().recyclerView)
        requireView().recyclerView.addItemDecoration(MarginSpaceItemDecoration(resources))
        requireView().recyclerView.adapter = adapter

        viewModel.locations.observe(
            viewLifecycleOwner,
            Observer<List<Location>> {
                // Copying keeps swaps and removals out of the list held by the LiveData, so
                // setLocations can still compare the edit with the original order.
                currentList = ArrayList(it)
                adapter.submitList(currentList)
                adapter.notifyDataSetChanged()
            }
        )

        requireView().buttonFinish.setOnClickListener {
            // Before the first emission there is nothing to save, so Finish does nothing.
            if (::currentList.isInitialized) viewModel.setLocations(currentList)
        }

        requireView().buttonCancel.setOnClickListener {
            // Cancel drops any edits in currentList without calling the view model.
            findNavController().navigateUp()
        }
    }

    /**
     * Assigned only by the locations observer. Any drag or removal before the first
     * emission throws UninitializedPropertyAccessException.
     */
    private lateinit var currentList: ArrayList<Location>

    /**
     * Rows can be dragged only up or down; swipe directions are 0, so swiping is disabled.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                // ItemTouchHelper calls onMove each time the dragged row passes a neighbour, so
                // adjacent swaps keep currentList in display order. For example, dragging A down
                // in [A,B,C] swaps (0,1) to give [B,A,C], then (1,2) to give [B,C,A].
                Collections.swap(currentList, fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
                // The log runs after the swap, so currentList[fromPosition] already holds the item
                // that came from toPosition.
                Log.i("Swapping location at ${currentList[fromPosition]}($fromPosition) with ${currentList[toPosition]}($toPosition)*")

                return true
            }

            // Never reached, because no swipe directions are enabled.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Raising the elevation draws the dragged row above its neighbours; clearView sets
                // it back to 0.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    logEvent(Analytics.Event("drag_location"))
                    viewHolder?.itemView?.translationZ = 30.toFloat()
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.translationZ = 0.toFloat()
            }
        }

        ItemTouchHelper(simpleItemTouchCallback)
    }

    override fun onDragEventStarted(viewHolder: EditLocationAdapter.EditLocationViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun onLocationRemoved(location: Location) {
        // The location used for notifications needs a confirmation before removal
        if (location == viewModel.notificationsLocation.value) {
            // Confirming removes the location; the dismiss listener also dismisses the stored
            // dialog.
            dialog = ConfirmationDialogBuilder(requireActivity())
                .setNegativeButtonMessage(R.string.alert_location_cancel_button)
                .setTitle(R.string.alert_location_delete_title)
                .setMessage(R.string.alert_location_delete_message)
                .setButtonMessage(R.string.alert_location_delete_button)
                .setClickListener (View.OnClickListener { removeLocation(location) })
                .setDismissListener(DialogInterface.OnDismissListener { dialog?.dismiss() })
                .build()
                .also { it.show() }
        } else {
            removeLocation(location)
        }
    }

    private fun removeLocation(location: Location)
    {
        logEvent(Analytics.Event("delete_location"))
        // indexOf relies on Location equality and returns -1 when no element matches.
        val locationPosition = currentList.indexOf(location)
        if (locationPosition >= 0) {
            Log.d("Removing $location")
            // Only the local copy changes; nothing is saved until Finish is pressed.
            currentList.removeAt(locationPosition)
            adapter.submitList(currentList)
            adapter.notifyDataSetChanged()
        } else {
            Log.e("Location [$location] not found in current list")
        }
    }
}
