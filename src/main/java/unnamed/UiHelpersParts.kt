@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import unnamed.collscreen.CollectionViewModel
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.coroutines.ContinuationInterceptor
import unnamed.uih.IconAction
import unnamed.uih.ScreenState
import unnamed.uih.TitledItem
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList

// Helpers UiHelpers and UiHelpersKt call in the form the compiled composables make the calls:
// Color as a packed Long, Dp as Float, TextUnit as a TextUnit or its packed Long.

/** A TextUnit given as a TextUnit or as its packed Long. */
internal fun packedUnit(unit: Any?): Long = when (unit) {
    null -> TextUnit.Unspecified.packedValue
    is TextUnit -> unit.packedValue
    else -> (unit as Number).toLong()
}

/** The node setters of the inlined layouts. */
object ComposeOps {
    /** Hands value to the node being emitted through setter when the node is new or value changed (Updater.set). */
    @JvmStatic
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = ComposerUpdater.set(setter, composer, value)

    /** Runs block on the node being emitted, on every composition (Updater.reconcile). */
    @JvmStatic
    fun applyHash(composer: Composer, block: Function1<*, *>) = ComposerUpdater.reconcile(composer, block)

    /** Throws unless the TextUnit has a type (sp or em) that arithmetic can work on. */
    @JvmStatic
    fun checkTextUnit(unit: Any?) = ComposerUpdater.checkSpecified(packedUnit(unit))

    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp

    /** value em. */
    @JvmStatic
    fun spOf(value: Double): TextUnit = value.em
}

object TextUnitValues {
    @JvmStatic
    val unspecified: TextUnit = TextUnit.Unspecified

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = packedUnit(first) == packedUnit(second)
}

object ColorValues {
    /** Color.Unspecified as a packed Long. */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}

object ColorCompare {
    /** Packed colors are equal when their Longs are. */
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second

    /** A color against a packed color. */
    @JvmStatic
    fun equal(first: Color, second: Long): Boolean = first.value.toLong() == second
}

object DpCompare {
    @JvmStatic
    fun compare(first: Float, second: Float): Int = first.dp.compareTo(second.dp)
}

object Weight {
    @JvmField
    val normal: FontWeight = FontWeight.Normal

    @JvmField
    val semiBold: FontWeight = FontWeight.SemiBold

    @JvmField
    val bold: FontWeight = FontWeight.Bold
}

/** The weights of the intro and list texts; which weight each role has is not shown (GUESS). */
object FontWeights {
    @JvmField
    val regular: FontWeight = FontWeight.Normal

    @JvmField
    val label: FontWeight = FontWeight.Medium

    @JvmField
    val emphasized: FontWeight = FontWeight.SemiBold

    @JvmField
    val title: FontWeight = FontWeight.Bold

    @JvmField
    val WEIGHT_REGULAR: FontWeight = regular

    @JvmField
    val WEIGHT_EMPHASIS: FontWeight = emphasized
}

object CommonValues {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val topCenter: Alignment = Alignment.TopCenter

    @JvmField
    val centerStart: Alignment = Alignment.CenterStart

    /** WorkManager's logger. */
    @JvmStatic
    fun logger(): androidx.work.Logger = androidx.work.Logger.get()
}

object ComposerSentinels {
    /** The value rememberedValue gives where nothing was remembered yet. */
    @JvmField
    val empty: Any = Composer.Empty

    @JvmField
    val EMPTY: Any = Composer.Empty
}

object ListOps {
    @JvmStatic
    fun elementOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)
}

object SharedMarker {
    /** The theme colors in this composition. */
    @JvmStatic
    fun colors(composer: Composer): ThemeColors = composer.consume(ScaffoldHelper.colors)

    /** The headline and body styles of the intro screens in this composition. */
    @JvmStatic
    fun typography(composer: Composer): ScreenTypography = ScreenTypography(composer.consume(ScaffoldHelper.typography))

    /** The key of the dispatcher in a coroutine context. */
    @JvmField
    val interceptorKey: ContinuationInterceptor.Key = ContinuationInterceptor
}

/** Padding modifiers; a set bit of mask leaves that side at 0 (bit 0 the first side). */
object Paddings {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start = (if (mask and 1 == 0) start else 0.0f).dp, top = (if (mask and 2 == 0) top else 0.0f).dp,
            end = (if (mask and 4 == 0) end else 0.0f).dp, bottom = (if (mask and 8 == 0) bottom else 0.0f).dp)

    @JvmStatic
    fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingXYDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = (if (mask and 1 == 0) horizontal else 0.0f).dp, vertical = (if (mask and 2 == 0) vertical else 0.0f).dp)
}

object LayoutOps {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Horizontal and vertical padding; a set bit of mask leaves that one at 0. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        Paddings.paddingXYDefault(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        Paddings.padding(modifier, start, top, end, bottom, mask)

    /**
     * A tween of durationMillis after delayMillis; a set bit of mask takes the default (1 duration
     * 300, 2 delay 0, 4 easing FastOutSlowIn).
     */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): AnimationSpec<Float> =
        tween(if (mask and 1 == 0) durationMillis else 300, if (mask and 2 == 0) delayMillis else 0,
            if (mask and 4 == 0 && easing != null) easing else FastOutSlowInEasing)
}

