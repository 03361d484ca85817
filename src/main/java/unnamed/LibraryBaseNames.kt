package unnamed

/** The Room database base class, as the generated database classes extend it. */
typealias BaseDatabase = androidx.room.RoomDatabase

/** The coroutines library's scope, as the sign-in view models name it. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** The coroutines library's mutable shared flow, as the sign-in view models name it. */
typealias MutableSharedFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
