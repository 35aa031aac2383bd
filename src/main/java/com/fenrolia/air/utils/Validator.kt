/*
 * Names any function that takes a value and returns whether it passes, as PasswordValidator does
 * for String?.
 */
package com.fenrolia.air.utils

typealias Validator<T> = (T) -> Boolean