object Backgrounds {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** A second background drawn over the one modifier already has. */
    @JvmStatic
    fun layeredBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

object Composables {
    /** The composable lambda with the given group key and body, kept at this position of the composition. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
        composableLambda(composer, key, true, block)

    /** A graphics layer whose properties block sets. */
    @JvmStatic
    fun layer(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}

object SupportOps {
    /**
     * Hands keyHash to the node through setKeyHash when the node is new or the hash changed,
     * then runs applyKeyHash on the node.
     */
    @JvmStatic
    fun setKeyHashWith(keyHash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, nodeComposer: Composer, applyKeyHash: Function1<*, *>) =
        ComposerUpdater.setKeyHash(keyHash, composer, setKeyHash, nodeComposer, applyKeyHash)

    /** Undoes the canvas save made before drawing and puts the draw size back. */
    @JvmStatic
    fun restoreCanvas(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    /** A new interaction source, stored as the value remembered at this position. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource = ComposerUpdater.newInteractionSource(composer)
}

object UtilityOps {
    /** Runs block on the work spec store, the way the store runs its own writes (in a write transaction). */
    @JvmStatic
    fun runDbBlocking(store: androidx.work.impl.model.WorkSpecDao, readOnly: Boolean, inTransaction: Boolean, block: (androidx.work.impl.model.WorkSpecDao) -> Any?): Any? =
        block(store)

    /** Modifier.clickable with its arguments as the callers give them. */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: androidx.compose.foundation.Indication?, enabled: Boolean,
        label: String?, role: androidx.compose.ui.semantics.Role?, onClick: Function0<*>, mask: Int): Modifier =
        unnamed.clickable(modifier, interactionSource, indication, enabled, label, role, onClick as () -> Unit, mask)

    /** Modifier.clickable; bit 0 of mask set keeps it enabled whatever enabled says. */
    @JvmStatic
    fun clickableSimple(mask: Int, onClick: Function0<*>, modifier: Modifier, label: String?, enabled: Boolean): Modifier =
        clickableEnabled(modifier, (mask and 1) != 0 || enabled, onClick as () -> Unit)
}

/*
 * Restart blocks: each composes its function again with the same arguments when its scope is
 * invalidated, with the changed flags of the first run marked as forced (bit 0).
 */

private fun restartFlags(changed: Int): Int = androidx.compose.runtime.updateChangedFlags(changed or 1)

/** Restarts ActionIconButton. */
class IconButtonRestart(private val action: IconAction, private val modifier: Modifier, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ActionIconButton(action, modifier, composer, restartFlags(changed))
}

/** Restarts SectionLabel. */
class TextRestart(private val kind: Int, private val changed: Int, private val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SectionLabel(text, composer, restartFlags(changed))
}

/** Restarts DefaultOnboardingPage. */
class CallbacksRestart(private val onAppear: () -> Any?, private val onContinue: () -> Any?, private val onLifecycle: (Any?) -> Any?, private val modifier: Modifier,
    private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = DefaultOnboardingPage(onAppear, onContinue, onLifecycle, modifier, composer, restartFlags(changed))
}

/** Restarts ActionCard. */
class ContentRestart(private val content: ComposableLambda, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ActionCard(content, composer, restartFlags(changed))
}

/** Restarts TitleWithBody. */
class TwoTextRestart(private val title: String, private val body: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = TitleWithBody(title, body, composer, restartFlags(changed))
}

/** Restarts PendingActions (kind 2) or ReadyActions (kind 3). */
class TwoActionRestart(private val first: () -> Any?, private val second: () -> Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 2) {
            PendingActions(first, second, composer, restartFlags(changed))
        } else {
            ReadyActions(first, second, composer, restartFlags(changed))
        }
    }
}

/** Restarts FailedActions. */
class ActionRestart(private val onReport: () -> Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = FailedActions(onReport, composer, restartFlags(changed))
}

/** Restarts ItemCard. */
class ItemRestart(private val item: TitledItem, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ItemCard(item, composer, restartFlags(changed))
}

/**
 * ItemDetails of item: as the content of a card (made without changed flags), composed unless
 * nothing changed and the composer may skip; as the restart block of ItemDetails, composed again
 * with the flags of its first run.
 */
class ItemContent private constructor(private val item: TitledItem, private val changed: Int, private val restart: Boolean) : (Composer, Int) -> Unit {
    constructor(item: TitledItem) : this(item, 0, false)

    constructor(item: TitledItem, changed: Int) : this(item, changed, true)

