/*
 * Keeps a registry of capabilities that merges the ones a native endpoint reports with the ones
 * registered from Kotlin, and publishes a per-id status in one StateFlow map. On construction the
 * class subscribes itself as the native listener. If that yields a binding, it seeds the map with
 * lazily created wrappers for the ids the native side already holds, and later add and remove
 * callbacks edit the same map. A Kotlin registration moves from PendingAdd to Resolved, and its
 * Disposable moves it through PendingRemove to removal. Map writes happen under one lock, while
 * the native add and remove calls run outside it.
 */
package com.yandex.quark.jni.endpoint

import com.yandex.quark.jni.capability.IoCapability
import com.yandex.quark.jni.capability.IoCapabilityNativeMethodsApi
import com.yandex.quark.jni.capability.JniCapabilityProxy
import com.yandex.quark.utils.Disposable
import com.yandex.quark.utils.jni.NativeSharedPtr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.CapabilityId
import unnamed.CapabilityProvider
import unnamed.CapabilityRegistry
import unnamed.quark.ErrorCode
import unnamed.ErrorInfo
import unnamed.InitError
import unnamed.Logger3 as Logger
import unnamed.RegistrationStatus
import com.yandex.quark.utils.Result
import unnamed.getOrNull
import unnamed.Capability
import unnamed.Failure2
import unnamed.Subscription
import unnamed.reason

