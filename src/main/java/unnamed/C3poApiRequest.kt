/*
 * Adds OAuth and a limits switch to NetworkTask requests for the C3po API, leaves reading the
 * response to subclasses, and runs the blocking execute call from coroutines, returning its
 * outcome as a Result.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runInterruptible

abstract class C3poApiRequest(
    path: String,
    val oauthToken: String,
    client: RepositoryHolder,
    val disableLimitsFlag: BooleanProvider,
    val dispatcher: CoroutineDispatcher
) : NetworkTask<Any?>(
    "https://translate.example/c3po/api/v1/".plus(path),
    5000,
    client
) {

    override fun buildRequest(): HttpCall =
        super.buildRequest().apply {
            // Sends oauthToken in the Authorization header under the OAuth scheme, built through
            // Encoder.format with the token filling the placeholder.
            setHeader("Authorization", Encoder.format("OAuth {0}", arrayOf(oauthToken)))
            setFollowRedirects = true
            if (disableLimitsFlag.getAsBoolean()) {
                addQueryParameter("disable_c3po_limits", "exp_flags")
            }
        }

    // The subclasses read the answer in parseResponse; NetworkTask hands it to download.
    override fun download(response: HttpResponse2): Any? = parseResponse(response)

    @Throws(IOException::class, InterruptedException::class)
    abstract fun parseResponse(response: Utf8Charset): Any?

    suspend fun executeSafely(): Result<Any> = try {
        // execute runs on dispatcher through runInterruptible, so cancelling the coroutine
        // interrupts the blocking call; a null result fails requireNotNull and comes back as a
        // failure, not a success.
        Result.success(
            requireNotNull(runInterruptible(dispatcher) { execute() })
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown instead of being wrapped, so the caller's coroutine still stops
        // as cancelled.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