    override fun invoke(composer: Composer, changed: Int) {
        if (restart) {
            ItemDetails(item, composer, restartFlags(this.changed))
        } else if ((changed and 3) != 2 || !composer.skipping) {
            ItemDetails(item, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** Restarts ContentBox. */
class BoxContentRestart(private val modifier: Modifier, private val content: ComposableLambda, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ContentBox(modifier, content, composer, restartFlags(changed))
}

/** Restarts FeatureRow. */
class FeatureRowRestart(private val iconRes: Int, private val textRes: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = FeatureRow(iconRes, textRes, composer, restartFlags(changed))
}

/** Restarts FeatureIntroScreen. */
class ActionScreenRestart(private val onStart: () -> Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = FeatureIntroScreen(onStart, composer, restartFlags(changed))
}

/** Restarts TextPairRow. */
class TextPairRestart(private val leftText: String?, private val rightText: String?, private val leftColor: Long, private val rightColor: Long,
    private val onTextClick: (Any?) -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = TextPairRow(leftText, rightText, leftColor, rightColor, onTextClick, composer, restartFlags(changed))
}

/** Restarts SplitTextColumns. */
class ListRestart(private val items: List<*>, private val leftColor: Long, private val rightColor: Long, private val onTextClick: (Any?) -> Any?,
    private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SplitTextColumns(items, leftColor, rightColor, onTextClick, composer, restartFlags(changed))
}

/** Restarts PairedTextColumns. */
class PairedListRestart(private val leftItems: List<*>, private val rightItems: List<*>, private val leftColor: Long, private val rightColor: Long,
    private val onTextClick: (Any?) -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        PairedTextColumns(leftItems, rightItems, leftColor, rightColor, onTextClick, composer, restartFlags(changed))
}

/** Restarts UiHelpers.ActionButton. */
class ActionButtonRestarter(private val text: String, private val onClick: () -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UiHelpers.ActionButton(text, onClick, composer, restartFlags(changed))
}

/** Restarts UiHelpers.ShowItemList. */
class ItemListRestarter(private val kind: Byte, private val selectedIndex: Int, private val changed: Int, private val onSelect: (Any?) -> Any?,
    private val items: List<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UiHelpers.ShowItemList(selectedIndex, restartFlags(changed), onSelect, composer, items)
}

/** Restarts UiHelpers.AnimatedActionBar. */
class ActionBarRestarter(private val mode: Int, private val visible: Boolean, private val onFirstAction: () -> Any?, private val onSecondAction: () -> Any?,
    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        UiHelpers.AnimatedActionBar(mode, visible, onFirstAction, onSecondAction, composer, restartFlags(changed))
}

/** Restarts UiHelpers.CollectionScreen. */
class CollectionScreenRestarter(private val viewModel: CollectionViewModel, private val isTablet: Boolean, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UiHelpers.CollectionScreen(viewModel, isTablet, composer, restartFlags(changed))
}

/** Restarts UiHelpers.AdaptiveEmptyState (kind 1), CompactEmptyState (kind 2) or WideEmptyState (kind 3). */
class EmptyStateRestarter(private val onAction: () -> Any?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind.toInt()) {
            1 -> UiHelpers.AdaptiveEmptyState(onAction, composer, restartFlags(changed))
            2 -> UiHelpers.CompactEmptyState(onAction, composer, restartFlags(changed))
            else -> UiHelpers.WideEmptyState(onAction, composer, restartFlags(changed))
        }
    }
}

/** Restarts UiHelpers.BoxContainer. */
class BoxContainerRestarter(private val modifier: Modifier, private val content: ComposableLambda, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UiHelpers.BoxContainer(modifier, content, composer, restartFlags(changed))
}

/** Restarts UiHelpers.SwitchArrowButton (kind 0, first the toggle action) or RangeIndicator (kind 1, first the side). */
class LongArgRestarter(private val first: Any, private val color: Long, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind.toInt() == 0) {
            UiHelpers.SwitchArrowButton(restartFlags(changed), color, first as () -> Any?, composer)
        } else {
            UiHelpers.RangeIndicator(first as RangeSide, color, composer, restartFlags(changed))
        }
    }
}

/** Restarts UiHelpers.DateRangeSelector. */
class DateRangeSelectorRestarter(private val changed: Int, private val accentColor: Long, private val textColor: Long, private val side: RangeSide,
    private val onFromClick: () -> Any?, private val onToClick: () -> Any?, private val onSwitch: () -> Any?, private val fromText: String,
    private val toText: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UiHelpers.DateRangeSelector(restartFlags(changed), accentColor, textColor, side, onFromClick,
        onToClick, onSwitch, composer, fromText, toText)
}

/** Restarts UiHelpers.RangeRow. */
class RangeRowRestarter(private val changed: Int, private val textColor: Long, private val accentColor: Long, private val side: RangeSide,
    private val onFromClick: () -> Any?, private val onToClick: () -> Any?, private val onSwitch: () -> Any?, private val fromText: String,
    private val toText: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UiHelpers.RangeRow(restartFlags(changed), textColor, accentColor, side, onFromClick, onToClick,
        onSwitch, composer, fromText, toText)
}

/** Restarts UiHelpers.RangeTab. */
class RangeTabRestarter(private val text: String, private val selected: Boolean, private val textColor: Long, private val accentColor: Long,
    private val onClick: () -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UiHelpers.RangeTab(text, selected, textColor, accentColor, onClick, composer, restartFlags(changed))
}

/** Restarts UiHelpers.ItemsCountLabel. */
class ItemsCountRestarter(private val count: Int, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UiHelpers.ItemsCountLabel(count, restartFlags(changed), composer)
}

/** Restarts UiHelpers.PrimaryActionButton (kind 4) or SecondaryActionButton (kind 3). */
class ActionRestarter(private val onClick: () -> Any?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind.toInt() == 4) {
            UiHelpers.PrimaryActionButton(onClick, composer, restartFlags(changed))
        } else {
            UiHelpers.SecondaryActionButton(onClick, composer, restartFlags(changed))
        }
    }
}

/** Restarts UiHelpers.IntroScreen. */
class IntroRestarter(private val onContinue: () -> Any?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UiHelpers.IntroScreen(onContinue, composer, restartFlags(changed))
}

