@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/*
 * Names ComposeUiUtils (and the other hand-written composables) use for the Compose runtime: the
 * composer, modifiers and state, and the composer calls in the form the compiled code makes them.
 */

typealias BoxLayout = ImageLoader2
typealias SpacerSupport = Spacers

/**
 * The size of a column child as a share (weight) of the height left after the others are measured.
 */
fun ColumnScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/** dp in pixels at this density. */
fun Density.toPx(dp: Float): Float = Dp(dp).toPx()

/**
 * Closes the group opened last: a node (startNode/startReusableNode) when isNode, otherwise a
 * replace group.
 */
fun Composer.end(isNode: Boolean) {
	if (isNode) {
		endNode()
	} else {
		endReplaceGroup()
	}
}

/**
 * Whether the body of a restartable group runs: flags is bit 0 of the dirty flags (set on a
 * forced run), parametersChanged whether any compared argument changed.
 */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.isSkipping(): Boolean = skipping

fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/**
 * The block run when the scope recomposes, given the composer and the changed flags.
 * Only set: the scope keeps no way to read it back.
 */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
	get() = throw UnsupportedOperationException("the restart block can only be set")
	set(value) = updateScope(value)

/** The alignment of a box child within the box. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** The values of a new identity matrix. */
fun Matrix.Companion.newValues(): FloatArray = Matrix().values

/** Scales the matrix held in values by x and y, in place. */
fun Matrix.Companion.scale(values: FloatArray, x: Float, y: Float) = Matrix(values).scale(x, y)

typealias SampleOutput = TrackOutput

/** length bytes of data, from its position, as sample data of the given part. */
fun TrackOutput.sampleData(data: CssStream, length: Int, sampleDataPart: Int) = writeSampleData(data, length, sampleDataPart)

/** The semantics role of its Int value (0 Button, 1 Checkbox, 2 Switch, ...). */
fun RoleSpec(value: Int): Role? = role(value)

object UiSupport {
	val FLOAT_CONVERTER = Float.VectorConverter

	/** Modifier.clickable; a set bit of defaults takes the default instead (bit 2 enabled, 3 onClickLabel, 4 role). */
	fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?,
			role: Role?, onClick: () -> Any?, defaults: Int): Modifier =
		unnamed.clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, { onClick() }, defaults)

	/** A DpSize packed as a Long: width and height in dp. */
	fun dpSize(width: Float, height: Float): Long = unnamed.dpSize(width, height)
}

object DrawSupport {
	fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

	/** The density of the context's display and font scale. */
	fun densityOf(context: Context): Density = Density(context)
}

object LayoutChecks {
	fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object StringSupport {
	fun toIntOrNull(text: String): Int? = text.toIntOrNull()

	fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object CollectionSupport {
	fun getOrNull(index: Int, list: List<*>): Any? = list.getOrNull(index)
}

/** A node of parsed markdown: its element type, its range in the source text and its children. */
typealias MarkdownNode = TextSpec

/** The element type of the node. */
val TextSpec.type: Any?
	get() = key

fun TextSpec.children(): List<*> = children

/** The markdown token types (list bullet, list number, ...). */
typealias MarkerTypes = UiHelpers

/** Recomposes ComposeUiUtils.offsetIllustratedColumn with the arguments of the last call. */
class OffsetColumnRestart(private val modifier: Modifier, private val content: ComposableLambda, private val changed: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		ComposeUiUtils.offsetIllustratedColumn(modifier, content, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
	}
}

/**
 * Restart blocks of ComposeUiUtils' column composables, by kind: 0 recomposes illustratedColumn
 * with the arguments of the last call.
 */
class ColumnRestartLambdas(private val modifier: Modifier?, private val content: ComposableLambda, private val changed: Int,
		private val defaults: Int, private val kind: Byte) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		when (kind.toInt()) {
			0 -> ComposeUiUtils.illustratedColumn(modifier, content, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults)
			else -> throw IllegalStateException("no column restart of kind $kind")
		}
	}
}

typealias ListMarkerHandler = ListMarkerFormat

/** The weight of a row child: its share of the width left after the others, and whether it fills it. */
fun WeightElement(weight: Float, fill: Boolean): Modifier = WeightModifier(weight, fill)

