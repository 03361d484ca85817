package wf

import kotlinx.coroutines.CoroutineDispatcher

/** A dispatcher as the offline migration observer holds it (AppDispatchers.io). */
typealias DispatcherHolder = CoroutineDispatcher
