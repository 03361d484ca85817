package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState

/*
 * Named only by UiHelpers.SearchScreen (with its list content searchResultsContent) and
 * UiHelpers.SectionHint, which nothing calls (only their own restarters): the members they use,
 * no bodies known, so using one throws, naming it.
 */

/** One result of the search screen's list; its id keys the list row. */
interface CatalogItem {
    val id: Any?
}

/** The derived "list is scrolled" predicate over the search list's state (kind 0), shown by the action bar. */
class ScrolledPredicate(@JvmField val listState: LazyListState, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? =
        throw UnsupportedOperationException("ScrolledPredicate kind $kind (UiHelpers.SearchScreen): its body is not in the tree")
}

/** The padding helper the compact search layout applies to its list (a 0 and a 40 dp value, defaults mask 7). */
object PaddingExt {
    @JvmStatic
    fun paddingValues(modifier: Modifier, first: Float, second: Float, mask: Int): Modifier =
        throw UnsupportedOperationException("PaddingExt.paddingValues (UiHelpers.SearchScreen): which sides it pads is not known")
}

/** The hint text UiHelpers.SectionHint shows, by string resource. */
object Hints {
    @JvmStatic
    fun hintText(textRes: Int, flags: Int, composer: Composer, modifier: Modifier): Unit =
        throw UnsupportedOperationException("Hints.hintText (UiHelpers.SectionHint): its body is not in the tree")
}

/*
 * Named by SearchField (UiHelpersKt.kt), which nothing calls but its restarter, and by
 * AbstractEncoderRest's list row (KeyboardSettings, which also reads a DEFAULT): the text field the R8 build calls with its
 * keyboard settings and decoration. Its argument order does not match a library text field one to
 * one, so no body is given: using one throws, naming it.
 */

/** The keyboard settings of the text fields. */
object KeyboardSettings {
    val defaults: Any? get() = throw UnsupportedOperationException("KeyboardSettings.defaults: the default keyboard settings are not in the tree")

    @JvmStatic
    fun create(): Any? = throw UnsupportedOperationException("KeyboardSettings.create: which keyboard settings the fields use is not in the tree")
}

/** The text field SearchField shows (value, callbacks, style, keyboard, limits, source, brush, decoration, composer, change flags). */
object TextFields {
    @JvmStatic
    fun field(vararg arguments: Any?): Unit =
        throw UnsupportedOperationException("TextFields.field (SearchField): its body is not in the tree")
}

/** The decoration SearchField draws around its field: the hint while empty and the action (kind 3). */
class SearchFieldDecoration(
    @JvmField val state: Any?,
    @JvmField val hint: Any?,
    @JvmField val hintStyle: Any?,
    @JvmField val action: Any?,
    kind: Int,
) : unnamed.uih.KindLambda(kind)