object SemanticsSupport {
	fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

/** Recomposes ComposeUiUtils.languageSelectorToolbar with the arguments of the last call. */
class ToolbarRestart(private val sourceLabel: String, private val targetLabel: String, private val onSourceClick: () -> Any?,
		private val onTargetClick: () -> Any?, private val onSwapClick: () -> Any?, private val modifier: Modifier?, private val changed: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		ComposeUiUtils.languageSelectorToolbar(sourceLabel, targetLabel, onSourceClick, onTargetClick, onSwapClick, modifier, composer,
			androidx.compose.runtime.updateChangedFlags(changed or 1))
	}
}

/** Restart blocks of ComposeUiUtils' chips, by kind: 1 recomposes languageChip with the arguments of the last call. */
class ChipRestartLambdas(private val label: String, private val onClick: () -> Any?, private val modifier: Modifier?, private val changed: Int,
		private val kind: Byte) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		when (kind.toInt()) {
			1 -> ComposeUiUtils.languageChip(androidx.compose.runtime.updateChangedFlags(changed or 1), onClick, composer, modifier, label)
			else -> throw IllegalStateException("no chip restart of kind $kind")
		}
	}
}

object NodeText {
	/** The part of the source text the node covers. */
	fun textOf(node: TextSpec, content: String): String = content.substring(node.start, node.end)
}

object Animatables {
	/** A float animatable starting at initial. */
	fun create(initial: Float): Animatable<Float, AnimationVector1D> = androidx.compose.animation.core.Animatable(initial)
}

enum class AssistantHost {
	TRANSLATOR,
	ALICE_WEB_CHAT,
}

/** The snapshot calls that read state without recording the read (Snapshot.withoutReadObservation). */
@Suppress("UNCHECKED_CAST")
object SnapshotSupport {
	fun currentSnapshot(): androidx.compose.runtime.snapshots.Snapshot? = androidx.compose.runtime.snapshots.Snapshot.currentThreadSnapshot

	fun makeCurrentNonObservable(snapshot: androidx.compose.runtime.snapshots.Snapshot?): androidx.compose.runtime.snapshots.Snapshot =
		androidx.compose.runtime.snapshots.Snapshot.makeCurrentNonObservable(snapshot)

	fun restoreNonObservable(snapshot: androidx.compose.runtime.snapshots.Snapshot?, nonObservable: androidx.compose.runtime.snapshots.Snapshot,
			observer: ((Any?) -> Any?)?) =
		androidx.compose.runtime.snapshots.Snapshot.restoreNonObservable(snapshot, nonObservable, observer as ((Any) -> Unit)?)
}

/** The snapshot's read observer, as the untyped callback its callers keep. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.snapshots.Snapshot.readObserver(): ((Any?) -> Any?)? = readObserver as ((Any?) -> Any?)?

fun androidx.compose.animation.core.Transition<*>.isSeeking(): Boolean = isSeeking

fun <S> androidx.compose.animation.core.Transition<S>.currentState(): S = currentState

object ShapeSupport {
	val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape
}

/** The markdown element types of lists. */
object ElementTypes {
	val ORDERED_LIST = MarkdownToken(0.toByte(), "ORDERED_LIST", false)
	val UNORDERED_LIST = MarkdownToken(0.toByte(), "UNORDERED_LIST", false)
	val LIST_ITEM = MarkdownToken(0.toByte(), "LIST_ITEM", false)

	/** The language bar translateHomeContent uses when the caller passes none. GUESS: it draws nothing. */
	val DEFAULT_OVERLAY: (Any?, Any?) -> Any? = { _, _ -> Unit }
}

object MarkdownElementKinds {
	val PARAGRAPH = MarkdownToken(0.toByte(), "PARAGRAPH", false)
}

object PersistentMaps {
	/** The empty persistent hash map. */
	fun empty(): kotlinx.collections.immutable.PersistentMap<Any?, Any?> = kotlinx.collections.immutable.persistentHashMapOf()
}

object MapSupport {
	/** Puts every pair into the map, a later pair winning over an earlier one with the same key. */
	fun putAll(map: MutableMap<Any?, Any?>, pairs: Array<out Pair<*, *>?>) {
		for (pair in pairs) {
			map[pair!!.first] = pair.second
		}
	}
}

/** Composes the item content lambda with its three arguments. */
fun ComposableLambda.invokeItem(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, p3, composer, changed)

