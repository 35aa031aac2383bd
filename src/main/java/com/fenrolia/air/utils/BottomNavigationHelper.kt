package com.fenrolia.air.utils

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each item of the bottom navigation menu its own [NavHostFragment] in [containerId], on the
 * graph of [navGraphIds] at the item's position in the menu. A tab's host is created the first
 * time the tab is selected; switching tab detaches the other hosts, so each tab keeps its own back
 * stack. Selecting the current tab again pops it back to its start destination.
 *
 * Returns the [NavController] of the selected tab, updated on every switch.
 */
fun BottomNavigationView.setupWithNavController(
    @NavigationRes navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()

    fun tagOf(itemId: Int): String? = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == itemId }
        ?.takeIf { it < navGraphIds.size }
        ?.let { "bottomNavigation#$it" }

    fun select(itemId: Int): Boolean {
        val selectedTag = tagOf(itemId) ?: return false
        val selectedHost = fragmentManager.findFragmentByTag(selectedTag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphIds[selectedTag.substringAfter('#').toInt()]).also {
                fragmentManager.beginTransaction().add(containerId, it, selectedTag).commitNow()
            }
        val transaction = fragmentManager.beginTransaction()
        navGraphIds.indices.mapNotNull { fragmentManager.findFragmentByTag("bottomNavigation#$it") }
            .filter { it != selectedHost }
            .forEach { transaction.detach(it) }
        transaction.attach(selectedHost)
            // The selected host handles the back button, within its own back stack.
            .setPrimaryNavigationFragment(selectedHost)
            .setReorderingAllowed(true)
            .commitNow()
        selectedNavController.value = selectedHost.navController
        return true
    }

    select(selectedItemId)
    setOnNavigationItemSelectedListener { item -> select(item.itemId) }
    setOnNavigationItemReselectedListener { item ->
        val navController = tagOf(item.itemId)
            ?.let { fragmentManager.findFragmentByTag(it) as NavHostFragment? }
            ?.navController ?: return@setOnNavigationItemReselectedListener
        navController.popBackStack(navController.graph.startDestination, false)
    }
    return selectedNavController
}
