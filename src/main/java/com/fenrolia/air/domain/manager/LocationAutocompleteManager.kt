/*
 * Contract that turns a text query into a list of autocomplete results.
 */
package com.fenrolia.air.domain.manager

import com.fenrolia.air.domain.entity.AutocompleteResult

interface LocationAutocompleteManager {

    fun search(query: String): List<AutocompleteResult>
}