/** Resumes continuation when its lifecycle reaches STARTED. */
class StartedObserver(private val continuation: kotlinx.coroutines.CancellableContinuation<Unit>) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (event == androidx.lifecycle.Lifecycle.Event.upTo(androidx.lifecycle.Lifecycle.State.STARTED) && continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}

/** The graphics layer block that gives the layer the current value of alpha. */
class AlphaLayer(private val alpha: androidx.compose.runtime.State<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).alpha = (alpha.value as Number).toFloat()
        return Unit
    }
}

/** The click on a text: hands the text to onTextClick. */
class TextClickAction(private val onTextClick: (Any?) -> Any?, private val text: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onTextClick(text)
}

/**
 * Writes a span style's fields into a Parcel for the clipboard, each after its one-byte tag
 * (Compose's clipboard encoding).
 */
class SpanEncoder {
    /** The Parcel being written. */
    @JvmField
    var parcel: Any? = null

    fun encodeByte(value: Byte) {
        (parcel as android.os.Parcel).writeByte(value)
    }

    fun encodeFloat(value: Float) {
        (parcel as android.os.Parcel).writeFloat(value)
    }

    /** The unit's type (0 unspecified, 1 sp, 2 em), then its value unless unspecified. */
    fun encodeTextUnit(unit: TextUnit) {
        val type = unit.type
        val code: Byte = when (type) {
            androidx.compose.ui.unit.TextUnitType.Sp -> 1
            androidx.compose.ui.unit.TextUnitType.Em -> 2
            else -> 0
        }
        encodeByte(code)
        if (code.toInt() != 0) {
            encodeFloat(unit.value)
        }
    }
}

object CompositionLocals {
    @JvmField
    val localDensity = androidx.compose.ui.platform.LocalDensity
}

/** The density helper the window metrics calculators are given; the library's calculator reads the density itself. */
object WindowMetricsDefaults {
    @JvmField
    val instance = WindowMetricsDefaults

    val densityCompat: Any? = null
}

/** The window metrics of an activity, through the window library's calculator (it picks the way by API level itself). */
open class WindowMetricsSource {
    fun computeMetrics(host: android.app.Activity, densityCompat: Any?): androidx.window.layout.WindowMetrics =
        androidx.window.layout.WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(host)

    /**
     * The current window metrics of a UI context: an activity's through the window library's
     * calculator; an input method service's or the application's from the window manager's current
     * metrics (API 30 and above) or else the display's real size.
     */
    fun computeCurrentMetrics(context: android.content.Context): androidx.window.layout.WindowMetrics {
        if (context is android.app.Activity) {
            return androidx.window.layout.WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context)
        }
        val windowManager = context.getSystemService(android.view.WindowManager::class.java)!!
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            return androidx.window.layout.WindowMetrics(windowManager.currentWindowMetrics.bounds)
        }
        val size = android.graphics.Point()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealSize(size)
        return androidx.window.layout.WindowMetrics(android.graphics.Rect(0, 0, size.x, size.y))
    }

    companion object {
        @JvmField
        val INSTANCE = WindowMetricsSource()
    }
}

/** The metrics calculator of API 34 and above. */
object Api34MetricsCalculator : WindowMetricsSource() {
    @JvmField
    val instance = Api34MetricsCalculator
}

/** The metrics calculator of API 30 to 33. */
object Api30MetricsCalculator : WindowMetricsSource() {
    @JvmField
    val instance = Api30MetricsCalculator
}

/** The metrics calculator below API 30. */
object LegacyMetricsCalculator : WindowMetricsSource() {
    @JvmField
    val instance = LegacyMetricsCalculator
}

object RectConversions {
    /** An Android Rect as a Compose Rect. */
    @JvmStatic
    fun toRect(rect: android.graphics.Rect): androidx.compose.ui.geometry.Rect = rect.toComposeRect()
}

object DpSizes {
    /** The width in dp. */
    @JvmStatic
    fun width(size: androidx.compose.ui.unit.DpSize): Float = size.width.value

    /** The height in dp. */
    @JvmStatic
    fun height(size: androidx.compose.ui.unit.DpSize): Float = size.height.value

    /** A square DpSize of side dp, boxed (Java can't name the value class). */
    @JvmStatic
    fun square(side: Float): Any = androidx.compose.ui.unit.DpSize(side.dp, side.dp)
}

/** A window width class: 0 compact, 1 medium, 2 expanded. */
data class WidthSizeClass(val value: Byte) {
    companion object {
        @JvmField
        val defaultSet: Set<WidthSizeClass> = setOf(WidthSizeClass(0), WidthSizeClass(1), WidthSizeClass(2))

        /** Widest first, so the first class whose minimum the window reaches wins. */
        @JvmField
        val orderedValues: List<WidthSizeClass> = listOf(WidthSizeClass(2), WidthSizeClass(1), WidthSizeClass(0))
    }
}

/** A window height class: 0 compact, 1 medium, 2 expanded. */
data class HeightSizeClass(val value: Byte) {
    companion object {
        @JvmField
        val defaultSet: Set<HeightSizeClass> = setOf(HeightSizeClass(0), HeightSizeClass(1), HeightSizeClass(2))

        /** Tallest first, so the first class whose minimum the window reaches wins. */
        @JvmField
        val orderedValues: List<HeightSizeClass> = listOf(HeightSizeClass(2), HeightSizeClass(1), HeightSizeClass(0))
    }
}

