@file:JvmName("LayoutSizes")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The size of laid-out content as the packed long its size states hold (PackedSize): width in the
 * high 32 bits and height in the low 32 bits, in pixels, as Compose packs an IntSize.
 */
fun sizeOf(coordinates: LayoutCoordinates): Long {
    val size = coordinates.size
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}
