/*
 * Runs a prefetch step at most once across all instances. The step is bracketed by begin and end
 * calls on the event sink for DNS_PREFETCH, and the work runs through
 * CoroutineLaunchers.switchContext with ByteDefaults.shared.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow

class DnsPrefetcher(context: Context, val eventSink: MutableSharedFlow<Any?>) {
    val appContext: Context
    val scheduler = WebViewAdapter(17.toByte())
    val helper = ReachabilityChecker()

    init {
        this.appContext = context.applicationContext
    }

    suspend fun prefetchDns() {
        // getAndSet(false) lets only the first caller through; later and concurrent calls return
        // without touching the event sink.
        if (prefetchEnabled.getAndSet(false)) {
            val kind = DnsKind.DNS_PREFETCH
            eventSink.begin(kind)
            try {
                CoroutineLaunchers.switchContext(
                    ByteDefaults.shared,
                    com.yandex.passport.sloth.a1(2, null, this)
                )
            } catch (e: Throwable) {
                e.message
            }
            // Because the try catches every Throwable, end is still reached when the work fails.
            eventSink.end(kind)
        }
    }

    companion object {
        val prefetchEnabled = AtomicBoolean(true)
    }
}
