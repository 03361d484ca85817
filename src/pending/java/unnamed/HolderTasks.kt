package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the runner's block on the runner's own context and returns its result. */
internal fun runOnRunnerContext(holder: TaskHolder): suspend CoroutineScope.() -> Any? = {
    val runner = holder.runner as ContextRunner
    CoroutineUtils.withContext(runner.context as ExecutionContext, WorkerBlock(runner, null, 1.toByte()))
}

/** Loads through the holder's loader and returns the wrapped value, or null for any other result. */
internal fun loadResultValue(holder: TaskHolder): suspend CoroutineScope.() -> Any? = {
    val loader: Loader = holder.loader as AsyncLoader
    val result = loader.load()
    if (result is LoadResult) result.value else null
}