/** The title string resource and icon drawable resource of the home screen's variant. */
data class TitleIcon(val titleRes: Int, val iconRes: Int)

/** The markdown typography, as the components receive it in their model. */
typealias MarkdownTypography = TypographyStyle

/** The events flow used when the caller passes none: it sends nothing. */
object EmptyEventFlow {
	val INSTANCE: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.emptyFlow()
}

/** Bound method references of no and of one argument (receiver::name), as MethodReference makes them. */
typealias NoArgMethodReference = MethodReference
typealias SingleArgMethodReference = MethodReference

/**
 * Restart blocks of ComposeUiUtils' markdown lists, by kind: 0 recomposes markdownNumberedList,
 * 1 markdownBulletList, with the arguments of the last call.
 */
class ListRestartLambdas(private val content: String, private val node: TextSpec, private val style: TextStyle, private val depth: Int,
		private val markerModifier: ((Any?) -> Any?)?, private val bodyModifier: ((Any?) -> Any?)?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		val flags = androidx.compose.runtime.updateChangedFlags(changed or 1)
		when (kind.toInt()) {
			0 -> ComposeUiUtils.markdownNumberedList(content, node, style, depth, markerModifier, bodyModifier, composer, flags)
			1 -> ComposeUiUtils.markdownBulletList(content, node, style, depth, markerModifier, bodyModifier, composer, flags)
			else -> throw IllegalStateException("no list restart of kind $kind")
		}
	}
}

/** Recomposes ComposeUiUtils.markdownListItem with the arguments of the last call. */
class ListItemRestart(private val content: String, private val item: TextSpec, private val list: TextSpec, private val index: Int, private val startNumber: Int,
		private val depth: Int, private val components: MarkdownComponents, private val typography: TypographyStyle, private val padding: MarkdownPadding,
		private val markerModifier: (Any?) -> Any?, private val bodyModifier: (Any?) -> Any?, private val itemContent: ComposableLambda, private val changed: Int,
		private val changed1: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		ComposeUiUtils.markdownListItem(content, item, list, index, startNumber, depth, components, typography, padding, markerModifier, bodyModifier, itemContent,
			composer, androidx.compose.runtime.updateChangedFlags(changed or 1), androidx.compose.runtime.updateChangedFlags(changed1))
	}
}

/** Recomposes ComposeUiUtils.markdownListChild with the arguments of the last call. */
class ListChildRestart(private val node: TextSpec, private val content: String, private val depth: Int, private val components: MarkdownComponents,
		private val typography: TypographyStyle, private val changed: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		ComposeUiUtils.markdownListChild(node, content, depth, components, typography, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
	}
}

/** Recomposes ComposeUiUtils.patternBackgroundCanvas with the arguments of the last call. */
class PatternCanvasRestart(private val matrix: FloatArray, private val color: Long, private val pattern: BackgroundPattern, private val tint: Long,
		private val onSizeChanged: (Any?) -> Any?, private val changed: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		ComposeUiUtils.patternBackgroundCanvas(matrix, color, pattern, tint, onSizeChanged, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
	}
}

/** Restart blocks of ComposeUiUtils' pattern backgrounds, by kind: 5 recomposes patternBackground with the arguments of the last call. */
class PatternRestartLambdas(private val pattern: BackgroundPattern, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		when (kind.toInt()) {
			5 -> ComposeUiUtils.patternBackground(pattern, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
			else -> throw IllegalStateException("no pattern restart of kind $kind")
		}
	}
}

/** Size callbacks, by kind: 0 hands the measured size on to the wrapped callback. */
class SizeLambdas(private val callback: (Any?) -> Any?, private val kind: Byte) : (Any?) -> Any? {
	override fun invoke(size: Any?): Any? {
		when (kind.toInt()) {
			0 -> callback(size)
			else -> throw IllegalStateException("no size callback of kind $kind")
		}
		return Unit
	}
}

/** State setters, by kind: 4 stores the value passed (a measured size) in the state. */
class StateLambdas(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		when (kind.toInt()) {
			4 -> state.value = value
			else -> throw IllegalStateException("no state setter of kind $kind")
		}
		return Unit
	}
}

