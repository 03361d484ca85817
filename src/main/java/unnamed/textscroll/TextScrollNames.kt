package unnamed.textscroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

// The text field node ItemScrollEffect scrolls (unnamed.ScrollHost is the Java menu/popup host):
// its scroll state and its text layout's bring-into-view requester.

/** The text field whose scroll ItemScrollEffect moves and whose cursor rect it brings into view. */
interface ScrollHost {
    val scrollTransformer: ScrollState
    val itemState: TextLayoutBounds
}

/** The text layout side of the field: what brings a rect of it into view. */
interface TextLayoutBounds {
    val boundsRequester: BringIntoViewRequester
}

/** Scrolls by the offset (ScrollState.scrollBy). */
suspend fun ScrollState.scroll(offset: Float): Float = scrollBy(offset)

/** Brings the rect into view. */
suspend fun BringIntoViewRequester.request(rect: Rect?) = bringIntoView(rect)
