package unnamed

import java.util.LinkedHashMap

class CachedSettingsRepository(private val store: ReactionStore) {

    // Backing field for the cached map
    private var cache: LinkedHashMap<String, Boolean>? = null

    suspend fun loadSettings(): Any? {
        // Check if we already have a cached map
        val currentCache = this.cache
        // Once loaded, the cache is returned and the store is never read again.
        if (currentCache != null) {
            return currentCache
        }

        // If not, fetch from the store and keep a copy as the cache
        val settings = this.store.loadReactions()
        // The cache is a separate map, so the first call returns the store's map and later calls
        // return the cached copy.
        this.cache = LinkedHashMap(settings)

        return settings
    }

    /** loadSettings under the name its resumable state (SuspendContinuation4) calls. */
    suspend fun load(): Any? = loadSettings()

    suspend fun updateSetting(change: SettingChange): Any? {
        // Check if the cache already holds this value
        val isUnchanged = this.cache?.get(change.key) == change.value

        val currentMap = this.cache

        if (isUnchanged) {
            // Sending the stored reaction again clears it (ReactionStore.updateReaction toggles):
            // drop it from the cache and from the store
            currentMap?.remove(change.key)
            this.store.updateReaction(change.key, change.value)
            return null
        } else {
            // Update setting
            currentMap?.put(change.key, change.value)

            // Persist the new value
            this.store.updateReaction(change.key, change.value)

            return change
        }
    }
}
