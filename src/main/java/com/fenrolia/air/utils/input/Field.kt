/*
 * Wraps one form input in LiveData: the value in data is run through every registered validator,
 * and valid and showError are recomputed whenever a registered source emits. By default data
 * drives both outputs and focused drives only showError, and extra sources can be attached later.
 * Results are recomputed only when a source emits, so a validator added later has no effect until
 * the next emission.
 */
package com.fenrolia.air.utils.input

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

open class Field<T>(vararg initValidators: (T) -> Boolean) {

    open val data = MutableLiveData<T>()
    open val valid = MediatorLiveData<Boolean>()
    open val showError = MediatorLiveData<Boolean>()

    open var focused = MutableLiveData<Boolean>()

    private val validators: ArrayList<(T) -> Boolean> = ArrayList()

    init {
        // Add all validation functions
        initValidators.forEach { addValidator(it) }

        // Add sources
        addValidationSource(data)
        addErrorDisplaySource(focused)
    }

    fun addValidator(validator: (T) -> Boolean) {
        validators.add(validator)
    }

    fun addSource(source: MutableLiveData<*>) {
        addValidationSource(source)
        addErrorDisplaySource(source)
    }

    fun addValidationSource(source: MutableLiveData<*>) {
        valid.addSource(source) { valid.value = isValid() }
    }

    private fun addErrorDisplaySource(source: MutableLiveData<*>) {
        showError.addSource(source) {
            showError.value = isErrorDisplayable() && !isValid()
        }
    }

    /**
     * Setting data to null makes the value invalid, and focused false with null data keeps the
     * error hidden.
     */
    fun reset() {
        data.value = null
        showError.value = null
        focused.value = false
    }

    /**
     * Null data is always invalid; with no validators any non-null value passes, since all() on an
     * empty list is true.
     */
    private fun isValid() = data.value?.let { value -> validators.all { it.invoke(value) } } ?: false

    // Errors are only shown for non-blank text once the field has lost focus
    private fun isErrorDisplayable() = focused.value == false && data.value != null
            && (if (data.value is String) (data.value as String).isNotBlank() else false)
}
