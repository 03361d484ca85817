package unnamed

/** The Room database base class, as the generated database classes extend it. */
typealias BaseDatabase = androidx.room.RoomDatabase
