package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import unnamed.netmon.sendInternetStatus

/**
 * Kind 23 of the merged suspend lambdas, the only kind built: the callback flow block of the
 * passport web screens' network state (NetworkStateHolder). Sends whether a network with internet
 * access is up, at once and at each change, until the flow's collection ends. GUESS: the state is a
 * Boolean (nothing in the tree reads it); the scope, completion and kind it is given are not read.
 */
@Suppress("UNUSED_PARAMETER")
class SuspendTaskLambda2(
    private val connectivityManager: ConnectivityManager,
    scope: CoroutineScope?,
    completion: Continuation<Any?>?,
    kind: Byte
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) =
        scope.sendInternetStatus(connectivityManager) {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
}
