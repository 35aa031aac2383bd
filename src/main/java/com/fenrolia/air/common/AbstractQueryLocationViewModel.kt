/*
 * Turns a text query into autocomplete results. A forever observer on textQuery runs QueryLocation
 * for non-blank text and reposts the stored frequent locations for blank text.
 * loadFrequentLocations fills those defaults through GetFrequentLocationRequests, moving state to
 * LocationsLoading and back to Init. areLocationsLoading mirrors state, and
 * displayEmptyResultsError combines results, that flag and the query. Subclasses decide what
 * selecting a result does.
 */
package com.fenrolia.air.common

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.interactor.location.GetFrequentLocationRequests
import com.fenrolia.air.domain.interactor.location.QueryLocation
import com.fenrolia.library.core.utils.Log

abstract class AbstractQueryLocationViewModel(
        private val queryLocation: QueryLocation,
        private val getFrequentLocations: GetFrequentLocationRequests
) : StateViewModel<AbstractQueryLocationViewModel.State>() {

    /****************************
     * View models & LiveDatas *
     ****************************/

    /**
     * User text query. It is observed by default and updates
     * the [results].
     */
    val textQuery = MutableLiveData<String>()

    /**
     * Autocomplete results for a [textQuery].
     */
    val results = MutableLiveData<List<AutocompleteResult>>()

    /**
     * True if displaying frequent locations, false otherwise.
     */
    val displayFrequentLocationsText = MutableLiveData<Boolean>(false)

    /********************
     * Override states  *
     ********************/

    override val state: MutableLiveData<State> = MutableLiveData(State.Init)

    /**
     * True while frequent locations are loading.
     */
    val areLocationsLoading = MediatorLiveData<Boolean>().apply {
        addSource(state) {
            value = it is State.LocationsLoading
        }
    }
    
    /**
     * True when a non-blank query has no results and nothing is loading.
     */
    val displayEmptyResultsError = object: MediatorLiveData<Boolean>() {
        init {
            // Only a new results value triggers a recompute, so a change to the query or the
            // loading flag alone shows up at the next results emission.
            addSource(results) {
                computeValue()
            }
        }
        
        private fun computeValue() {
            Log.d("Results [${results.value.isNullOrEmpty()}]" +
                    " <-> isLoading [${areLocationsLoading.value}]" +
                    " <-> textQuery [${textQuery.value?.isBlank()}]")
            
            // With no results, loading false and query "par", this is true; with query "  " it is
            // false because the text is blank.
            value = (results.value.isNullOrEmpty() &&
                    (areLocationsLoading.value == false) &&
                    (textQuery.value != null) &&
                    (!textQuery.value!!.isBlank()))
        }
    }

    /***************
     * Internal *
     ***************/

    private var defaultResults: List<AutocompleteResult>? = null

    private val textObserver = Observer<String> {
        // Whitespace-only text counts as empty, so "   " shows the frequent locations instead of
        // querying.
        if (it.trim().isEmpty()) {
            displayFrequentRequests()
        } else {
            queryLocation.execute(it) { result ->
                if (result.isSuccess() || result.isFailure()) {
                    Log.d("Autocomplete query `$it`: ${result::class.java.simpleName}")
                    displayResults(result.getOrNull() ?: emptyList())
                }
            }
        }
    }

    /**
     * observeForever is used because a view model has no lifecycle owner, so onCleared must remove
     * this observer.
     */
    init {
        textQuery.observeForever(textObserver)
    }

    override fun onCleared() {
        textQuery.removeObserver(textObserver)
        queryLocation.cancel()
        super.onCleared()
    }

    /**
     * Loads frequent locations and displays them as default results.
     */
    fun loadFrequentLocations() {
        displayFrequentLocationsText.value = true
        state.value = State.LocationsLoading
        executeInViewModelScope(getFrequentLocations) {
            // State returns to Init before the results are stored. A failed fetch leaves
            // defaultResults null, and results then receives null.
            state.value = State.Init
            defaultResults = getOrNull()
            Log.d("Retrieving frequent locations: $defaultResults")
            displayFrequentRequests()
        }
    }

    /**
     * Called when an autocomplete result should be set as the user location.
     */
    abstract fun onResultSelected(autocompleteResult: AutocompleteResult)

    /**
     * Clear user's query.
     */
    fun clearQuery() {
        // The empty text reaches textObserver, which shows the defaults.
        textQuery.value = ""
        queryLocation.cancel()
    }

    fun onErrorDismissed() {
        state.value = State.Init
    }
    
    internal fun displayFrequentRequests() {
        // postValue can be called from any thread, but the value arrives later on the main thread.
        results.postValue(defaultResults)
    }

    internal fun displayResults(results: List<AutocompleteResult>) {
        this.results.value = results
    }

    sealed class State : StateViewModel.ViewModelState() {
        object Init : State()
        object LocationsLoading : State()
        object AddLoading : State()
        object Completed : State()
        class Error(val exception: ErrorException) : State()
    }
}
