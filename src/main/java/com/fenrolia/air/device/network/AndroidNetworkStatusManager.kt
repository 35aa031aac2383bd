/*
 * Exposes connectivity as a Boolean stream backed by a ConnectivityManager callback. Subscribing
 * stores the emitter, which at once posts the current state, then registers this object for any
 * network; termination unregisters and drops the emitter. Only one emitter is held, so a later
 * subscription replaces the earlier one.
 */
package com.fenrolia.air.device.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.fenrolia.air.domain.functional.Stream
import com.fenrolia.air.domain.functional.StreamEmitter
import com.fenrolia.air.domain.manager.NetworkStatusManager

class AndroidNetworkStatusManager(context: Context): NetworkStatusManager, ConnectivityManager.NetworkCallback() {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var emitter: StreamEmitter<in Boolean>? = null
        set(value) {
            field = value
            // Attaching an emitter posts the current state right away, so a subscriber gets a
            // value before any network change; clearing it posts nothing.
            if (value != null) {
                val networkInfo = connectivityManager.activeNetworkInfo
                value.post(networkInfo?.isConnected ?: false)
            }
        }

    private val isNetworkActive: Stream<Boolean> = object : Stream<Boolean> {
        override fun onSubscribe(emitter: StreamEmitter<in Boolean>) {
            this@AndroidNetworkStatusManager.emitter = emitter
            connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    this@AndroidNetworkStatusManager
            )
        }

        override fun onTerminated() {
            connectivityManager.unregisterNetworkCallback(this@AndroidNetworkStatusManager)
            emitter = null
        }
    }

    private fun isConnected(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.isConnected ?: false
    }

    override fun onAvailable(network: Network) {
        // Posts the overall active-network state rather than this network's: losing one network
        // while another stays connected posts true.
        emitter?.post(isConnected())
        super.onAvailable(network)
    }

    override fun onLost(network: Network) {
        emitter?.post(isConnected())
        super.onLost(network)
    }

    override fun isNetworkActive(): Stream<Boolean> = isNetworkActive

}
