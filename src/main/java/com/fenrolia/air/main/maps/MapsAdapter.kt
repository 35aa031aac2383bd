/*
 * Lists city maps sorted by name, optionally broken up by one-letter String headers, with section
 * lookup and text filtering. setMaps builds the mixed list and the first-letter-to-index table,
 * and both the constructor and each filter result go through it. Filtering always starts from the
 * constructor's full list and shows headers only for a blank query.
 */
package com.fenrolia.air.main.maps

import android.widget.Filter
import android.widget.Filterable
import android.widget.SectionIndexer

import androidx.recyclerview.widget.DiffUtil

import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.air.utils.view.list.DataBindingAdapter

class MapsAdapter(private val maps: List<CityMap>,
                  listener: DataBindingAdapter.OnItemClickListener<Any>,
                  private val filterListener: FilterListener) :
    DataBindingAdapter<Any>(DiffCallback(), listener), SectionIndexer, Filterable {
    /**
     * Maps each first character to the list index of its header, or of its first map when headers
     * are off.
     */
    private var sections: Map<String, Int> = HashMap()

    init {
        setMaps(maps, true)
    }

    override fun getSections(): Array<String> {
        return sections.keys.sorted().toTypedArray()
    }

    override fun getSectionForPosition(position: Int): Int {
        return when (val item = getItem(position)) {
            is String -> sections[item]
            is CityMap -> sections[item.name.substring(0..0)]
            else -> null
        } ?: 0
    }

    override fun getPositionForSection(index: Int): Int {
        // Section indices follow the sorted order returned by getSections()
        return sections.toSortedMap().values.toMutableList()[index]
    }

    override fun getItemViewType(position: Int): Int {
        // Layout IDs serve as view types, and a position past the end throws.
        return when (currentList.getOrNull(position)) {
            is String -> R.layout.layout_row_maps_header
            is CityMap -> R.layout.layout_row_maps
            else -> throw RuntimeException("Unknown view type")
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Null or blank queries keep every map; otherwise a map stays if its name contains
                // the trimmed text ignoring case, so " ber " matches Berlin.
                val filteredMaps = constraint?.trim()?.let {
                    if (it.isNotBlank()) maps.filter { map ->
                        map.name.contains(it, true)
                    } else maps
                } ?: maps
                val results = FilterResults()
                results.values = filteredMaps
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                (results?.values as? List<CityMap>)?.let {
                    // The listener gets the matches in the full list's order, without headers.
                    setMaps(it, constraint == null || constraint.isBlank())
                    filterListener.onMapsFiltered(it)
                }
            }
        }
    }

    private fun setMaps(maps: List<CityMap>, withSections: Boolean) {
        val mapsList = mutableListOf<Any>()
        val newSections = HashMap<String, Int>()
        val sortedMaps = maps.sortedBy { it.name }
        for (map in sortedMaps) {
            // Berlin, Bern and Oslo with headers give [B, Berlin, Bern, O, Oslo], with B at 0 and
            // O at 3; without headers, O is at 2.
            val startCharacter = map.name.substring(0..0)
            if (!newSections.containsKey(startCharacter)) {
                newSections[startCharacter] = mapsList.size
                if (withSections) mapsList.add(startCharacter)
            }
            mapsList.add(map)
        }
        submitList(mapsList)
        sections = newSections
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Headers compare by value and CityMaps by id.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is CityMap && newItem is CityMap) oldItem.id == newItem.id
            else oldItem == newItem

        /**
         * Headers are always treated as unchanged, and CityMaps rebind only when the name changes.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is CityMap && newItem is CityMap) oldItem.name == newItem.name
            else true
    }
}
