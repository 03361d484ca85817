package unnamed

import kotlinx.coroutines.CoroutineDispatcher

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

abstract class C3poApiRequest(
    path: String,
    val oauthToken: String,
    client: ClientFactory,
    val disableLimitsFlag: BooleanProvider,
    val dispatcher: CoroutineDispatcher
) : BaseApiRequest(
    "https://translate.example/c3po/api/v1/".plus(path),
    5000,
    client
) {

    override fun headers(): HttpCall =
        super.headers().apply {
            // The token replaces {0}, so token abc gives "OAuth abc".
            setHeader("Authorization", Encoder.format("OAuth {0}", oauthToken))
            setFollowRedirects = true
            // The flag is read on every headers() call, so a change applies to the next request.
            if (disableLimitsFlag.getAsBoolean()) {
                addQueryParameter("disable_c3po_limits", "exp_flags")
            }
        }

    suspend fun executeSafely(): Result<Any> = try {
        Result.success(
            requireNotNull(withContext(dispatcher, InterruptibleBlock(RequestCall(this, 15), null, 0)))
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