object WidthBreakpoints {
    /** The least width in dp of a width class: compact 0, medium 600, expanded 840. */
    @JvmStatic
    fun minWidthOf(value: Byte): Float = when (value.toInt()) {
        2 -> 840.0f
        1 -> 600.0f
        else -> 0.0f
    }
}

object HeightBreakpoints {
    /** The least height in dp of a height class: compact 0, medium 480, expanded 900. */
    @JvmStatic
    fun minHeightOf(value: Byte): Float = when (value.toInt()) {
        2 -> 900.0f
        1 -> 480.0f
        else -> 0.0f
    }
}

/** The window's width and height classes. */
data class SizeClassPair(val widthClass: Byte, val heightClass: Byte)

/**
 * The context of a runBlocking with no context of its own, and the scope it makes its context in:
 * an empty context, and a scope with no job (GlobalScope).
 */
object BlankContext : kotlinx.coroutines.CoroutineScope, kotlin.coroutines.CoroutineContext by kotlin.coroutines.EmptyCoroutineContext {
    // A getter, not a field: the object's own INSTANCE field already has that JVM name.
    val INSTANCE: BlankContext
        get() = this

    override val coroutineContext: kotlin.coroutines.CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext
}

/** The event loops of threads that block on a coroutine. */
object ThreadEventLoops {
    /** This thread's event loop, made if it has none. */
    @JvmStatic
    fun currentOrCreate(): kotlinx.coroutines.EventLoop = kotlinx.coroutines.ThreadLocalEventLoop.eventLoop

    /** This thread's event loop, if it has one. */
    @JvmField
    val threadLocal = ThreadLoop

    object ThreadLoop {
        fun get(): kotlinx.coroutines.EventLoop? = kotlinx.coroutines.ThreadLocalEventLoop.currentOrNull()
    }
}

/** The coroutine a thread blocks on in runBlocking; the thread is unparked when it completes. */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class BlockingTask(
    context: kotlin.coroutines.CoroutineContext,
    private val blockedThread: Thread,
    @JvmField val eventLoop: kotlinx.coroutines.EventLoop?,
) : kotlinx.coroutines.AbstractCoroutine<Any?>(context, true, true) {
    override val isScopedCoroutine: Boolean
        get() = true

    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() != blockedThread) {
            java.util.concurrent.locks.LockSupport.unpark(blockedThread)
        }
    }

    /** Starts block with receiver; mode is the start as its unboxed enum (ordinal + 1: 1 default, 2 lazy, 3 atomic, 4 undispatched). */
    fun start(mode: Int, receiver: Any?, block: Function2<*, *, *>) {
        start(kotlinx.coroutines.CoroutineStart.values()[mode - 1], receiver, block as suspend Any?.() -> Any?)
    }

    fun cancelWith(cause: Throwable) {
        cancelCoroutine(cause)
    }

    /** The job's state as it is. */
    fun currentState(): Any? = JobStates.stateOf(this)
}

/** Restarts NamedOnboardingPage (the first form) or StateActions (kind 7). */
class ScreenRestart private constructor(private val first: Any?, private val onFirst: () -> Any?, private val onSecond: () -> Any?, private val third: Any?,
    private val last: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    constructor(resource: NamedResource, onAppear: () -> Any?, onContinue: () -> Any?, onLifecycle: (Any?) -> Any?, modifier: Modifier, changed: Int) :
        this(resource, onAppear, onContinue, onLifecycle, modifier, changed, 0)

    constructor(state: ScreenState, onPrimary: () -> Any?, onSecondary: () -> Any?, onRetry: () -> Any?, onReport: () -> Any?, changed: Int, kind: Int) :
        this(state, onPrimary, onSecondary, onRetry, onReport as Any?, changed, kind)

    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 7) {
            StateActions(first as ScreenState, onFirst, onSecond, third as () -> Any?, last as () -> Any?, composer, restartFlags(changed))
        } else {
            NamedOnboardingPage(first as NamedResource, onFirst, onSecond, third as (Any?) -> Any?, last as Modifier, composer, restartFlags(changed))
        }
    }
}

/** A resource with a name: the onboarding page shows the string nameRes inside its message. */
interface NamedResource {
    val nameRes: Int
}

/** A holder of a listener, filled in after the listener is made, so the listener and its remover reach it. */
class ListenerRef {
    @JvmField
    var listener: Any? = null
}

/** Removes the window focus listener held by ref from observer (run when the wait for focus is cancelled). */
class ListenerRemover(private val observer: android.view.ViewTreeObserver, private val ref: ListenerRef, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        observer.removeOnWindowFocusChangeListener(ref.listener as android.view.ViewTreeObserver.OnWindowFocusChangeListener)
    }
}

object ValueErrors {
    /** Fails with message followed by the value reference holds. */
    @JvmStatic
    fun failWithValue(reference: java.util.concurrent.atomic.AtomicReference<*>, message: String) {
        throw IllegalStateException(message + reference.get())
    }
}

object AccessibilityApi34 {
    /** Marks the event's data as sensitive (API 34). */
    @JvmStatic
    fun setDataSensitive(event: android.view.accessibility.AccessibilityEvent, sensitive: Boolean) {
        event.setAccessibilityDataSensitive(sensitive)
    }
}

/** The validator collectTypes reads a type name with: a non-empty string. */
class TypeValidator(private val kind: Byte) {
    fun isValid(value: Any?): Boolean = value is String && value.isNotEmpty()
}

