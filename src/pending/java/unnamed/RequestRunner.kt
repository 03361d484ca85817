/*
 * Builds the request chain once at construction. Each submitted list, together with this runner
 * and the submit time, is handed to the chain's update step.
 */
package unnamed

import android.content.Context
import java.util.Date

class RequestRunner(
   val context: Context,
   providerSynchronizer: RequestSource,
   val config: RequestConfig
) {

    val pipeline: RequestStore = StoreFactory.createRequestChain(
        providerSynchronizer, null, null, StoreSetupLambda(this, 2.toByte()), 14
    )

    suspend fun submitRequest(request: List<Any?>) {
        pipeline.update(MultiSuspendLambda(request, this, Date(), null, 8.toByte()))
    }

}
