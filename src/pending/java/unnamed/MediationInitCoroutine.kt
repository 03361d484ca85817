/*
 * Initializes mediation networks at most once for each kind. It goes ahead only when
 * getAndSet(false) on g (kind 0) or h (other kinds) returns true, which leaves that flag false for
 * later calls.
 */
package unnamed

import android.content.Context
import com.monetization.ads.mediation.base.initialize.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class MediationInitCoroutine(
    private val initializer: a,
    private val context: Context,
    private val params: BiddingParams,
    private val kind: Byte,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0.toByte()) {            // kind 0: bidding networks, initialized once
            if (a.g.getAndSet(false)) {
                // Missing bidding data or networks give an empty list. Each adapter becomes a
                // network with only its name and data set.
                val adapters = params.bidding?.networks?.flatMap { group -> group.adapters }
                    ?: emptyList()
                val networks = adapters.map { adapter ->
                    MediationNetwork(adapter.networkName, adapter.networkData, null, null, null, null, null)
                }
                val prepared = initializer.e.a(networks)
                // coroutineScope suspends this call until the block and all coroutines it starts
                // have finished.
                coroutineScope(MediationInitBlock(prepared, initializer, context, null, 9))
            }
        } else {                              // kind 1: waterfall networks, initialized once
            if (a.h.getAndSet(false)) {
                // The waterfall path takes every group's networks as they are, with no conversion.
                val networks = params.waterfall.flatMap { group -> group.networks }
                val prepared = initializer.e.a(networks)
                coroutineScope(MediationInitBlock(prepared, initializer, context, null, 9))
            }
        }
    }
}
