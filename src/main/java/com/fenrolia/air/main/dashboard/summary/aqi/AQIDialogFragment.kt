/*
 * Shows the AQI scale in a dialog for the Unit passed through navigation arguments. onCreateDialog
 * inflates the data-bound layout and fills it with the unit, its AQI mapping and this fragment. It
 * attaches an AQILevelAdapter to the list and wraps the view in a plain titleless Dialog. finish
 * pops the dialog off the navigation stack.
 */
package com.fenrolia.air.main.dashboard.summary.aqi

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenrolia.air.R
import com.fenrolia.air.databinding.DialogAqiBinding
import com.fenrolia.air.utils.toAqi

class AQIDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()
        val inflater = LayoutInflater.from(ctx)
        val binding: DialogAqiBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_aqi,
                null,
                false
        )

        // Throws if the fragment was created without arguments, and fromBundle throws if "unit" is
        // absent or null.
        val unit = arguments?.run { AQIDialogFragmentArgs.fromBundle(this).unit }!!

        binding.unit = unit
        binding.aqi = unit.toAqi()
        binding.fragment = this

        binding.root.findViewById<RecyclerView>(R.id.rvItems).apply {
            adapter = AQILevelAdapter(unit)
        }

        return Dialog(ctx).apply {
            window?.apply {
                // This must be requested before setContentView below adds content; the window is
                // sized afterwards so its width fills the screen and its height follows the
                // content.
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawableResource(android.R.color.transparent)
            }

            setContentView(binding.root)
            window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun finish() {
        findNavController().navigateUp()
    }
}
