/*
 * Runs a lambda on a new FragmentTransaction and commits whatever transaction the lambda returns.
 */
package com.fenrolia.library.core.extension

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(transaction: (FragmentTransaction) -> FragmentTransaction)
        = transaction(beginTransaction()).commit()
