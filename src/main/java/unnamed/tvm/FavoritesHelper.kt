package unnamed.tvm

import unnamed.PromoAnalytics

/**
 * The translator view model's favorites (its historyStore; unnamed.FavoritesHelper is the
 * collection screen's remover): the local store, the clipboard a favorite is copied with, the
 * analytics its copies are reported to, and the record a saved favorite gets under a key.
 * createFavorite's body is not in the tree.
 */
class FavoritesHelper(val store: Any?, val clipboard: Any?, val analytics: PromoAnalytics) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun createFavorite(id: Long, key: String): Any? =
        throw IllegalStateException("FavoritesHelper.createFavorite is not in the tree")
}
