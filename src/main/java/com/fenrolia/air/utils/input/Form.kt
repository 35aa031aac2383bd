/*
 * Combines fields into one isValid LiveData that is true only when every added field's valid value
 * is true, and one shared observer recomputes it whenever any field's validity emits.
 */
package com.fenrolia.air.utils.input

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class Form(vararg initFields: Field<*>) {

    val isValid = MediatorLiveData<Boolean>()

    private val fields = ArrayList<Field<*>>()

    private val validationObserver = Observer<Any> {
        isValid.value = fields.all { it.valid.value == true }
    }

    init {
        initFields.forEach { addField(it) }
    }

    fun addField(field: Field<*>) {
        fields.add(field)
        isValid.addSource(field.valid, validationObserver)
    }

    fun reset() {
        fields.forEach {
            it.reset()
        }
    }
}
