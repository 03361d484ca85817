package unnamed

/**
 * One step of an image load: it may change the request and hands it on through chain.proceed
 * (TranslateChain in its chain role).
 */
fun interface Interceptor {
    suspend fun intercept(chain: TranslateChain): ChainResult
}
