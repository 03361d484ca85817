package unnamed.adstart;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Named only by SuspendTask kind 3 (the ad module's start-up), which nothing builds: the context
 * its session is launched with. No body known.
 */
public interface ExceptionReporter extends CoroutineExceptionHandler {
}