object JsonReaders {
    /**
     * The string at key, or null when it is missing; a value of another type or one validator
     * refuses is logged to env's logger and read as null.
     */
    @JvmStatic
    fun readOptional(env: ParseContext, json: org.json.JSONObject, key: String, validator: TypeValidator): Any? {
        val value = json.opt(key)
        if (value == null || value === org.json.JSONObject.NULL) {
            return null
        }
        if (value !is String) {
            env.logger.logError(ParsingErrors.typeMismatch(json, key, value))
            return null
        }
        if (!validator.isValid(value)) {
            env.logger.logError(ParsingErrors.invalidValue(json, key, value))
            return null
        }
        return value
    }
}

/** Attaches the completer that will finish a future; what it returns, if not null, tags the future (CallbackToFutureAdapter.Resolver). */
fun interface FutureResolver {
    fun attachCompleter(completer: FutureCompleter): Any?
}

/** A future that is finished by hand (ResolvableFuture). */
class SettableResult : androidx.concurrent.futures.AbstractResolvableFuture<Any?>() {
    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}

/** Finishes its CompleterFuture once: with a value, an error or a cancel (CallbackToFutureAdapter.Completer). */
class FutureCompleter {
    @JvmField
    var tag: Any? = null

    @JvmField
    var future: CompleterFuture? = null

    @JvmField
    var cancellationFuture: SettableResult? = null

    fun set(value: Any?): Boolean {
        val done = future?.delegate?.set(value) ?: false
        if (done) {
            future = null
            cancellationFuture = null
        }
        return done
    }

    fun setException(throwable: Throwable): Boolean {
        val done = future?.delegate?.setException(throwable) ?: false
        if (done) {
            future = null
            cancellationFuture = null
        }
        return done
    }

    fun setCancelled(): Boolean {
        val done = future?.delegate?.cancel(true) ?: false
        if (done) {
            future = null
            cancellationFuture = null
        }
        return done
    }

    /** Runs listener when the future is cancelled by its user. */
    fun addCancellationListener(listener: Runnable, executor: java.util.concurrent.Executor) {
        cancellationFuture?.addListener(listener, executor)
    }
}

/** The future a FutureCompleter finishes; cancelling it tells the completer's cancellation listeners (CallbackToFutureAdapter.SafeFuture). */
class CompleterFuture(private val completer: FutureCompleter) : com.google.common.util.concurrent.ListenableFuture<Any?> {
    @JvmField
    val delegate = SettableResult()

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val cancelled = delegate.cancel(mayInterruptIfRunning)
        if (cancelled) {
            completer.future = null
            completer.cancellationFuture?.set(null)
            completer.cancellationFuture = null
        }
        return cancelled
    }

    override fun isCancelled(): Boolean = delegate.isCancelled

    override fun isDone(): Boolean = delegate.isDone

    override fun get(): Any? = delegate.get()

    override fun get(timeout: Long, unit: java.util.concurrent.TimeUnit): Any? = delegate.get(timeout, unit)

    override fun addListener(listener: Runnable, executor: java.util.concurrent.Executor) = delegate.addListener(listener, executor)

    override fun toString(): String = "tag=[" + completer.tag + "]"
}

/** Where an error came from. */
interface FailureSource

/** An error of a FailureSource, with the error it wraps as its cause. */
class SourceFailure(@JvmField val source: FailureSource, cause: Throwable) : Exception(cause)

object PackageSources {
    /** The package information source of context's application. */
    @JvmStatic
    fun of(context: android.content.Context): Source = Source(context)

    class Source(@JvmField val context: android.content.Context)
}

/** The switch arrow's target angle in degrees: each toggle turns it half a turn further. */
class RotationToggle(initial: Int) {
    private val rotation = androidx.compose.runtime.mutableFloatStateOf(initial.toFloat())

    fun targetRotation(): Float = rotation.floatValue

    fun toggle() {
        rotation.floatValue += 180.0f
    }
}

/** The switch arrow's click: turns the arrow and runs onToggle. */
class ToggleRotationAction(private val onToggle: () -> Any?, private val toggle: RotationToggle, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        toggle.toggle()
        return onToggle()
    }
}

/** A lazy list's scope as the search results see it; the companion adds items the way the compiled calls do. */
interface LazyItemsScope : androidx.compose.foundation.lazy.LazyListScope {
    companion object {
        /** An item with key whose content is block; a set bit 1 of mask leaves the content type out. */
        @JvmStatic
        fun item(scope: LazyItemsScope, key: Any?, block: Any?, mask: Int) {
            scope.item(key, null, block as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
        }

        /** A header with key that stays at the top while the list scrolls under it. */
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        @JvmStatic
        fun headerItem(scope: LazyItemsScope, key: Any?, block: Any?) {
            val content = block as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit
            scope.stickyHeader(key, null) { _ -> content() }
        }
    }
}

/** A LazyItemsScope over a list's own scope. */
class LazyItemsScopeAdapter(scope: androidx.compose.foundation.lazy.LazyListScope) : LazyItemsScope, androidx.compose.foundation.lazy.LazyListScope by scope

/** The search screen's list content (kind 0 the expanded layout, 1 the compact one): the search results. */
class SearchListContent(
    private val hideControls: Boolean, private val query: String, private val onQueryChange: (Any?) -> Any?, private val coroutineScope: CoroutineScope,
    private val listState: LazyListState, private val languageOptions: ImmutableList<Any?>, private val languages: ImmutableList<Any?>,
    private val showLanguageFilter: Boolean, private val compactRows: Boolean, private val selectedLanguage: String, private val rowMode: Int,
    private val onLanguageSelected: (Any?) -> Any?, private val items: ImmutableList<Any?>, private val onItemAction: (Any?) -> Any?,
    private val onItemClick: (Any?) -> Any?, private val onItemLongClick: (Any?) -> Any?, private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        UiHelpers.searchResultsContent(LazyItemsScopeAdapter(scope as androidx.compose.foundation.lazy.LazyListScope), hideControls, query,
            onQueryChange, coroutineScope, listState, languageOptions, languages, showLanguageFilter, compactRows, selectedLanguage, rowMode,
            onLanguageSelected, items, onItemAction, onItemClick, onItemLongClick)
        return Unit
    }
}

