package unnamed

import kotlin.coroutines.Continuation

/**
 * What ChainRequestLambda runs a request through: the image loader that takes a ChainRequest through
 * its interceptor chain (TranslateChain in its chain role). The loader itself is in no file.
 */
interface ActionContinuation2Repo {
    /**
     * Runs the request as a suspend call in compiled form: returns the result, or
     * COROUTINE_SUSPENDED and resumes continuation later.
     * GUESS: type is how the request was started (0 for the lambda's kind 0, 1 for the others),
     * as an image loader tells an enqueued request from an executed one.
     */
    fun fetch(request: ChainRequest, type: Int, continuation: Continuation<Any?>): Any?
}
