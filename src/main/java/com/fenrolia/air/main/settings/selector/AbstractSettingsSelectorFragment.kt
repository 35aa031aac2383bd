/*
 * Generic single-choice list for one settings field. The settings LiveData and the values LiveData
 * each trigger showSettings, which needs loaded settings and rebuilds every row, marking the
 * checked one with isSelected. onResume asks the view model to fetch settings again. A tap maps
 * its row index back to a value and writes it through the setting property inside
 * viewModel.updateSettings. The new settings then come back through the same LiveData.
 */
package com.fenrolia.air.main.settings.selector

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentSettingsSelectorBinding
import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.utils.view.list.DataBindingAdapter
import kotlin.reflect.KMutableProperty1

/**
 * A list of the values one setting can take, the current one checked; a tapped value is saved
 * at once.
 */
abstract class AbstractSettingsSelectorFragment<T : BaseSettings, Value> :
    BaseDataBindingFragment<SettingsSelectorViewModel<T>, FragmentSettingsSelectorBinding>(),
    DataBindingAdapter.OnItemClickListener<AbstractSettingsSelectorFragment.Setting> {

    /**
     * One row of the list (layout_row_setting). The index is its value's place in values, as two
     * values may share a name.
     */
    data class Setting(val name: String, val isChecked: Boolean, val index: Int)

    override val layoutId = R.layout.fragment_settings_selector
    override val screenName = "Settings"

    @get:StringRes
    protected abstract val titleId: Int

    /**
     * The values offered, in the order shown.
     */
    protected abstract val values: LiveData<List<Value>>

    /**
     * The setting the list selects.
     */
    protected abstract val setting: KMutableProperty1<T, in Value>

    protected abstract fun nameOf(value: Value): String

    /**
     * By default a value is checked when it equals the current field value; it is open so that a
     * subclass can match differently.
     */
    protected open fun isSelected(settings: T, value: Value) = setting.get(settings) == value

    /**
     * Created with the fragment as its click listener and kept across view recreations;
     * onCreateViewDataBinding attaches it to each new RecyclerView.
     */
    private val adapter = SettingAdapter(this)

    override fun onCreateViewDataBinding(dataBinding: FragmentSettingsSelectorBinding) {
        super.onCreateViewDataBinding(dataBinding)
        dataBinding.title = getString(titleId)
        dataBinding.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either source may arrive first; each call re-renders from both current values.
        viewModel.settings.observe(viewLifecycleOwner, Observer { showSettings() })
        values.observe(viewLifecycleOwner, Observer { showSettings() })
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so a value changed elsewhere is checked correctly when the
        // screen returns.
        viewModel.fetchSettings()
    }

    private fun showSettings() {
        // Nothing is shown until settings are loaded; a missing values list renders as no rows.
        val settings = viewModel.settings.value ?: return
        // For values [A, B, C] with B current, the rows are (A, false, 0), (B, true, 1) and (C,
        // false, 2).
        adapter.submitList(values.value.orEmpty().mapIndexed { index, it -> Setting(nameOf(it), isSelected(settings, it), index) })
    }

    override fun onItemClick(item: Setting) {
        // Looks the value up by index in the current list, so values with equal names still
        // resolve to the right one.
        val value = values.value.orEmpty()[item.index]
        // The block runs with a settings object as receiver and assigns the chosen value to the
        // selected field.
        viewModel.updateSettings { setting.set(this, value) }
    }

    private class SettingAdapter(listener: OnItemClickListener<Setting>) :
        DataBindingAdapter<Setting>(DiffCallback(), listener) {

        override fun getItemViewType(position: Int) = R.layout.layout_row_setting
    }

    private class DiffCallback : DiffUtil.ItemCallback<Setting>() {
        /**
         * Rows match by name, so a row whose checked state flips is rebound in place and not
         * replaced.
         */
        override fun areItemsTheSame(oldItem: Setting, newItem: Setting) = oldItem.name == newItem.name
        /**
         * Data-class equality compares name, checked state and index, so a change in any of them
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Setting, newItem: Setting) = oldItem == newItem
    }
}