/** Recomposes ComposeUiUtils.translateHomeScreen with the arguments of the last call. */
class HomeScreenRestart(private val homeViewModel: TranslateHomeViewModel, private val inputViewModel: SourceAndTranslateViewModel,
		private val inputController: InputController, private val variant: HomeVariant, private val expanded: Boolean, private val host: AssistantHost,
		private val suggestions: SuggestionsViewModel, private val languages: LanguagesViewModel, private val standalone: Boolean,
		private val changed: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		ComposeUiUtils.translateHomeScreen(homeViewModel, inputViewModel, inputController, variant, expanded, host, suggestions, languages, standalone, composer,
			androidx.compose.runtime.updateChangedFlags(changed or 1))
	}
}

/** Recomposes ComposeUiUtils.translateHomeContent with the arguments of the last call (omitted ones resolved). */
class HomeContentRestart(private val homeState: HomeState, private val standalone: Boolean, private val inputState: InputState,
		private val onFocusRequest: () -> Any?, private val contentMode: ContentMode, private val variant: HomeVariant, private val expanded: Boolean,
		private val host: AssistantHost, private val onHomeIntent: (Any?) -> Any?, private val onInputIntent: (Any?) -> Any?, private val onContentModeChanged: (Any?) -> Any?,
		private val onNextButtonShown: () -> Any?, private val onPromoVisibilityChanged: (Any?) -> Any?, private val modifier: Modifier?,
		private val onUserInteraction: (() -> Any?)?, private val inputEvents: kotlinx.coroutines.flow.Flow<Any?>?, private val requestInputFocus: (() -> Any?)?,
		private val promoKind: Int, private val suggestionState: SuggestionState?, private val languageBar: ((Any?, Any?) -> Any?)?,
		private val inputPanel: ComposableLambda, private val changed: Int, private val changed1: Int, private val defaults: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		ComposeUiUtils.translateHomeContent(homeState, standalone, inputState, onFocusRequest, contentMode, variant, expanded, host, onHomeIntent, onInputIntent,
			onContentModeChanged, onNextButtonShown, onPromoVisibilityChanged, modifier, onUserInteraction, inputEvents, requestInputFocus, promoKind,
			suggestionState, languageBar, inputPanel, composer, androidx.compose.runtime.updateChangedFlags(changed or 1),
			androidx.compose.runtime.updateChangedFlags(changed1), defaults)
	}
}

/** The size of a window: in pixels (width in the high 32 bits, height in the low 32) and in dp (packed as a DpSize). */
data class WindowSizeInfo(val size: Long, val dpSize: Long)

/** The window size with its dp size given as a DpSize (a function: a constructor taking it would clash with the Long one on the JVM). */
fun WindowSizeInfo(size: Long, dpSize: androidx.compose.ui.unit.DpSize): WindowSizeInfo =
	WindowSizeInfo(size, unnamed.dpSize(dpSize.width.value, dpSize.height.value))

/** The home screen's content mode transition and the float (0 home, 1 input) it animates. */
@Suppress("UNCHECKED_CAST")
class ModeTransitionState(transition: androidx.compose.animation.core.Transition<*>, val animation: State<*>) {
	val transition = transition as androidx.compose.animation.core.Transition<ContentMode>

	/** Whether the transition has reached its target. */
	fun isAtRest(): Boolean = transition.currentState == transition.targetState
}

/** Reads of a transition for derived states, by kind: 8 its target state, 9 its current segment. */
class TransitionLambdas(private val transition: androidx.compose.animation.core.Transition<*>, private val kind: Byte) : () -> Any? {
	override fun invoke(): Any? = when (kind.toInt()) {
		8 -> transition.targetState
		9 -> transition.segment
		else -> throw IllegalStateException("no transition read of kind $kind")
	}
}

/** Reads of window insets for derived states, by kind: 3 whether the keyboard (ime) takes any height at the bottom. */
class InsetLambdas(private val insets: androidx.compose.foundation.layout.WindowInsets, private val density: Density, private val kind: Byte) : () -> Any? {
	override fun invoke(): Any? = when (kind.toInt()) {
		3 -> insets.getBottom(density) > 0
		else -> throw IllegalStateException("no insets read of kind $kind")
	}
}

/** Reads of an animated alpha, by kind: 1 its current value. */
class AlphaLambdas(private val alpha: State<*>, private val kind: Byte) : () -> Any? {
	override fun invoke(): Any? = when (kind.toInt()) {
		1 -> alpha.value
		else -> throw IllegalStateException("no alpha read of kind $kind")
	}
}