@Suppress("TooManyFunctions")
internal class JniEndpoint(
    private val pointer: NativeSharedPtr,
    private val logger: Logger,
    private val nativeMethods: JniEndpointNativeMethodsApi = JniEndpointNativeMethodsApi.create(),
    private val ioCapabilityNativeMethods: IoCapabilityNativeMethodsApi = IoCapabilityNativeMethodsApi.default(),
) : CapabilityRegistry, JniEndpointListener {
    /**
     * The status decides what lookups report. PendingAdd reports not registered, PendingRemove
     * still reports the previous provider, and Deferred builds its provider on first read.
     */
    internal sealed interface CapabilityStatus {
        val capability: CapabilityProvider?

        data object PendingAdd : CapabilityStatus {
            override val capability: CapabilityProvider? = null
        }

        class Resolved(
            override val capability: CapabilityProvider,
        ) : CapabilityStatus

        class PendingRemove(
            val previous: Resolved,
        ) : CapabilityStatus {
            override val capability: CapabilityProvider?
                get() = previous.capability
        }

        class Deferred(
            capabilityProvider: () -> CapabilityProvider?,
        ) : CapabilityStatus {
            /**
             * Kotlin's default lazy is synchronized and caches a null result as well, so a failed
             * native lookup keeps reporting NotRegistered until the entry is replaced or dropped.
             */
            private val value: CapabilityProvider? by lazy(capabilityProvider)

            override val capability: CapabilityProvider?
                get() = value
        }
    }

    /**
     * Guards capabilityStatuses writes, removedInitialCapabilityIds and initialCapabilitiesLoaded
     * together, so a callback cannot interleave with the initial load or a registration's
     * check-then-set.
     */
    private val lock = Any()
    private val capabilityStatuses = MutableStateFlow<Map<CapabilityId, CapabilityStatus>>(emptyMap())
    /**
     * Collects ids that native callbacks reported as removed before the initial id list was
     * merged, so that merge does not re-add them. It is cleared once loading ends.
     */
    private val removedInitialCapabilityIds = mutableSetOf<CapabilityId>()
    private var initialCapabilitiesLoaded = false

    // Holds the native listener registration of this endpoint.
    private val nativeListenerBinding: NativeSharedPtr? = run {
        // This initializer runs during construction, after the fields above exist, so it must stay
        // declared below them. On subscribe failure it marks loading done so later callbacks stop
        // recording early removals.
        when (val result = addNativeListener()) {
            is Subscription -> {
                if (result.value != null) {
                    loadInitialNativeCapabilities()
                    result.value
                } else {
                    null
                }
            }
            is Failure2 -> {
                logger.e(TAG, "Failed to subscribe to IOSDK endpoint: ${result.error.reason}")
                synchronized(lock) {
                    removedInitialCapabilityIds.clear()
                    initialCapabilitiesLoaded = true
                }
                null
            }
        }
    }

    private fun addNativeListener(): Result<NativeSharedPtr?, InitError> = nativeMethods.addListener(pointer, this)

    /**
     * Builds the provider that a Deferred entry returns: a native lookup by id, then a wrap into
     * IoCapability. A missing native object or a failed wrap yields null, which reads as
     * NotRegistered.
     */
    @Suppress("ReturnCount")
    private fun createNativeCapability(id: String): CapabilityProvider? {
        when (val rawResult = nativeMethods.findCapabilityById(pointer, id)) {
            is Subscription -> {
                val rawCapability = rawResult.value ?: return null
                val capabilityResult = IoCapability.create(rawCapability, ioCapabilityNativeMethods, logger)
                (capabilityResult as? Failure2)?.error?.let { error ->
                    logger.e(TAG, "Failed to wrap io capability $id: ${error.message}")
                }
                return capabilityResult.getOrNull()
            }
            is Failure2 -> {
                logger.e(TAG, "Failed to find io capability $id: ${rawResult.error.reason}")
                return null
            }
        }
    }

    /**
     * Existing entries win over the native list. For example, with native ids [a, b] and b already
     * reported removed by a callback, only a gets a Deferred entry.
     */
    private fun loadInitialNativeCapabilities() {
        val capabilityIds = when (val result = nativeMethods.getCapabilityIds(pointer)) {
            is Subscription -> result.value
            is Failure2 -> {
                logger.e(TAG, "Failed to get initial native capabilities: ${result.error.reason}")
                emptyList()
            }
        }
        synchronized(lock) {
            capabilityStatuses.value = buildMap {
                putAll(capabilityStatuses.value)
                capabilityIds.forEach { id ->
                    val capabilityId = CapabilityId(id)
                    if (!containsKey(capabilityId) && capabilityId !in removedInitialCapabilityIds) {
                        put(capabilityId, CapabilityStatus.Deferred { createNativeCapability(id) })
                    }
                }
            }
            removedInitialCapabilityIds.clear()
            initialCapabilitiesLoaded = true
        }
    }

    /**
     * Only a Resolved entry is removed. A second dispose finds PendingRemove or nothing and
     * returns early. While the native call runs, the PendingRemove keeps reporting the capability.
     * Failure restores the earlier Resolved entry.
     */
    private fun removePlatformCapability(
        capabilityId: CapabilityId,
        capabilityPtr: NativeSharedPtr,
    ) {
        val pendingRemove = synchronized(lock) {
            val current = capabilityStatuses.value[capabilityId] as? CapabilityStatus.Resolved ?: return
            val pendingRemove = CapabilityStatus.PendingRemove(current)
            capabilityStatuses.value = capabilityStatuses.value + (capabilityId to pendingRemove)
            pendingRemove
        }

        val removeResult = nativeMethods.removeCapability(pointer, capabilityPtr)

        (removeResult as? Subscription)?.value?.let {
            synchronized(lock) {
                capabilityStatuses.value = capabilityStatuses.value - capabilityId
            }
        }

        (removeResult as? Failure2)?.error?.let { error ->
            synchronized(lock) {
                capabilityStatuses.value = capabilityStatuses.value + (capabilityId to pendingRemove.previous)
            }
            logger.e(TAG, "Failed to remove platform capability $capabilityId: ${error.reason}")
        }
    }

    /**
     * A missing status or a null provider both map to NotRegistered.
     */
    private fun CapabilityStatus?.toRegistrationStatus(): RegistrationStatus {
        return this?.capability?.let { RegistrationStatus.Registered(it) } ?: RegistrationStatus.NotRegistered
    }

    /**
     * Reading a Deferred entry here runs the native lookup inside the lock the first time.
     */
    override fun findCapabilityById(capabilityId: CapabilityId): RegistrationStatus {
        return synchronized(lock) {
            capabilityStatuses.value[capabilityId].toRegistrationStatus()
        }
    }

    /**
     * The StateFlow emits the whole map on any change; mapping to this id and dropping equal
     * consecutive values limits emissions to changes of this id's status, as far as
     * RegistrationStatus equality allows.
     */
    override fun observeCapabilityById(capabilityId: CapabilityId): Flow<RegistrationStatus> {
        return capabilityStatuses
            .map { map -> map[capabilityId].toRegistrationStatus() }
            .distinctUntilChanged()
    }

    // The registry's Java names for the two lookups (the id a CapabilityId's string).
    override fun findCapabilityById_OQeEXpQ(capabilityId: String): Capability = findCapabilityById(CapabilityId(capabilityId)) as Capability

    override fun observeCapabilityById_OQeEXpQ(capabilityId: String): Flow<RegistrationStatus> = observeCapabilityById(CapabilityId(capabilityId))

    /**
     * Before the initial load, an add cancels an earlier recorded removal so the merge can include
     * the id. An existing entry, such as a PendingAdd from registerCapability, is never
     * overwritten.
     */
    override fun onCapabilityAdded(capabilityId: String) {
        synchronized(lock) {
            if (!initialCapabilitiesLoaded) {
                removedInitialCapabilityIds.remove(CapabilityId(capabilityId))
            }
            if (CapabilityId(capabilityId) !in capabilityStatuses.value) {
                capabilityStatuses.value = capabilityStatuses.value +
                    (CapabilityId(capabilityId) to CapabilityStatus.Deferred { createNativeCapability(capabilityId) })
            }
        }
    }

    /**
     * Before the initial load the id is also recorded, so the merge skips it even if the native
     * list still contains it.
     */
    override fun onCapabilityRemoved(capabilityId: String) {
        synchronized(lock) {
            if (!initialCapabilitiesLoaded) {
                removedInitialCapabilityIds.add(CapabilityId(capabilityId))
            }
            val currentStatus = capabilityStatuses.value[CapabilityId(capabilityId)]
            // Pending operations update the status themselves once the native call completes.
            if (currentStatus == CapabilityStatus.PendingAdd || currentStatus is CapabilityStatus.PendingRemove) {
                return
            }
            capabilityStatuses.value = capabilityStatuses.value - CapabilityId(capabilityId)
        }
    }

    /**
     * The duplicate check and the PendingAdd reservation happen in one locked block, so two
     * concurrent registrations of the same id cannot both pass. The native add then runs without
     * the lock.
     */
    @Suppress("ReturnCount")
    override fun registerCapability(capability: CapabilityProvider): Result<Disposable, ErrorInfo> {
        val capabilityId = capability.id
        synchronized(lock) {
            if (capabilityId in capabilityStatuses.value) {
                return Failure2(
                    ErrorInfo(
                        code = ErrorCode.GENERIC,
                        message = "Capability $capabilityId is already registered",
                    )
                )
            }
            capabilityStatuses.value = capabilityStatuses.value + (capabilityId to CapabilityStatus.PendingAdd)
        }
        // Native code reaches the Kotlin provider through this proxy. On success the map stores
        // the original provider as Resolved, not the proxy.
        val capabilityImpl = JniCapabilityProxy(capability, logger)
        val result = nativeMethods.addCapability(pointer, capabilityImpl)

        (result as? Subscription)?.value?.let {
            // Successfully added Capability from Kotlin gets resolved with capability provider to avoid downcast.
            // Capability from native gets resolved lazily in `findCapabilityById`.
            synchronized(lock) {
                capabilityStatuses.value = capabilityStatuses.value +
                    (capabilityId to CapabilityStatus.Resolved(capability))
            }
        }

        (result as? Failure2)?.error?.let {
            synchronized(lock) {
                capabilityStatuses.value = capabilityStatuses.value - capabilityId
            }
        }
        // The returned Disposable captures the native pointer from the add, which
        // removePlatformCapability hands back to the native remove. A failure is reported as a
        // GENERIC error carrying the native reason text.
        return when (result) {
            is Subscription -> {
                val ptr = result.value
                Subscription(Disposable { removePlatformCapability(capabilityId, ptr) })
            }
            is Failure2 -> Failure2(ErrorInfo(code = ErrorCode.GENERIC, message = result.error.reason))
        }
    }

    private companion object {
        const val TAG = "JniEndpoint"
    }
}
