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
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.send(source.currentStatus())
        val connectivityManager: ConnectivityManager? = source.connectivityManager
        if (connectivityManager == null) {
            scope.awaitClose {}
            return
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                scope.trySend(source.currentStatus())
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                scope.trySend(source.currentStatus())
            }

            override fun onLost(network: Network) {
                scope.trySend(source.currentStatus())
            }
        }
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        connectivityManager.registerNetworkCallback(request, callback)
        scope.awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