/** A Float a lambda can change (Kotlin's Ref.FloatRef); it starts at initial. */
class FloatRef(initial: Int) {
    @JvmField
    var value: Float = initial.toFloat()
}

object AnimationRunner {
    /** Animates from start to target with initial velocity, handing every frame's value and velocity to onFrame. */
    @JvmStatic
    suspend fun animate(start: Float, target: Float, velocity: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>?, onFrame: (Float, Float) -> Unit) {
        androidx.compose.animation.core.animate(start, target, velocity, spec ?: androidx.compose.animation.core.spring(), onFrame)
    }
}

/** Drags the anchored state to each animated value and keeps the last one in offset. */
class DragOffsetUpdater(private val scope: androidx.compose.foundation.gestures.AnchoredDragScope, private val offset: FloatRef, private val kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        offset.value = value
    }
}

/** The anchored drag's default snap animation and fling decay. */
object DragDefaults {
    @JvmField
    val snapSpec: AnimationSpec<Float> = androidx.compose.foundation.gestures.AnchoredDraggableDefaults.SnapAnimationSpec

    @JvmField
    val decaySpec: androidx.compose.animation.core.DecayAnimationSpec<Float> = androidx.compose.foundation.gestures.AnchoredDraggableDefaults.DecayAnimationSpec
}

/** Restarts UiHelpers.SearchScreen with the same arguments. */
class SearchScreenRestarter(
    private val query: String, private val onQueryChange: (Any?) -> Any?, private val languageOptions: ImmutableList<Any?>,
    private val languages: ImmutableList<Any?>, private val showLanguageFilter: Boolean, private val compactRows: Boolean,
    private val selectedLanguage: String, private val rowMode: Int, private val items: ImmutableList<Any?>, private val onLanguageSelected: (Any?) -> Any?,
    private val onItemAction: (Any?) -> Any?, private val onItemClick: (Any?) -> Any?, private val onItemLongClick: (Any?) -> Any?, private val scrollIndex: Int,
    private val onScrolled: () -> Any?, private val hideControls: Boolean, private val barMode: Int, private val onFirstAction: () -> Any?,
    private val onSecondAction: () -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        UiHelpers.SearchScreen(query, onQueryChange, languageOptions, languages, showLanguageFilter, compactRows, selectedLanguage, rowMode, items,
            onLanguageSelected, onItemAction, onItemClick, onItemLongClick, scrollIndex, onScrolled, hideControls, barMode, onFirstAction,
            onSecondAction, composer, restartFlags(changed))
}

object BoxDefaults {
    /** The measure policy of a Box with its content at the top start that does not pass on minimum sizes. */
    @JvmField
    val policy: androidx.compose.ui.layout.MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
}

object ColumnScopes {
    /** The child's share of the column's remaining height, filling its share (ColumnScope.weight). */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = modifier.then(WeightModifier(weight, true))
}

/**
 * Merged composable blocks of UiHelpers by kind: 8 restarts SectionHint. The block of kind 18
 * (UiHelpers.lambda2) is not in the tree and throws, naming its kind, if it is run.
 */
class TaggedContent(private val kind: Byte, private val changed: Int) : (Composer, Int) -> Unit {
    constructor(kind: Byte) : this(kind, 0)

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind.toInt()) {
            8 -> UiHelpers.SectionHint(restartFlags(changed), composer)
            else -> throw IllegalStateException("TaggedContent kind $kind is not in the tree")
        }
    }
}

object BoxScopeRef {
    /** The scope a Box's content runs in. */
    @JvmField
    val instance: androidx.compose.foundation.layout.BoxScope = androidx.compose.foundation.layout.BoxScopeInstance
}

object DependencyQueries {
    /** The ids of the work that waits on id. */
    @JvmStatic
    fun dependentsOf(store: androidx.work.impl.model.DependencyDao, id: String): List<String> = store.getDependentWorkIds(id)
}

/** Marks the work spec id cancelled in the store (kind 25 of the store's write blocks). */
class CancelStateUpdate(private val kind: Int, private val id: String) : (androidx.work.impl.model.WorkSpecDao) -> Any? {
    override fun invoke(store: androidx.work.impl.model.WorkSpecDao): Any? = store.setCancelledState(id)
}

object NodeErrors {
    /** A node walk's precondition that failed. */
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}

