package unnamed.svcstate

// A sub-package: in unnamed, ServiceState is the first commit's Java enum of a worker's states.

/**
 * Whether the translation service can be used (TranslatorState's status): ready, limited or
 * blocked, each limit or block with whether the user has acknowledged it (read only by
 * TranslatorViewModel.isTranslatable).
 */
sealed interface ServiceState

object ServiceReady : ServiceState

data class ServiceLimited(val acknowledged: Boolean) : ServiceState

data class ServiceBlocked(val acknowledged: Boolean) : ServiceState
