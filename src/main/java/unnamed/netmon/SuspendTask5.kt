package unnamed.netmon

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.NetworkStateSource

/**
 * The producer of NetworkStateSource's state flow (kind 5 of the merged suspend lambdas; kind and
 * completion are as the merged lambda took them, neither is read): sends the source's current
 * status, then again each time a network with internet access appears, changes its capabilities
 * or is lost, until the flow's collection ends, when the callback is unregistered.
 * (unnamed's SuspendTask5 holds other kinds.)
 */
@Suppress("UNUSED_PARAMETER")
class SuspendTask5(kind: Byte, completion: Continuation<Any?>?, private val source: NetworkStateSource) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) =
        scope.sendInternetStatus(source.connectivityManager) { source.currentStatus() }
}

/**
 * Sends [status] at once, then again each time a network with internet access appears, changes its
 * capabilities or is lost, until the flow's collection ends, when the callback is unregistered.
 * Without a connectivity manager only the first status is sent.
 */
suspend fun ProducerScope<Any?>.sendInternetStatus(connectivityManager: ConnectivityManager?, status: () -> Any?) {
    send(status())
    if (connectivityManager == null) {
        awaitClose {}
        return
    }
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            trySend(status())
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            trySend(status())
        }

        override fun onLost(network: Network) {
            trySend(status())
        }
    }
    val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
    connectivityManager.registerNetworkCallback(request, callback)
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}
