/*
 * Wraps a ResultsListAdapter and forwards binding, selectability, listeners and items to it, while
 * claiming view types 12 through 14. After the delegate creates a holder, type 13 gets a square,
 * padded icon over an oval filled background and type 14 gets uniform button corners. Type 12 is
 * returned exactly as created.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.button.MaterialButton

class ShapedItemAdapter(
    val delegate: ResultsListAdapter
) : ItemAdapter {
    override fun supportsViewType(viewType: Int): Boolean {
        return viewType in 12..14
    }

    override fun bindViewHolder(item: ListItem, holder: ItemHolder) {
        delegate.bindViewHolder(item, holder)
    }

    override fun isSelectable(itemType: MetadataInfo): Boolean {
        return delegate.isSelectable(itemType)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val holder = delegate.createViewHolder(parent, viewType)
        val view = holder.itemView
        val context = view.context

        when (viewType) {
            13 -> {
                val iconView = view.findViewById<ImageView>(R.id.book_cover_image)
                val coverSize = iconView.resources.getDimensionPixelSize(
                    R.dimen.album_item_cover_dimen
                )
                val iconPadding = iconView.resources.getDimensionPixelSize(
                    R.dimen.search_category_icon_padding
                )

                // Size and padding come from dimension resources. Assigning the layout params back
                // makes the view request a new layout at the square size.
                val layoutParams = iconView.layoutParams as ViewGroup.LayoutParams

                layoutParams.width = coverSize
                layoutParams.height = coverSize
                iconView.layoutParams = layoutParams

                iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)

                // Each holder gets its own GradientDrawable, so no two views share one background
                // instance.
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.OVAL
                shape.setColor(context.getColor(R.color.deeplink_submitted))
                iconView.background = shape
            }

            14 -> {
                val button = view.findViewById<MaterialButton>(R.id.button)
                // toBuilder keeps the button's other shape settings and replaces only the corner
                // sizes.
                val shapeModel = button.shapeAppearanceModel.toBuilder()
                    .setAllCornerSizes(ButtonShapes.cornerSize)
                    .build()
                button.shapeAppearanceModel = shapeModel
            }
        }

        return holder
    }

    override fun setClickListener(listener: ClickHandler?) {
        delegate.clickHandler = listener
    }

    override fun setObserver(observer: IndexListener?) {
        // Listeners and items are held only by the delegate; this adapter keeps no state of its
        // own.
        delegate.listener = observer
    }

    override fun getItems(): List<ListItem> {
        return delegate.items
    }
}
