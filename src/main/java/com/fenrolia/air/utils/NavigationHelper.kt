/*
 * Routes every navigation call through navigateSafely, which navigates only when the current
 * destination defines the action id, so a call from any other screen, or with no current
 * destination, does nothing. navigateTo uses the slide-right animation pair, popTo uses the
 * slide-up/slide-down pair, and navigateAndClear also pops the back stack up to and including
 * clearFrom.
 */
package com.fenrolia.air.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.fenrolia.air.R

fun getDefaultNavOptionsBuilder() =
    NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setPopExitAnim(R.anim.slide_out_right)

fun getDefaultPopNavOptionsBuilder() =
    NavOptions.Builder()
        .setEnterAnim(R.anim.slide_up)
        .setPopExitAnim(R.anim.slide_down)

fun NavController.navigateTo(directions: NavDirections) =
    navigateSafely(directions, getDefaultNavOptionsBuilder())

/**
 * The JVM name keeps this from clashing with the extension navigateTo, which compiles to the same
 * static signature.
 */
@JvmName("navigateWith")
fun navigateTo(navController: NavController, directions: NavDirections) = navController.navigateTo(directions)

fun NavController.popTo(directions: NavDirections) =
    navigateSafely(directions, getDefaultPopNavOptionsBuilder())

fun NavController.navigateAndClear(directions: NavDirections, clearFrom: Int, withAnimation: Boolean = true) {
    val optionsBuilder = if (withAnimation) {
        getDefaultNavOptionsBuilder()
    } else {
        NavOptions.Builder()
    }

    optionsBuilder.setPopUpTo(clearFrom, true)

    navigateSafely(directions, optionsBuilder)
}

// Navigates only when the current destination knows the requested action.
fun NavController.navigateSafely(directions: NavDirections, navOptions: NavOptions.Builder? = null) {
    currentDestination?.getAction(directions.actionId)?.run {
        navigate(directions, navOptions?.build())
    }
}
