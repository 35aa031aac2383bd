/*
 * Lets Unit-parameter interactors run with just a handler, passing Unit as params.
 */
@file:JvmName("InteractorKt")

package com.fenrolia.air.domain.interactor

import com.fenrolia.air.domain.functional.Result

fun <T> Interactor<T, Unit>.execute(
    handler: (Result<T>) -> Unit
) = execute(Unit, handler)
