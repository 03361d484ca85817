@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.calculateTargetValue
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.text.style.TextAlign

/*
 * Names UiHelpers and UiHelpersKt use for the Compose runtime and text values, in the form the
 * compiled code makes the calls.
 */

/** Runs the lambda as a content block of scope (a BoxScope, a LazyItemScope...). */
fun androidx.compose.runtime.internal.ComposableLambda.invokeIn(scope: Any?, composer: Composer, changed: Int): Any? = invoke(scope, composer, changed)

/** The composition locals in scope at the current position. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/**
 * The block run when the scope recomposes, given the composer and the changed flags.
 * Only set: the scope keeps no way to read it back.
 */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("the restart block can only be set")
    set(value) = updateScope(value)

/** The TextAlign with the given value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
fun TextAlignment(value: Int): TextAlign = TextAlign.values().first { it.hashCode() == value }

/**
 * TextStyle.copy in the form the callers use. A clear bit of mask marks a given value (bit 0
 * color, 1 fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing, 11 background, 15
 * textAlign, 16 textDirection, 17 lineHeight); a set bit keeps the style's own value. The text
 * units are TextUnits or their packed Longs.
 */
fun androidx.compose.ui.text.TextStyle.Companion.copy(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Any?,
    fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?, fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Any?,
    background: Long, textAlign: Int, textDirection: Int, lineHeight: Any?, textIndent: Any?, platformStyle: Any?, mask: Int): androidx.compose.ui.text.TextStyle =
    unnamed.copy(style, color, packedUnit(fontSize), fontWeight, fontStyle, fontFamily, packedUnit(letterSpacing), background, textAlign, textDirection,
        packedUnit(lineHeight), textIndent, platformStyle, mask)

/** The semantics Role of its Int value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image...). */
fun RoleValue(value: Int): androidx.compose.ui.semantics.Role? = role(value)

/** The bits of the TextUnit's packed Long that mask keeps. */
infix fun androidx.compose.ui.unit.TextUnit.and(mask: Long): Long = packedValue and mask

/** The bits of the TextUnit's packed Long that this mask keeps. */
infix fun Long.and(unit: androidx.compose.ui.unit.TextUnit): Long = this and unit.packedValue

/** The style's font size and line height in packed form, as the compiled text code reads them. */
val androidx.compose.ui.text.TextStyle.spanStyle: PackedTextMetrics
    get() = PackedTextMetrics(fontSize.packedValue, lineHeight.packedValue)

/** The style's font size and line height in packed form, as the compiled text code reads them. */
val androidx.compose.ui.text.TextStyle.paragraphStyle: PackedTextMetrics
    get() = PackedTextMetrics(fontSize.packedValue, lineHeight.packedValue)

/** Modifier.weight of a Row or Column child: its share of the remaining space, and whether it fills that share. */
fun WeightModifier(weight: Float, fill: Boolean): androidx.compose.ui.Modifier =
    androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)

/** A brush of one color, given as a packed Color. */
fun SolidBrush(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))

