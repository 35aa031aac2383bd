/*
 * Lets a SynchronousInteractor that takes Unit be run without arguments, returning the Result of
 * run(Unit).
 */
@file:JvmName("SynchronousInteractorKt")

package com.fenrolia.air.domain.interactor

import com.fenrolia.air.domain.functional.Result

fun <T> SynchronousInteractor<T, Unit>.execute(): Result<T> = run(Unit)
