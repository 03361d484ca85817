package unnamed

typealias tqe = kotlinx.coroutines.TimeoutCancellationException