/** The semantics of the onboarding title (kind 10): it is a heading. */
class SemanticsBlock(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** The search results' count item (kind 2): the label with the number of items. */
class ItemsCountContent(private val items: List<*>, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            UiHelpers.ItemsCountLabel(items.size, 0, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * The composition locals of the markdown editor rememberEditorStyle reads: its theme (the text
 * styles), its colors, its text settings and its link opener. None has a default; reading one
 * that no caller provides fails.
 */
object EditorLocals {
    @JvmField
    val theme = androidx.compose.runtime.staticCompositionLocalOf<EditorTheme> { throw IllegalStateException("No local EditorTheme") }

    @JvmField
    val colors = androidx.compose.runtime.staticCompositionLocalOf<EditorColors> { throw IllegalStateException("No local EditorColors") }

    @JvmField
    val settings = androidx.compose.runtime.staticCompositionLocalOf<TextSettings> { throw IllegalStateException("No local TextSettings") }

    @JvmField
    val linkOpener = androidx.compose.runtime.staticCompositionLocalOf<LinkOpener> { throw IllegalStateException("No local LinkOpener") }
}

/** The platform composition locals by the names the editor uses. */
object PlatformLocals {
    @JvmField
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler
}

/** The editor's text styles: the paragraph style and the body text style. */
interface EditorTheme {
    val paragraph: TextStyle

    val body: TextStyle
}

/** The editor's colors as packed Longs: the text color (Unspecified keeps the body's) and the highlight behind the text. */
interface EditorColors {
    val textColor: Long

    val highlight: Long
}

/** The editor's text settings, passed on to the style unchanged. */
interface TextSettings

/** Opens a link the editor's text holds; answers whether it did. */
fun interface LinkOpener {
    fun open(uri: String): Boolean
}

/** Opens a link with the editor's link opener, or with the platform URI handler when the opener does not take it. */
class LinkHandler(
    private val linkOpener: LinkOpener,
    private val uriHandler: androidx.compose.ui.platform.UriHandler,
) : androidx.compose.ui.platform.UriHandler {
    override fun openUri(uri: String) {
        if (!linkOpener.open(uri)) {
            uriHandler.openUri(uri)
        }
    }
}

/** The style the editor draws its text with, filled in by rememberEditorStyle. */
class EditorStyle {
    var paragraph: TextStyle? = null

    /** The span's font size and line height, packed. */
    var span: PackedTextMetrics? = null

    var settings: TextSettings? = null

    var linkHandler: LinkHandler? = null
}

/**
 * A table of marked positions: parallel arrays of positions (relative to baseOffset when
 * stored), their marker chars and their marks, with the mode the table was built in.
 */
class MarkedPositions(
    @JvmField val positions: IntArray,
    @JvmField val chars: CharArray,
    @JvmField val marks: BooleanArray,
    private val base: Int,
    @JvmField val mode: Int,
) {
    fun baseOffset(): Int = base

    /** The same table over the given arrays and mode, keeping baseOffset. */
    fun copyWith(positions: IntArray, chars: CharArray, marks: BooleanArray, mode: Int): MarkedPositions =
        MarkedPositions(positions, chars, marks, base, mode)
}

/** Fade transitions in the form the compiled calls make them: a set bit 0 of mask takes the default spec. */
object Transitions {
    @JvmStatic
    fun fadeIn(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): androidx.compose.animation.EnterTransition =
        if (spec == null || (mask and 1) != 0) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    @JvmStatic
    fun fadeOut(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): androidx.compose.animation.ExitTransition =
        if (spec == null || (mask and 1) != 0) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)
}

/** Short forms the compiled composables use for a string in its own group and for a weighted child of a node. */
object ComposeShortcuts {
    /**
     * The string resource read inside a replace group with the given key (ComposerUpdater.groupString);
     * the callers pass the same composer again and false, which change nothing here.
     */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, resId: Int, readComposer: Composer, endFlag: Boolean): String =
        ComposerUpdater.groupString(composer, key, resId)

    /** MediaMetadataUtils' name for groupedString. */
    @JvmStatic
    fun groupedStringResource(composer: Composer, key: Int, resId: Int, readComposer: Composer, endFlag: Boolean): String =
        groupedString(composer, key, resId, readComposer, endFlag)

    /**
     * Sets modifier on the node being built with setter (when the node is new or the modifier changed, as
     * ComposerUpdater.setThenWeight does), and returns the modifier of a child taking weight of it.
     */
    @JvmStatic
    fun setModifierThenWeight(composer: Composer, modifier: Modifier, setter: Function2<*, *, *>, weight: Float, fill: Boolean): Modifier =
        ComposerUpdater.setThenWeight(composer, modifier, setter, weight, fill)
}

/** The failure of a when over a sealed value that matched none of its branches: its empty group is opened and closed first. */
object GroupErrors {
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, endFlag: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.end(endFlag)
        return NoWhenBranchMatchedException()
    }
}

object ModifierEvents {
    /** modifier, calling callback with the content's coordinates each time its position is known after layout. */
    @JvmStatic
    fun onLayout(modifier: Modifier, callback: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(callback)
}

/**
 * The focus effect of SearchField (kind 4): run by a LaunchedEffect keyed on the focused value,
 * it calls onFocus when the field has gained focus.
 */
class FocusEffect(
    private val onFocus: () -> Any?,
    private val focusedState: androidx.compose.runtime.State<*>,
    private val continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (focusedState.value == true) {
            onFocus()
        }
        return Unit
    }
}
