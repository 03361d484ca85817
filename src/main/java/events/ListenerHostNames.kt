package events

/** A teardown hook, as the dictionary tabs name it. */
typealias Destroyable = ru.yandex.mt.core.Destroyable

/** A host that listeners are added to and removed from, as the dictionary tabs name it. */
typealias ListenerRegistry<T> = ru.yandex.mt.core.ListenerHost<T>