/** Whether the default values of the group's parameters must be computed again. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** The annotated string built so far. */
fun androidx.compose.ui.text.AnnotatedString.Builder.build(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()

/** The lifecycle's current state. */
fun androidx.lifecycle.Lifecycle.currentState(): androidx.lifecycle.Lifecycle.State = currentState

/** The color as its packed Long. */
fun androidx.compose.ui.graphics.Color.color(): Long = value.toLong()

/** Writes a color as its packed Long. */
fun android.os.Parcel.writeLong(color: androidx.compose.ui.graphics.Color) = writeLong(color.value.toLong())

val androidx.compose.ui.text.font.FontWeight.value: Int
    get() = weight

/** The offset packed as a Long (x in the high 32 bits, y in the low), shifted right by bitCount. */
infix fun androidx.compose.ui.geometry.Offset.shr(bitCount: Int): Long = packedOffset(this) shr bitCount

/** The offset packed as a Long (x in the high 32 bits, y in the low), masked. */
infix fun androidx.compose.ui.geometry.Offset.and(mask: Long): Long = packedOffset(this) and mask

private fun packedOffset(offset: androidx.compose.ui.geometry.Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

/** The size in dp of a size in pixels at this density. */
fun androidx.compose.ui.unit.Density.toDpSize(size: androidx.compose.ui.geometry.Size): androidx.compose.ui.unit.DpSize = with(this) { size.toDpSize() }

/** The window's bounds in pixels. */
fun androidx.window.layout.WindowMetrics.bounds(): android.graphics.Rect = bounds

fun androidx.compose.ui.geometry.Rect.size(): androidx.compose.ui.geometry.Size = size

/** The context with element added, or the context itself when there is none to add. */
operator fun kotlin.coroutines.CoroutineContext.plus(element: kotlin.coroutines.CoroutineContext?): kotlin.coroutines.CoroutineContext =
    if (element == null) this else plus(element)

/**
 * A span style in the compiled constructor's form: colors and text units as packed Longs, and a
 * set bit of mask leaving that field at its default (bit 0 color, 1 fontSize, 7 letterSpacing, 11
 * background; the nullable fields take null).
 */
fun SpanStyleData(color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: androidx.compose.ui.text.font.FontStyle?,
    fontSynthesis: androidx.compose.ui.text.font.FontSynthesis?, fontFamily: androidx.compose.ui.text.font.FontFamily?, fontFeatureSettings: String?,
    letterSpacing: Long, baselineShift: androidx.compose.ui.text.style.BaselineShift?, textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?,
    localeList: androidx.compose.ui.text.intl.LocaleList?, background: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?,
    shadow: androidx.compose.ui.graphics.Shadow?, mask: Int): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(
        color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
        fontSize = if (mask and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(fontSize),
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = if (mask and 0x80 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(letterSpacing),
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = if (mask and 0x800 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(background.toULong()),
        textDecoration = textDecoration,
        shadow = shadow,
    )

fun androidx.work.WorkInfo.State.isFinished(): Boolean = isFinished

/** The store its writes run against (the store itself: its writes open their own transaction). */
val androidx.work.impl.model.WorkSpecDao.database: androidx.work.impl.model.WorkSpecDao
    get() = this

/**
 * Where the focus owner's invalidations are scheduled: the owner itself, which hands them to its
 * invalidation manager.
 */
val androidx.compose.ui.focus.FocusOwnerImpl.invalidationManager: androidx.compose.ui.focus.FocusOwnerImpl
    get() = this

/**
 * The focus targets waiting for invalidation, as the compiled code adds to them: adding a target
 * schedules its invalidation with the owner's manager (which keeps each target once) and answers
 * false, so no second scheduling call follows.
 */
val androidx.compose.ui.focus.FocusOwnerImpl.focusTargets: FocusTargetQueue
    get() = FocusTargetQueue(this)

class FocusTargetQueue(private val owner: androidx.compose.ui.focus.FocusOwnerImpl) {
    fun add(target: androidx.compose.ui.focus.FocusTargetNode): Boolean {
        owner.scheduleInvalidation(target)
        return false
    }
}

/** Nothing more to do: adding to focusTargets already scheduled the invalidation. */
fun androidx.compose.ui.focus.FocusOwnerImpl.scheduleInvalidation() {
}

/* One class each for values other helpers had written twice under other names. */
typealias BorderGradientPoint = GradientPoint
typealias BorderGradient = GradientSpec
typealias SuspensionMarker = CoroutineMarkers
typealias VisualModifiers = ClipModifiers
typealias ColumnLayout = Columns
typealias NodeOps = NodeSetters
typealias NodeProperties = NodeSetters
typealias StringResources = StringRes
typealias EffectOps = Effects
typealias EffectSupport = Effects
typealias IconViews = IconSupport
typealias LayoutHelpers = LayoutSupport

/** The draw parameters of a scope: context is its draw context. */
class DrawParamsRef(@JvmField val context: androidx.compose.ui.graphics.drawscope.DrawContext)

val androidx.compose.ui.graphics.drawscope.DrawScope.drawParams: DrawParamsRef
    get() = DrawParamsRef(drawContext)

/** The draw size as a packed Long. */
fun androidx.compose.ui.graphics.drawscope.DrawContext.size(): Long = size.packedValue

fun androidx.compose.ui.graphics.drawscope.DrawContext.canvas(): androidx.compose.ui.graphics.Canvas = canvas

/** The id the analytics events carry as "ucid", from the identity provider (the same provider TranslateAnalytics asks). */
fun Labeled.clientId(): String = ucid

/**
 * The tracer a WorkManager configuration hands its operations. The WorkManager on the class path
 * (2.9) traces nothing, so there is none (null); Operations.launch accepts that.
 */
val androidx.work.Configuration.tracer: Any?
    get() = null

/** Work operations run as blocks on an executor. */
object Operations {
    /**
     * Runs block on executor and returns an operation that is in progress until the block ends,
     * then succeeded, or failed with what the block threw. label names the operation for
     * tracer; with no tracer (null) it is unused.
     */
    @JvmStatic
    fun launch(tracer: Any?, label: String, executor: java.util.concurrent.Executor, block: () -> Unit): androidx.work.Operation {
        val operation = androidx.work.impl.OperationImpl()
        executor.execute {
            try {
                block()
                operation.markState(androidx.work.Operation.SUCCESS)
            } catch (t: Throwable) {
                operation.markState(androidx.work.Operation.State.FAILURE(t))
            }
        }
        return operation
    }
}

/**
 * The block cancelWorkByName runs (kind 15): cancels the unfinished work named name, then has the
 * schedulers take up the work still pending.
 */
class CancelByNameBlock(@JvmField val name: String, @JvmField val controller: androidx.work.impl.WorkManagerImpl, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        scheduleCancelWorkByName(controller, name)
        androidx.work.impl.Schedulers.schedule(controller.configuration, controller.workDatabase, controller.schedulers)
    }
}

/**
 * The task scheduleCancelWorkByName runs in a transaction of database (kind 2): cancels each
 * unfinished work spec named name, with the specs depending on it.
 */
class CancelByNameTask(@JvmField val database: androidx.room.RoomDatabase, @JvmField val name: String, @JvmField val controller: androidx.work.impl.WorkManagerImpl, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        for (id in (database as androidx.work.impl.WorkDatabase).workSpecDao().getUnfinishedWorkWithName(name)) {
            cancelWorkByNameInternal(controller, id)
        }
    }
}

/**
 * A painter, as drawPainterCentered takes it. drawDefault is the painter's draw with the colour
 * filter left at its default (none).
 */
abstract class PainterRef : androidx.compose.ui.graphics.painter.Painter() {
    companion object {
        /** Draws painter in scope at size (a packed Size) and alpha; mask marks the defaulted arguments. */
        @JvmStatic
        fun drawDefault(painter: androidx.compose.ui.graphics.painter.Painter, scope: androidx.compose.ui.graphics.drawscope.DrawScope, size: Long, alpha: Float, mask: Int) {
            with(painter) { scope.draw(androidx.compose.ui.geometry.Size(size), alpha, null) }
        }
    }
}

/**
 * The content ActionCard shows for a pair of actions (kind 0: onRetry and onSecondary; kind 1:
 * onPrimary and onSecondary). Its body is not in the tree, so running it throws, naming it.
 */
class ActionPairContent(@JvmField val first: () -> Any?, @JvmField val second: () -> Any?, kind: Int) : unnamed.uih.KindLambda(kind)

/**
 * The content ActionCard shows for one action (kind 2: onReport). Its body is not in the tree, so
 * running it throws, naming it.
 */
class SingleActionContent(@JvmField val action: () -> Any?, kind: Int) : unnamed.uih.KindLambda(kind)

object LayoutQueries {
    /**
     * Whether the screen is of the expanded width class: at least WidthBreakpoints.minWidthOf(2)
     * (840) dp wide. The tree does not say what the app measures; the current configuration's
     * screen width stands for it (GUESS).
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun isExpanded(composer: Composer): Boolean =
        composer.consume(androidx.compose.ui.platform.LocalConfiguration).screenWidthDp >= WidthBreakpoints.minWidthOf(2)
}

/*
 * Content blocks of UiHelpers' composables, over the values they capture. Their bodies are not in
 * the tree, so running one throws, naming it.
 */

/** The list ItemList shows in its box (items, selectedIndex, onSelect). */
class ItemListBody(@JvmField val items: Any?, @JvmField val selectedIndex: Any?, @JvmField val onSelect: Any?) : unnamed.uih.KindLambda(0)

/** The bar ActionBar fades in and out (mode, onFirstAction, onSecondAction). */
class ActionBarContent(@JvmField val mode: Any?, @JvmField val onFirstAction: Any?, @JvmField val onSecondAction: Any?) : unnamed.uih.KindLambda(0)

/** What RangeIndicator draws within its constraints (side, color; kind 0). */
class RangeIndicatorContent(@JvmField val side: Any?, @JvmField val color: Long, kind: Byte) : unnamed.uih.KindLambda(kind.toInt())

/** The search input heading searchResultsContent's list. */
class SearchInputContent(@JvmField val showLanguageFilter: Boolean, @JvmField val coroutineScope: Any?, @JvmField val listState: Any?,
        @JvmField val query: String, @JvmField val onQueryChange: Any?) : unnamed.uih.KindLambda(0)

/** The language filter of searchResultsContent's list. */
class LanguageFilterContent(@JvmField val languages: Any?, @JvmField val selectedLanguage: String, @JvmField val onLanguageSelected: Any?,
        @JvmField val languageOptions: Any?) : unnamed.uih.KindLambda(0)

/** One result row of searchResultsContent's list, at index. */
class SearchResultRow(@JvmField val onItemClick: Any?, @JvmField val item: Any?, @JvmField val hideControls: Boolean, @JvmField val compactRows: Boolean,
        @JvmField val scrolling: Boolean, @JvmField val rowMode: Int, @JvmField val onItemAction: Any?, @JvmField val onItemLongClick: Any?,
        @JvmField val index: Int) : unnamed.uih.KindLambda(0)

/** A fixed item of searchResultsContent's list (kind 0: the empty result; kind 1: the bottom space). */
class SearchListItem(kind: Int) : unnamed.uih.KindLambda(kind)

/** The fixed items of searchResultsContent's list. */
object SearchSingletons {
    /** The item shown in place of the rows when there are no results. */
    @JvmField
    val emptyResult = SearchListItem(0)

    /** The space after the last row. */
    @JvmField
    val bottomSpace = SearchListItem(1)
}

/** The design-system button's size metrics, as OnboardingPage builds them (minimum height, then paddings). */
typealias ButtonMetrics = ButtonPadding

/**
 * The anchored-drag element of foundation (AnchoredDraggableElement), in the form UiHelpers builds
 * it: state, reverseDirection, startDragImmediately (null: while an animation runs) and the
 * overscroll effect. The call carries no orientation: Vertical is a GUESS; enabled, no
 * interaction source and the default fling.
 */
fun AnchoredDragElement(state: androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>, reverseDirection: Boolean, startDragImmediately: Boolean?, overscroll: androidx.compose.foundation.OverscrollEffect?): androidx.compose.ui.Modifier =
    androidx.compose.foundation.gestures.AnchoredDraggableElement(state, androidx.compose.foundation.gestures.Orientation.Vertical, true, reverseDirection, null,
        startDragImmediately, overscroll, null)

/**
 * The drag block of a settle towards the target (foundation's animateToWithDecay): a fling in the
 * target's direction that would reach it decays and stops there, keeping the velocity left in
 * remaining; any other case animates to the target with spec and leaves nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun SettleAction(state: androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>, velocity: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>?, remaining: FloatRef, decay: androidx.compose.animation.core.DecayAnimationSpec<Float>?,
        continuation: Any?): suspend androidx.compose.foundation.gestures.AnchoredDragScope.(androidx.compose.foundation.gestures.DraggableAnchors<Any?>, Any?) -> Unit =
    { anchors, target ->
        val targetOffset = anchors.positionOf(target)
        if (!targetOffset.isNaN()) {
            val start = if (state.offset.isNaN()) 0.0f else state.offset
            if (start != targetOffset) {
                val decays = decay != null && velocity != 0.0f && velocity * (targetOffset - start) >= 0.0f && run {
                    val projected = decay.calculateTargetValue(start, velocity)
                    if (velocity > 0) projected >= targetOffset else projected <= targetOffset
                }
                if (decays) {
                    androidx.compose.animation.core.AnimationState(start, velocity).animateDecay(decay!!) {
                        if (kotlin.math.abs(value) >= kotlin.math.abs(targetOffset)) {
                            val end = when {
                                targetOffset == 0.0f -> 0.0f
                                targetOffset > 0 -> value.coerceAtMost(targetOffset)
                                else -> value.coerceAtLeast(targetOffset)
                            }
                            dragTo(end, this.velocity)
                            remaining.value = if (this.velocity.isNaN()) 0.0f else this.velocity
                            cancelAnimation()
                        } else {
                            dragTo(value, this.velocity)
                            remaining.value = this.velocity
                        }
                    }
                } else {
                    val offset = FloatRef(0)
                    offset.value = start
                    AnimationRunner.animate(start, targetOffset, velocity, spec, DragOffsetUpdater(this, offset, 0.toByte()))
                    remaining.value = 0.0f
                }
            }
        }
    }

/**
 * ComposeUtils as UiHelpers reads it (imported under that name there): the Java class's pieces,
 * and runInScope, which must suspend and so cannot live in Java.
 */
object ScopedComposeUtils {
    fun rememberLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
        ComposeUtils.rememberLambda(key, block, composer)

    fun rememberScroll(composer: Composer): androidx.compose.foundation.ScrollState = ComposeUtils.rememberScroll(composer)

    fun verticalScroll(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean, defaults: Int): androidx.compose.ui.Modifier =
        ComposeUtils.verticalScroll(modifier, state, enabled, defaults)

    fun requireLayoutNode(node: androidx.compose.ui.node.DelegatableNode) = ComposeUtils.requireLayoutNode(node)

    fun checkSize(toIndex: Int, size: Int) = ComposeUtils.checkSize(toIndex, size)

    fun graphicsLayer(modifier: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, transformOrigin: Long,
            shape: androidx.compose.ui.graphics.Shape?, clip: Boolean, mask: Int): androidx.compose.ui.Modifier =
        ComposeUtils.graphicsLayer(modifier, scaleX, scaleY, alpha, rotationZ, transformOrigin, shape, clip, mask)

    /** Runs the compiled suspend block (scope, continuation) in a new coroutine scope (kotlinx coroutineScope). */
    suspend fun runInScope(block: (Any?, Any?) -> Any?): Any? = kotlinx.coroutines.coroutineScope {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(this, continuation) }
    }
}

/**
 * The block runGuarded runs (kind 1: action, then block); it has the shape of an anchored drag's
 * restartable block. Its body is not in the tree.
 */
class GuardedBlock(private val action: () -> Any?, private val block: (Any?, Any?) -> Any?, private val continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("guarded block (GuardedBlock kind $kind): body not in the tree")
}

/** The empty-state layouts of UiHelpers' screens (centered: the compact screen, weighted: the wide one's column). Bodies not in the tree. */
object EmptyStates {
    fun centered(modifier: androidx.compose.ui.Modifier, content: Any?, composer: Composer, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("centered empty state: body not in the tree")

    fun weighted(modifier: androidx.compose.ui.Modifier, content: Any?, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("weighted empty state: body not in the tree")
}

/** The empty states' content, calling onAction from its button (kind 1 compact, 2 wide). Body not in the tree. */
class EmptyStateContent(private val onAction: () -> Any?, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("empty state content (EmptyStateContent kind $kind): body not in the tree")
}

/**
 * The search list's scroll request (kind 0): scrolls the list to scrollIndex, then reports it done
 * through onScrolled. A negative index is read as no request (GUESS), and the jump is not animated (GUESS).
 */
class ScrollToIndexEffect(private val scrollIndex: Int, private val listState: androidx.compose.foundation.lazy.LazyListState, private val onScrolled: () -> Any?, private val continuation: Any?,
        private val kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            if (scrollIndex >= 0) {
                listState.scrollToItem(scrollIndex)
                onScrolled()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/**
 * Arrangement.spacedBy's arrangement (foundation's SpacedAligned): space in dp between the
 * children, mirrored right to left when rtlMirror, the space left over placed by alignment (a
 * (size, layoutDirection) -> offset function). Built in this form by Kotlin and Java callers alike.
 */
@Suppress("UNCHECKED_CAST")
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) : androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical by
    androidx.compose.foundation.layout.Arrangement.SpacedAligned(androidx.compose.ui.unit.Dp(space), rtlMirror,
        alignment as ((Int, androidx.compose.ui.unit.LayoutDirection) -> Int)?)

/** The alignments of spaced arrangements, by kind (1: Alignment.Start, spacedBy's default). */
class SpacingAlign(private val kind: Byte) : (Int, androidx.compose.ui.unit.LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int = when (kind.toInt()) {
        1 -> androidx.compose.ui.Alignment.Start.align(0, size, layoutDirection)
        else -> throw IllegalStateException("no spacing alignment of kind $kind")
    }
}
