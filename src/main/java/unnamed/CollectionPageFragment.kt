package unnamed

import androidx.fragment.app.Fragment

/**
 * A collection's page inside the collections screen. Its collection comes in the arguments under
 * ARG_COLLECTION_ITEM, as CollectionDetailFragment takes it.
 */
open class CollectionPageFragment : Fragment() {

    fun getCollection(): CollectionEntity? {
        val bundle = arguments?.getBundle("ARG_COLLECTION_ITEM") ?: return null
        return CollectionEntity.fromBundle(bundle).build()
    }

    /**
     * Closes the sheet shown over the page.
     */
    fun hideSheet(animate: Boolean) {
        ChildSheets(this).hide()
    }
}