/** Reads of an animatable float, by kind: 15 its current value. */
class FloatStateLambdas(private val animatable: Animatable<Float, AnimationVector1D>, private val kind: Byte) : () -> Any? {
	override fun invoke(): Any? = when (kind.toInt()) {
		15 -> animatable.value
		else -> throw IllegalStateException("no float read of kind $kind")
	}
}

/** The callbacks used for omitted arguments, by kind: 2 (onUserInteraction) and 3 (requestInputFocus) do nothing. */
class DefaultLambdas(private val kind: Byte) : () -> Any? {
	override fun invoke(): Any? = when (kind.toInt()) {
		2, 3 -> Unit
		else -> throw IllegalStateException("no default callback of kind $kind")
	}
}

/** Adds a header line without validating its name and value (as read from the cache). */
fun okhttp3.Headers.Builder.addLenient(name: String, value: String): okhttp3.Headers.Builder = okhttp3.internal.addHeaderLenient(this, name, value)

object SizeConversions {
	/** An IntSize (packed width and height in pixels) as a Size in float pixels. */
	fun toSize(size: Long): androidx.compose.ui.geometry.Size = androidx.compose.ui.unit.IntSize(size).toSize()
}

/** A DpSize (packed) in pixels at this density, as a packed Size. */
fun Density.dpSizeToSize(dpSize: Long): Long = androidx.compose.ui.unit.DpSize(dpSize).toSize().packedValue

/** The bounding box of source in these coordinates, clipped to the layouts in between when clip. */
fun androidx.compose.ui.layout.LayoutCoordinates.boundingBoxOf(source: androidx.compose.ui.layout.LayoutCoordinates, clip: Boolean): androidx.compose.ui.geometry.Rect = localBoundingBoxOf(source, clip)

fun androidx.compose.ui.geometry.Rect.toBounds(): Bounds = Bounds(left, top, right, bottom)

/** The part both bounds cover (empty, with right below left or bottom above top, when they do not meet). */
fun Bounds.intersect(other: Bounds): Bounds =
	Bounds(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

/**
 * Restart blocks of argumentless composables, by kind: 13 recomposes ComposeUiUtils.emptyHistoryHint.
 * (TranslateHelpers.showList's restart, kind 14 with its list state, components and modifier, is not here yet.)
 */
class RestartLambdas(private val kind: Byte, private val changed: Int) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		when (kind.toInt()) {
			13 -> ComposeUiUtils.emptyHistoryHint(androidx.compose.runtime.updateChangedFlags(changed or 1), composer)
			else -> throw IllegalStateException("no restart of kind $kind")
		}
	}
}

/*
 * The merged lambdas and composables ComposeUiUtils builds that the tree holds under no name. Where
 * the tree has no body, the lambda throws, naming its kind; none of them is built on a path the
 * app's start takes (their composables have no caller outside ComposeUiUtils).
 */

private fun notInTree(what: String): Nothing = throw UnsupportedOperationException("$what: body not in the tree")

/** Callbacks of the composable singletons (kinds 6 and 14); their arity is not known from the tree. */
class CoreLambdas(private val kind: Byte) : Function<Any?>

/** A dialog callback of the composable singletons (kind 18); its arity is not known from the tree. */
class DialogLambdas(private val kind: Byte) : Function<Any?>

/** A layout callback of the composable singletons (kind 6); its arity is not known from the tree. */
class LayoutLambdas(private val kind: Byte) : Function<Any?>

/** An action callback of the composable singletons (kind 25); its arity is not known from the tree. */
class ActionLambdas(private val kind: Byte) : Function<Any?>

/** Screen content of the composable singletons (kind 1). */
class ScreenLambdas(private val kind: Byte) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int): Unit = notInTree("screen content (ScreenLambdas kind $kind)")
}

/** Card icon and label content of the composable singletons (kinds 0 and 22). */
class CardLambdas(private val kind: Byte) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int): Unit = notInTree("card content (CardLambdas kind $kind)")
}

/** List leading and trailing content of the composable singletons (kinds 15 and 16). */
class ListLambdas(private val kind: Byte) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int): Unit = notInTree("list content (ListLambdas kind $kind)")
}

