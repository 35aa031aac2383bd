/*
 * Contract that exposes whether the network is active as a stream of Boolean values.
 */
package com.fenrolia.air.domain.manager

import com.fenrolia.air.domain.functional.Stream

interface NetworkStatusManager {

    fun isNetworkActive(): Stream<Boolean>
}
