/*
 * Wraps an authentication engine and runs the initiate step of a session on a given coroutine
 * context. Thrown exceptions and failure results both come back as SessionError values tagged with
 * the INITIATE stage.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import Logger3

class AuthCookieRepository(
    context: Context?,
    config: ChatSessionFactory?,
    settings: QuarkSessionHolder?,
    logger: Logger3?,
    collection: ItemTransformer?,
    passwordManager: PermissionRequester?,
    enabled: Boolean,
    dispatcher: CoroutineContext,
) {
    @JvmField
    val engine: AuthEngine = AuthEngine(
        context, config, settings, logger, collection,
        passwordManager, enabled
    )

    @JvmField
    val context: CoroutineContext = dispatcher

    suspend fun initiate(value: String): Any? {
        val stage = AuthStage.INITIATE
        val result: SessionResult
        try {
            result = withContext(context, SessionRequestBlock(this, value, null, 1.toByte())) as SessionResult
        } catch (e: Exception) {
            // ensureActive rethrows when the calling coroutine was cancelled, so a cancellation is
            // not reported as an ordinary SessionError.
            coroutineContext.ensureActive()
            return SessionError(AuthErrors.fromException(stage, e))
        }
        // A success unwraps to its value, and a failure becomes an error with no cause.
        return when (result) {
            is SessionSuccess -> result.value
            is SessionFailure -> SessionError(AuthError(stage, null))
        }
    }
}