/** Sheet header and footer content of the composable singletons (kinds 22 and 23). */
class SheetLambdas(private val kind: Byte) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int): Unit = notInTree("sheet content (SheetLambdas kind $kind)")
}

/** The key of the element applyOptionalModifier puts before the action element. */
class ExtraModifierKey

/** The element applyOptionalModifier puts before the action element when suppressRight; it carries its key. */
class ExtraModifierElement(val key: ExtraModifierKey) : Modifier.Element

/** The element applyOptionalModifier adds last, carrying the action. */
class ActionModifierElement(val action: () -> Any?) : Modifier.Element

/** The switch applyOptionalModifier reads. GUESS: off unless set, so nothing is added. */
object ModifierFlags {
	@JvmField
	var enabled: Boolean = false
}

/** The suspend block runUntilAborted runs (kind 0: onStart, then block). */
class ScopedTaskLambdas(private val onStart: () -> Any?, private val block: (Any?, Any?) -> Any?, private val continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, continuation: Any?): Any? = notInTree("scoped task (ScopedTaskLambdas kind $kind)")
}

/** Draws the background pattern in color, tinted, through matrix (patternBackgroundCanvas' draw block). */
class PatternDrawLambda(private val color: Long, private val pattern: BackgroundPattern, private val tint: Long, private val matrix: FloatArray) : (Any?) -> Any? {
	override fun invoke(drawScope: Any?): Any? = notInTree("pattern background drawing")
}

/** The default marker (kinds 6 and 8) and body (kinds 7 and 9) modifiers of the markdown lists, given the item's row scope. */
class ModifierLambdas(private val kind: Byte) : (Any?) -> Any? {
	override fun invoke(rowScope: Any?): Any? = notInTree("markdown list modifier (ModifierLambdas kind $kind)")
}

/** The markers of the markdown lists: kind 0 the bullet, kind 1 the number, drawn by handler in style. */
class ListMarkerLambdas(private val handler: ListMarkerHandler, private val content: String, private val depth: Int, private val style: TextStyle,
		private val kind: Byte) : Function5<Any?, Any?, Any?, Composer, Int, Unit> {
	override fun invoke(index: Any?, child: Any?, list: Any?, composer: Composer, changed: Int): Unit =
		notInTree("markdown list marker (ListMarkerLambdas kind $kind)")
}

/** Draws a markdown node with the components (used for a list child that is not itself a list). */
object MarkdownElementRenderer {
	fun render(node: TextSpec, components: MarkdownComponents, content: String, includeSpacer: Boolean, skipLinkDefinition: Boolean, composer: Composer,
			changed: Int, defaults: Int): Unit = notInTree("markdown element")
}

/** The home screen's effects, by kind (22: the input view model's lifecycle-bound effect). */
class EffectLambdas(private val inputViewModel: SourceAndTranslateViewModel, private val lifecycleOwner: LifecycleOwner, private val focusManager: FocusManager,
		private val keyboard: SoftwareKeyboardController?, private val continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, continuation: Any?): Any? = notInTree("home screen effect (EffectLambdas kind $kind)")
}

/** The home screen's focus request (kind 18). */
class FocusLambdas(private val inputViewModel: SourceAndTranslateViewModel, private val kind: Byte) : () -> Any? {
	override fun invoke(): Any? = notInTree("focus request (FocusLambdas kind $kind)")
}

/** The language bar of the home screen. */
class LanguageBarContent(private val languages: LanguagesViewModel, private val inputViewModel: SourceAndTranslateViewModel, private val inputState: Any?,
		private val languageState: Any?) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int): Unit = notInTree("home language bar")
}

/** The input panel of the home screen. */
class InputPanelContent(private val inputViewModel: SourceAndTranslateViewModel, private val inputController: InputController, private val inputState: Any?) :
		Function<Any?> {
	fun render(vararg args: Any?): Unit = notInTree("home input panel")
}

/** Shows the onboarding hints one after another while showHints (a suspend effect). */
class HintEffect(private val showHints: Boolean, private val currentHint: MutableState<Any?>, private val hints: Any?, private val pendingHint: MutableState<Any?>,
		private val continuation: Any?) : (Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, continuation: Any?): Any? = notInTree("onboarding hints effect")
}

