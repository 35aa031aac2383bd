package com.fenrolia.air.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentAddLocationBinding
import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.main.dashboard.addLocation.LocationAutocompleteAdapter
import com.fenrolia.air.utils.addVerticalDivider
import com.fenrolia.air.utils.view.dialog.BaseDialogBuilder
import com.fenrolia.air.utils.view.dialog.ErrorDialogBuilder
import com.fenrolia.air.utils.view.dialog.LoadingDialogBuilder
import com.fenrolia.air.utils.view.list.DataBindingAdapter
import com.fenrolia.library.core.utils.Log

/**
 * Abstract fragment for location auto-completion + dialog.
 */
abstract class AbstractQueryLocationFragment :
    DialogFragment<AbstractQueryLocationViewModel.State, FragmentAddLocationBinding>(),
    DataBindingAdapter.OnItemClickListener<AutocompleteResult> {

    override val screenName: String? get() = "AddLocation"
    override val layoutId: Int get() = R.layout.fragment_add_location

    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private val textInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.textInputEditText)

    /**
     * View model. Must be a [AbstractQueryLocationViewModel].
     */
    abstract override val viewModel: AbstractQueryLocationViewModel

    private val adapter = LocationAutocompleteAdapter(this)

    // Only Completed is handled here. Loading and error states are shown as dialogs through
    // dialogBuilder.
    override val stateObserver: Observer<AbstractQueryLocationViewModel.State> =
        Observer<AbstractQueryLocationViewModel.State> {
            if (it is AbstractQueryLocationViewModel.State.Completed) {
                onLocationAdded()
            }
        }

    abstract fun onLocationAdded()
    abstract fun onCancel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Input text
        setFocusOn(requireView().findViewById(R.id.textInputEditText))

        // Recycler view
        recyclerView.adapter = adapter
        recyclerView.addVerticalDivider(R.drawable.bg_list_divider, R.dimen.default_divider_margin)

        // Each new result list replaces the adapter contents.
        viewModel.results.observe(viewLifecycleOwner) {
            Log.d("Displaying ${it?.size} location(s): $it")
            adapter.submitList(it)
        }

        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener { onCancel() }

        // A tap on the right compound drawable clears the query
        textInputEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right drawable, and it is null when none is
                // set. A tap counts when the field-relative x falls within that drawable's width of
                // the field's right edge. For example, field width 1000 and drawable width 48 give
                // x >= 952.
                textInputEditText.compoundDrawables.getOrNull(2)?.bounds?.width()?.let { drawableWidth ->
                    if (event.x >= textInputEditText.width - drawableWidth) {
                        viewModel.clearQuery()
                        // Consuming the event stops the field from handling this tap. Returning
                        // false below keeps normal cursor and focus handling.
                        return@setOnTouchListener true
                    }
                }
            }
            Log.d("Drawable not clicked")
            false
        }
    }

    // AddLoading shows a loading dialog. Error shows an error dialog whose dismissal resets the
    // state to Init. Every other state returns null, so the current dialog is dismissed and none
    // replaces it.
    override val AbstractQueryLocationViewModel.State.dialogBuilder: BaseDialogBuilder? get() {
        val context = requireContext()

        return when (this) {
            is AbstractQueryLocationViewModel.State.AddLoading -> LoadingDialogBuilder(context)
                .setText(R.string.add_location_loading_message)
            is AbstractQueryLocationViewModel.State.Error -> ErrorDialogBuilder(context)
                .setException(exception)
                .setDismissListener(DialogInterface.OnDismissListener { viewModel.onErrorDismissed() })
            else -> null
        }
    }

    // Selecting a row hands the result to the view model.
    override fun onItemClick(item: AutocompleteResult) {
        viewModel.onResultSelected(item)
    }
}