/** Pulses the hint highlight while pulsing (a suspend effect). */
class HintPulseEffect(private val pulsing: Boolean, private val pulse: Animatable<Float, AnimationVector1D>, private val continuation: Any?) : (Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, continuation: Any?): Any? = notInTree("onboarding hint pulse")
}

/** The onboarding hints of the home screen: their three icons, the pulse and alpha reads, and the modifier that draws them. */
class OnboardingHints(val firstIcon: Any?, val secondIcon: Any?, val thirdIcon: Any?, val pulse: () -> Any?, val alpha: () -> Any?) {
	val modifier: Modifier
		get() = notInTree("onboarding hints modifier")
}

/** The home screen's input actions (kind 4). */
class InputLambdas(private val onHomeIntent: (Any?) -> Any?, private val ime: Any?, private val density: Any?, private val inputState: InputState,
		private val onFocusRequest: () -> Any?, private val kind: Byte) : (Any?) -> Any? {
	override fun invoke(action: Any?): Any? = notInTree("home input action (InputLambdas kind $kind)")
}

/** Follows the keyboard's visibility (kind 4, a suspend effect). */
class KeyboardEffect(private val onInputIntent: (Any?) -> Any?, private val focusManager: FocusManager, private val imeVisible: State<Any?>,
		private val keyboardShown: MutableState<Any?>, private val continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, continuation: Any?): Any? = notInTree("keyboard effect (KeyboardEffect kind $kind)")
}

/** Follows the side panels (kind 14, a suspend effect). */
class PanelEffect(private val panels: SidePanels, private val onInputIntent: (Any?) -> Any?, private val continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, continuation: Any?): Any? = notInTree("panel effect (PanelEffect kind $kind)")
}

/** Moves the focus to the input on its signal (kind 20, a suspend effect). */
class InputFocusEffect(private val inputState: InputState, private val focusManager: FocusManager, private val keyboard: SoftwareKeyboardController?,
		private val continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, continuation: Any?): Any? = notInTree("input focus effect (InputFocusEffect kind $kind)")
}

/** The home screen's overlay content. */
class HomeOverlayContent(private val isTranslator: Boolean, private val panelOpen: Boolean, private val contentMode: ContentMode, private val onHomeIntent: (Any?) -> Any?,
		private val onInputIntent: (Any?) -> Any?, private val imeVisible: State<Any?>) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int): Unit = notInTree("home overlay")
}

/** Pointer handling, by kind (3: user interaction with the side panels on the home screen). */
class PointerLambdas(private val target: Any?, private val action: Any?, private val kind: Byte) : PointerInputEventHandler {
	override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke(): Unit = notInTree("pointer handling (PointerLambdas kind $kind)")
}

/** The home screen's top bar. */
class HomeTopBarContent(private val suggestions: Any?, private val hints: OnboardingHints, private val onHomeIntent: (Any?) -> Any?, private val contentMode: ContentMode,
		private val homeState: HomeState, private val onInputIntent: (Any?) -> Any?) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int): Unit = notInTree("home top bar")
}

/** The home screen's body, given the many states and callbacks translateHomeContent resolved (in its order). */
class HomeBodyContent(vararg val arguments: Any?) : Function3<Any?, Composer, Int, Unit> {
	/** The scaffold's content, given its inner padding. */
	override fun invoke(padding: Any?, composer: Composer, changed: Int): Unit = notInTree("home body")
}

/** The state of an action button (what onboardingPage's button shows and does). */
interface ActionState

/** The app's action button. */
object ButtonSupport {
	fun actionButton(state: ActionState, modifier: Modifier, enabled: Boolean, shape: Any?, alignment: Any?, border: Any?,
			contentPadding: androidx.compose.foundation.layout.PaddingValues, content: Any?, composer: Composer, changed: Int, defaults: Int): Unit =
		notInTree("action button")
}

object ActionDefaults {
	/** Material3's button content padding. */
	val CONTENT_PADDING: androidx.compose.foundation.layout.PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding
}

object SupportFunctions {
	/** The content onboardingPage's action button shows. */
	val actionButtonContent: Function3<Any?, Composer, Int, Unit> = { _, _, _ -> notInTree("onboarding action button content") }
}

object OwnerLocals {
	/** The lifecycle owner of the composition's view tree, or null. GUESS: read from the view (LocalView). */
	fun currentOwner(composer: Composer): LifecycleOwner? =
		composer.consume(androidx.compose.ui.platform.LocalView).findViewTreeLifecycleOwner()
}

/** Pointer input run by block (a suspend block on the pointer input scope), restarted when key changes. */
fun KeyedInputElement(key: Any, block: (Any?, Any?) -> Any?): Modifier = Modifier.pointerInput(key) {
	val scope = this
	kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(scope, continuation) }
}

object ScaffoldSupport {
	/**
	 * Material3's Scaffold. A set bit of defaults takes the default instead, by the argument's index:
	 * 2 bottomBar, 3 snackbarHost, 4 floatingActionButton, 5 floatingActionButtonPosition, 7 contentColor.
	 */
	@Suppress("UNCHECKED_CAST")
	fun scaffold(modifier: Modifier, topBar: ComposableLambda, bottomBar: ComposableLambda?, snackbarHost: ComposableLambda?, floatingActionButton: ComposableLambda?,
			floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: androidx.compose.foundation.layout.WindowInsets,
			content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
		fun given(bit: Int) = defaults and (1 shl bit) == 0
		val position = if (!given(5)) androidx.compose.material3.FabPosition.End else when (floatingActionButtonPosition) {
			0 -> androidx.compose.material3.FabPosition.Start
			1 -> androidx.compose.material3.FabPosition.Center
			3 -> androidx.compose.material3.FabPosition.EndOverlay
			else -> androidx.compose.material3.FabPosition.End
		}
		val body: @androidx.compose.runtime.Composable () -> Unit = {
			val container = androidx.compose.ui.graphics.Color(containerColor.toULong())
			androidx.compose.material3.Scaffold(
				modifier = modifier,
				topBar = topBar as @androidx.compose.runtime.Composable () -> Unit,
				bottomBar = if (given(2) && bottomBar != null) bottomBar as @androidx.compose.runtime.Composable () -> Unit else ({}),
				snackbarHost = if (given(3) && snackbarHost != null) snackbarHost as @androidx.compose.runtime.Composable () -> Unit else ({}),
				floatingActionButton = if (given(4) && floatingActionButton != null) floatingActionButton as @androidx.compose.runtime.Composable () -> Unit else ({}),
				floatingActionButtonPosition = position,
				containerColor = container,
				contentColor = if (given(7)) androidx.compose.ui.graphics.Color(contentColor.toULong()) else androidx.compose.material3.contentColorFor(container),
				contentWindowInsets = contentWindowInsets,
				content = content as @androidx.compose.runtime.Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
			)
		}
		(body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
	}
}

/**
 * RuntimeHelpers as ComposeUiUtils reads it (imported under that name there): the shared runtime
 * pieces of the Java class, and runScoped, which must suspend and so cannot live in Java.
 */
object ScopedRuntimeHelpers {
	fun rememberContentLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
		RuntimeHelpers.rememberContentLambda(key, block, composer)

	fun rememberScrollState(composer: Composer): androidx.compose.foundation.ScrollState = RuntimeHelpers.rememberScrollState(composer)

	fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean, defaults: Int): Modifier =
		RuntimeHelpers.verticalScroll(modifier, state, enabled, defaults)

	/** Runs the compiled suspend block (scope, continuation) in a new coroutine scope (kotlinx coroutineScope). */
	suspend fun runScoped(block: (Any?, Any?) -> Any?): Any? = kotlinx.coroutines.coroutineScope {
		kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(this, continuation) }
	}
}

/** Restarts a composable of ComposeUiUtils that takes an action state (kind 9: onboardingPage). */
class OnboardingRestartLambdas(private val state: ActionState, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, force: Int) {
		when (kind.toInt()) {
			9 -> ComposeUiUtils.onboardingPage(state, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
			else -> throw IllegalStateException("no onboarding restart of kind $kind")
		}
	}
}

/** The input's editor, as translateHomeContent reads it for the focus effect: the input state itself. */
val InputState.editor: InputState get() = this

/**
 * What the focus effect (InputFocusEffect kind 20) restarts on. GUESS: the input mode, so the input
 * takes the focus again when voice input gives way to text (VoiceCallbacks sets TEXT on a final result).
 */
val InputState.signal: InputMode get() = inputMode
