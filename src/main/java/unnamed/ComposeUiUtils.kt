/*
 * Gathers unrelated helpers in one object: shared lambda singletons, a DEFLATE decoder, HTTP
 * header merging for a cached response, an AC-3 frame size lookup, SEI caption extraction, and
 * several Compose screens. In the decoder, inflate reads each block header and hands Huffman
 * blocks to inflateHuffmanBlock. In the SEI code, consumeSeiMessages passes caption bytes to
 * consumeCcData. The composables follow the Compose compiler's calling convention: each opens a
 * restart group, merges the caller's changed bits with its own comparisons to decide whether to
 * skip, reads remembered slots in a fixed order, and registers a restart lambda that calls it
 * again with the same arguments. Markdown lists flow from markdownBulletList or
 * markdownNumberedList into markdownList, markdownListItem and markdownListChild;
 * translateHomeScreen turns view model flows into state for translateHomeContent;
 * patternBackground feeds patternBackgroundCanvas, and languageSelectorToolbar draws two
 * languageChip calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import unnamed.ScopedRuntimeHelpers as RuntimeHelpers
import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import androidx.lifecycle.LifecycleOwner
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import kotlinx.collections.immutable.PersistentMap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.layout.LayoutCoordinates
import okhttp3.Headers
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.foundation.focusable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.Matrix
import com.google.android.gms.common.Feature
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Being an object, its vals are created once, in the order written, on first use of any member,
 * and every caller then shares them.
 */
object ComposeUiUtils {
	/**
	 * Built once from a byte tag and shared, so every caller receives the same instance and a
	 * change here reaches every user.
	 */
	val sharedCallback = CoreLambdas(6.toByte())
	/**
	 * The integer is the lambda's group key and false makes it untracked, so it records no
	 * recompose scopes and can be held here as a fixed value outside any composition.
	 */
	val contentSlot = composableLambdaInstance(-1649830786, false, ScreenLambdas(1.toByte()))
	val iconSlot = composableLambdaInstance(865368956, false, CardLambdas(0.toByte()))
	val labelSlot = composableLambdaInstance(488828022, false, CardLambdas(22.toByte()))
	val leadingSlot = composableLambdaInstance(-576272832, false, ListLambdas(15.toByte()))
	val trailingSlot = composableLambdaInstance(-237985282, false, ListLambdas(16.toByte()))
	val headerSlot = composableLambdaInstance(447626523, false, SheetLambdas(22.toByte()))
	val footerSlot = composableLambdaInstance(616770298, false, SheetLambdas(23.toByte()))
	val dialogCallback = DialogLambdas(18.toByte())
	val layoutCallback = LayoutLambdas(6.toByte())
	val actionCallback = ActionLambdas(25.toByte())
	val fallbackCallback = CoreLambdas(14.toByte())
	/**
	 * A zero-length array, so one instance can be handed out for every empty stack.
	 */
	val EMPTY_STACK = arrayOf<StackTraceElement>()
	/**
	 * applyOptionalModifier wraps this single key in every ExtraModifierElement it adds, so all
	 * those elements share one key instance.
	 */
	val EXTRA_MODIFIER_KEY = ExtraModifierKey()

	// AC-3 syncframe tables
	val blocksPerSyncframe = intArrayOf(1, 2, 3, 6)
	/**
	 * Indexed by the layer argument of computeFrameSize, whose range check admits only 0 to 2.
	 */
	val sampleRates = intArrayOf(48000, 44100, 32000)
	val halfSampleRates = intArrayOf(24000, 22050, 16000)
	val channelCounts = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)
	/**
	 * Read at bitrateIndex / 2 when the rate is not 44100; its 19 entries match the rateIndex < 19
	 * bound in computeFrameSize.
	 */
	val bitrateTableMpeg1 = intArrayOf(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640)
	/**
	 * Parallel to the bitrate table and read only for the 44100 rate, where computeFrameSize adds
	 * the low bit of bitrateIndex before doubling.
	 */
	val frameSizeTable = intArrayOf(69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393)

	/**
	 * Must stay above SMS_FEATURES: object vals initialize top to bottom and the array reads this
	 * val, so moving it lower would leave null in the array.
	 */
	val SMS_RETRIEVE_FEATURE = Feature("sms_retrieve", 1L)
	/**
	 * The third element is the very instance held in SMS_RETRIEVE_FEATURE, not a second equal
	 * Feature.
	 */
	val SMS_FEATURES = arrayOf(
		Feature("sms_code_autofill", 2L),
		Feature("sms_code_browser", 2L),
		SMS_RETRIEVE_FEATURE,
		Feature("user_consent", 3L),
	)

	/**
	 * Decodes one Huffman-coded block into output with the given literal/length and distance
	 * tables. bitPos is a one-element array, so the bit cursor moves in place and inflate sees
	 * where the block ended. Symbols 0 to 255 are literal bytes, 256 ends the block, and any other
	 * symbol is a length that, with the distance read next, copies earlier output.
	 */
	@Throws(BadDataException::class)
	fun inflateHuffmanBlock(input: BitBuffer, bitPos: IntArray, output: BitBuffer, literalTable: HuffmanTable, distanceTable: HuffmanTable) {
		while (true) {
			val symbol = literalTable.readSym(input, bitPos)
			// The end-of-block symbol returns with bitPos just past it, which is where inflate
			// reads the next block header.
			if (symbol == 256) {
				return
			}
			if (symbol >= 0 && symbol <= 255) {
				output.writeByte(symbol)
				continue
			}
			// The length comes from the symbol plus any extra bits readLengthValue reads, and the
			// distance is decoded with its own table right after, in the order the two appear in
			// the stream.
			val length = InflateHelpers.readLengthValue(input, bitPos, symbol)
			val distance = InflateHelpers.readDistanceCode(input, bitPos, distanceTable)
			// end is taken before any copying, so the copy source is limited to bytes that existed
			// when the reference was read.
			val end = output.size
			// The copied bytes are gathered into a separate array and appended in one write once
			// complete.
			val copied = ByteArray(length)
			val start = end - distance
			var index = 0
			var source = start
			// a back reference may overlap the bytes it produces, so it wraps to its start
			while (index < length) {
				// Wrapping repeats the last distance bytes: with output ending in "ab", distance 2
				// and length 5, source walks end-2, end-1, reaches end, resets to start and yields
				// "ababa".
				if (end <= source) {
					source = start
				}
				copied[index] = output.byteAt(source)
				index++
				source++
			}
			output.writeBytes(copied)
		}
	}

	// true for end-to-end headers, false for the hop-by-hop ones listed here
	fun isHopByHopHeader(name: String?): Boolean =
		!"Connection".equals(name, ignoreCase = true) &&
		!"Keep-Alive".equals(name, ignoreCase = true) &&
		!"Proxy-Authenticate".equals(name, ignoreCase = true) &&
		!"Proxy-Authorization".equals(name, ignoreCase = true) &&
		!"TE".equals(name, ignoreCase = true) &&
		!"Trailers".equals(name, ignoreCase = true) &&
		!"Transfer-Encoding".equals(name, ignoreCase = true) &&
		!"Upgrade".equals(name, ignoreCase = true)

	/**
	 * Named only by DelayedViewUpdater.bind, which nothing calls: whether the view model's source
	 * lets the view take accessibility focus; no body known.
	 */
	@JvmStatic
	fun isAvailable(source: Any?): Boolean =
		throw UnsupportedOperationException("ComposeUiUtils.isAvailable (DelayedViewUpdater.bind): no body known")

	/**
	 * Named only by ComposeSwitchLambda kind 21, which nothing builds: the translator screen drawn with
	 * fixed preview values (HOME, C3PO, TRANSLATOR); the members it passes, no body known.
	 */
	@JvmStatic
	fun defaultColors(
		config: Any?, flag1: Boolean, viewState: Any?, onClick: Any?, screen: Any?, persona: Any?, flag2: Boolean,
		mode: Any?, onSelect: Any?, onLanguage: Any?, onReset: Any?, onDismiss: Any?, onCancel: Any?, modifier: Any?,
		arg15: Any?, arg16: Any?, arg17: Any?, arg18: Int, arg19: Any?, arg20: Any?, content: Any?,
		composer: androidx.compose.runtime.Composer?, changed: Int, changed1: Int, defaults: Int,
	): Unit = throw UnsupportedOperationException("ComposeUiUtils.defaultColors (ComposeSwitchLambda kind 21): no body known")

	/**
	 * True only when the AccessibilityManager exists, is enabled and lists at least one enabled
	 * service for feedback flag 1, the spoken feedback type of AccessibilityServiceInfo; a missing
	 * or disabled manager yields false.
	 */
	fun isSpokenFeedbackEnabled(context: Context): Boolean {
		val manager = context.getSystemService(AccessibilityManager::class.java)
		if (manager != null && manager.isEnabled) {
			return !manager.getEnabledAccessibilityServiceList(1).isEmpty()
		}
		return false
	}

	/**
	 * Follows the Collection.toArray(T[]) contract. An array that is too small is replaced by a
	 * new one of the same component type with exactly size slots, all null, which the caller
	 * fills. A larger array gets null written just past the last element, and an exact fit is
	 * returned unchanged. Example: size 3 with a 5-slot array sets index 3 to null and returns
	 * that same array.
	 */
	@Suppress("UNCHECKED_CAST")
	fun prepareTargetArray(size: Int, array: Array<Any?>): Array<Any?> {
		if (array.size < size) {
			return java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
		}
		if (array.size > size) {
			array[size] = null
		}
		return array
	}

	/**
	 * Only AnchoredDragFinishedSignal is swallowed. Cancellation and every other exception still reach the
	 * caller.
	 */
	suspend fun runUntilAborted(onStart: () -> Any?, block: (Any?, Any?) -> Any?) {
		try {
			RuntimeHelpers.runScoped(ScopedTaskLambdas(onStart, block, null, 0.toByte()))
		} catch (e: AnchoredDragFinishedSignal) {
			// an abort ends the task quietly
		}
	}

	/**
	 * Keeps catch-all handlers cooperative: cancellation is rethrown as is and any other throwable
	 * returns normally. On the JVM the coroutine CancellationException is this same
	 * java.util.concurrent class, so coroutine cancellation is caught by this check.
	 */
	fun rethrowIfCancellation(throwable: Throwable) {
		if (throwable is CancellationException) throw throwable
	}

	/**
	 * Returns the receiver untouched unless both condition and ModifierFlags.enabled hold. When
	 * they do, the action element is always appended, and suppressRight first inserts an
	 * ExtraModifierElement keyed by EXTRA_MODIFIER_KEY, so that element sits ahead of the action
	 * element in the chain.
	 */
	fun Modifier.applyOptionalModifier(
		condition: Boolean,
		suppressRight: Boolean,
		action: () -> Any?,
	): Modifier {
		var modifier = this
		if (condition && ModifierFlags.enabled) {
			if (suppressRight) {
				modifier = modifier.then(ExtraModifierElement(EXTRA_MODIFIER_KEY))
			}
			modifier = modifier.then(ActionModifierElement(action))
		}
		return modifier
	}

	/**
	 * Maps 0.0 to 1.0 onto 0 to 255, rounding half up: 0.5 gives 127.5 + 0.5 = 128 and 1.0 gives
	 * 255. Values outside the range go to Failures.illegalArgument, and the 0 after that call is
	 * returned only if it returns. NaN fails both comparisons, so it passes the check and converts
	 * to 0.
	 */
	fun Double.toColorComponent(): Int {
		if (!(this < 0.0) && !(this > 1.0)) {
			return (this * 255.0 + 0.5).toInt()
		}
		Failures.illegalArgument()
		return 0
	}

	/**
	 * Emits a full-size box that reports size changes to onSizeChanged and draws the pattern on a
	 * full-size canvas inside it. changed carries three bits per parameter, starting at bit 1.
	 * When the caller leaves a slot's low two bits clear, this function compares the argument
	 * itself and records 2 (same) or 4 (different), shifted into that slot.
	 */
	fun patternBackgroundCanvas(matrix: FloatArray, color: Long, pattern: BackgroundPattern, tint: Long, onSizeChanged: (Any?) -> Any?, composer: Composer, changed: Int) {
		composer.startRestartGroup(383486468)
		var dirty: Int
		if ((changed and 6) == 0) {
			dirty = (if (composer.changedInstance(matrix)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changedLong(color)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.changedInstance(pattern)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composer.changedLong(tint)) 2048 else 1024)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (composer.changedInstance(onSizeChanged)) 16384 else 8192)
		}
		// Skipping needs bit 0 (forced run) clear and the same bit set in every slot: 0x2493 picks
		// bit 0 plus the low bit of each of the five slots, and 9362 is that pattern without bit
		// 0. Any argument reported different therefore makes the body run.
		if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
			val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
			// A new size callback is built only when onSizeChanged changes (16384 is "different"
			// in slot 4); otherwise the remembered one is reused and the modifier keeps the same
			// callback instance.
			val callbackChanged = (dirty and 0xe000) == 16384
			// Remembered slots are positional: each rememberedValue returns the next slot, so the
			// reads here must happen in the same order on every run, and adding or removing one
			// shifts all that follow.
			var sizeCallback = composer.rememberedValue()
			val empty = Composer.Empty
			if (callbackChanged || sizeCallback === empty) {
				sizeCallback = SizeLambdas(onSizeChanged, 0.toByte())
				composer.updateRememberedValue(sizeCallback)
			}
			val modifier = LayoutModifiers.onSizeChanged(fillMaxSize, sizeCallback as (Any?) -> Any?)
			val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false)
			val keyHash = composer.compoundKeyHash.hashCode()
			val localMap = composer.currentCompositionLocalMap()
			val materialized = LayoutSupport.materializeModifier(composer, modifier)
			val factory = NodeOps.CONSTRUCTOR
			// startReusableNode opens the node group; a node is created only while inserting,
			// otherwise the existing one is reused and the setters below update it in place.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			// These setters run in a fixed order (measure policy, locals, key hash, check,
			// modifier) and must stay inside the node group opened above.
			ComposeSupport.setNodeValue(NodeOps.SET_MEASURE_POLICY, composer, measurePolicy)
			ComposeSupport.setNodeValue(NodeOps.SET_LOCALS, composer, localMap)
			ComposeSupport.setNodeValue(NodeOps.SET_COMPOSITE_KEY_HASH, composer, keyHash)
			ComposeSupport.applyNodeCheck(composer, NodeOps.APPLY_CHECK)
			ComposeSupport.setNodeValue(NodeOps.SET_MODIFIER, composer, materialized)
			// The draw lambda captures color, pattern, tint and matrix, so it is rebuilt when any
			// of them changes. color and tint are checked through the dirty bits, and pattern and
			// matrix through fresh instance comparisons.
			val drawChanged = ((dirty and 0x70) == 32) or composer.changedInstance(pattern) or
				composer.changedInstance(matrix) or ((dirty and 0x1c00) == 2048)
			var onDraw = composer.rememberedValue()
			if (drawChanged || onDraw === empty) {
				val draw = PatternDrawLambda(color, pattern, tint, matrix)
				composer.updateRememberedValue(draw)
				onDraw = draw
			}
			CanvasSupport.canvas(fillMaxSize, onDraw as (Any?) -> Any?, composer, 6)
			// end(true) closes the node group opened by startReusableNode, leaving the canvas as
			// the box's only child.
			composer.end(true)
		} else {
			composer.skipToGroupEnd()
		}
		// endRestartGroup returns a scope only when something read during this call can invalidate
		// it; the block installed there calls this function again with the same arguments and the
		// original changed bits.
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = PatternCanvasRestart(matrix, color, pattern, tint, onSizeChanged, changed)
		}
	}

	/**
	 * Resolves the pattern's color, a fixed tint and the tile size in pixels, and keeps the
	 * measured size in remembered state. From these it derives a scale matrix so the pattern
	 * covers the area, then hands everything to patternBackgroundCanvas.
	 */
	fun patternBackground(pattern: BackgroundPattern, composer: Composer, changed: Int) {
		composer.startRestartGroup(-1827353306)
		val dirty = (if (composer.changedInstance(pattern)) 4 else 2) or changed
		// pattern is the only compared argument: the body is skipped when bit 0 is clear and its
		// slot reads 2 (same).
		if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
			val color = ColorResources.colorResource(pattern.colorRes, composer)
			val tint = ColorResources.colorResource(2131100769, composer)
			val densityLocal = UiLocals.LOCAL_DENSITY
			val density = (composer.consume(densityLocal) as Density).density
			// Each dimension lookup sits in its own replace group, so its slots stay apart from
			// the remembered values around it.
			composer.startReplaceGroup(555106282)
			val patternWidth = (composer.consume(densityLocal) as Density).toPx(TransitionSupport.dimensionResource(2131166624, composer))
			composer.end(false)
			composer.startReplaceGroup(555110186)
			val patternHeight = (composer.consume(densityLocal) as Density).toPx(TransitionSupport.dimensionResource(2131166623, composer))
			composer.end(false)
			var sizeHolder = composer.rememberedValue()
			val empty = Composer.Empty
			// The size state starts at null and is written by the callback built below once the
			// canvas reports its first size.
			if (sizeHolder === empty) {
				sizeHolder = StateSupport.mutableStateOf(null)
				composer.updateRememberedValue(sizeHolder)
			}
			val sizeState = sizeHolder as MutableState<Any?>
			val size = sizeState.value as PackedSize?
			val matrixChanged = composer.changedFloat(density) or composer.changed(size)
			// The matrix is recomputed when density or the stored size changes; reading
			// sizeState.value above also subscribes this scope, so a new size triggers a rerun.
			var matrixHolder = composer.rememberedValue()
			if (matrixChanged || matrixHolder === empty) {
				// PackedSize keeps width in the high 32 bits and height in the low 32 bits; both
				// stay null until the first size arrives.
				val width = (sizeState.value as PackedSize?)?.let { (it.packedValue shr 32).toInt() }
				val height = (sizeState.value as PackedSize?)?.let { (it.packedValue and 0xffffffffL).toInt() }
				val values: FloatArray
				if (width != null && height != null) {
					// scale the pattern so that it covers the measured area
					val scale = Math.max(width / patternWidth, height / patternHeight)
					values = Matrix.newValues()
					// Example: a 1000 by 800 area over a 500 by 600 tile gives max(2.0, 1.33) =
					// 2.0, and at density 2.5 the uniform scale factor is 5.0.
					val factor = density * scale
					Matrix.scale(values, factor, factor)
				} else {
					// Before any size is known, no scale is applied to the matrix.
					values = Matrix.newValues()
				}
				matrixHolder = Matrix(values)
				composer.updateRememberedValue(matrixHolder)
			}
			val matrix = (matrixHolder as Matrix).values
			var sizeCallback = composer.rememberedValue()
			if (sizeCallback === empty) {
				// Remembered once, because sizeState is itself remembered and never replaced, so
				// the callback keeps one identity across runs.
				sizeCallback = StateLambdas(sizeState, 4.toByte())
				composer.updateRememberedValue(sizeCallback)
			}
			// (dirty shl 6) and 0x380 moves the pattern slot from position 0 to position 2, where
			// pattern sits in the canvas call. 0x6000 marks onSizeChanged static, so the canvas
			// never compares it. The matrix, color and tint slots stay clear, so the canvas
			// compares those itself.
			patternBackgroundCanvas(matrix, color, pattern, tint, sizeCallback as (Any?) -> Any?, composer, ((dirty shl 6) and 0x380) or 0x6000)
		} else {
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = PatternRestartLambdas(pattern, changed, 5.toByte())
		}
	}

	/**
	 * Lays out a full-width column centred both ways: an image that takes the remaining height
	 * through weight 1, a 24 spacer, then content in the column scope. Bit 0 of defaults marks
	 * modifier as not passed; its slot is then set to static (changed or 6) and EmptyModifier is
	 * used.
	 */
	fun illustratedColumn(modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
		composer.startRestartGroup(-1765244544)
		val defaultModifier = defaults and 1
		val dirty: Int
		var actualModifier: Modifier?
		if (defaultModifier != 0) {
			dirty = changed or 6
			actualModifier = modifier
		} else if ((changed and 6) == 0) {
			actualModifier = modifier
			dirty = changed or (if (composer.changed(modifier)) 4 else 2)
		} else {
			actualModifier = modifier
			dirty = changed
		}
		// 0x13 reads bit 0 and the same bits of the modifier and content slots, and 18 means both
		// are same. content is never compared here, so its slot comes only from the caller.
		if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
			val emptyModifier = EmptyModifier.INSTANCE
			if (defaultModifier != 0) {
				actualModifier = emptyModifier
			}
			val padded = ModifierSupport.paddingSymmetric(actualModifier!!.then(SizeModifiers.FILL_MAX_WIDTH), 20.0f, 0.0f, 2)
			val columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutSupport.ARRANGE_CENTER, Alignments.CENTER_HORIZONTALLY, composer, 54)
			val keyHash = composer.compoundKeyHash.hashCode()
			val localMap = composer.currentCompositionLocalMap()
			val materialized = LayoutSupport.materializeModifier(composer, padded)
			val factory = NodeOps.CONSTRUCTOR
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy)
			ComposeSupport.setNodeValue(NodeOps.SET_LOCALS, composer, localMap)
			ComposeSupport.setNodeValue(NodeOps.SET_COMPOSITE_KEY_HASH, composer, keyHash)
			ComposeSupport.applyNodeCheck(composer, NodeOps.APPLY_CHECK)
			ComposeSupport.setNodeValue(NodeOps.SET_MODIFIER, composer, materialized)
			val columnScope = ColumnScopeImpl.INSTANCE
			val imageModifier = ModifierSupport.paddingSymmetric(columnScope.weight(emptyModifier, 1.0f, false), 24.0f, 0.0f, 2)
			LayoutSupport.image(StateSupport.painterResource(2131231197, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 56, 120)
			SpacerSupport.spacer(composer, SizeModifiers.height(emptyModifier, 24.0f))
			// Content is called last, after the image and spacer; 54 sets its first two slots to
			// static, so the scope argument is never compared.
			content.invoke(columnScope, composer, 54)
			composer.end(true)
		} else {
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			// The restart receives actualModifier, which after a full run is EmptyModifier when
			// defaulted, together with the original defaults bits.
			scope.block = ColumnRestartLambdas(actualModifier, content, changed, defaults, 0.toByte())
		}
	}

	/**
	 * Same column as illustratedColumn with three differences: the modifier has no default and is
	 * compared directly, paddingEach adds 204 as its first padding value in place of full width
	 * and side padding, and no spacer separates the image from content.
	 */
	fun offsetIllustratedColumn(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
		composer.startRestartGroup(-544122392)
		val dirty: Int
		if ((changed and 6) == 0) {
			dirty = changed or (if (composer.changed(modifier)) 4 else 2)
		} else {
			dirty = changed
		}
		if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
			val padded = ModifierSupport.paddingEach(modifier, 204.0f, 0.0f, 0.0f, 0.0f, 14)
			val columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutSupport.ARRANGE_CENTER, Alignments.CENTER_HORIZONTALLY, composer, 54)
			val keyHash = composer.compoundKeyHash.hashCode()
			val localMap = composer.currentCompositionLocalMap()
			val materialized = LayoutSupport.materializeModifier(composer, padded)
			val factory = NodeOps.CONSTRUCTOR
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy)
			ComposeSupport.setNodeValue(NodeOps.SET_LOCALS, composer, localMap)
			ComposeSupport.setNodeValue(NodeOps.SET_COMPOSITE_KEY_HASH, composer, keyHash)
			ComposeSupport.applyNodeCheck(composer, NodeOps.APPLY_CHECK)
			ComposeSupport.setNodeValue(NodeOps.SET_MODIFIER, composer, materialized)
			val emptyModifier = EmptyModifier.INSTANCE
			val columnScope = ColumnScopeImpl.INSTANCE
			val imageModifier = ModifierSupport.paddingSymmetric(columnScope.weight(emptyModifier, 1.0f, false), 24.0f, 0.0f, 2)
			LayoutSupport.image(StateSupport.painterResource(2131231197, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 56, 120)
			content.invoke(columnScope, composer, 54)
			composer.end(true)
		} else {
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = OffsetColumnRestart(modifier, content, changed)
		}
	}

	/**
	 * Draws a bulleted markdown list. It resolves the marker and body modifiers, reads the bullet
	 * handler from a composition local, and passes a remembered marker lambda to markdownList. The
	 * trailing 0x36000 sets both modifier slots to static, so they are never compared.
	 */
	fun markdownBulletList(content: String, node: MarkdownNode, style: TextStyle, depth: Int, markerModifier: ((Any?) -> Any?)?, bodyModifier: ((Any?) -> Any?)?, composer: Composer, changed: Int) {
		composer.startRestartGroup(-616095724)
		val dirty = changed or (if (composer.changed(content)) 4 else 2) or (if (composer.changed(node)) 32 else 16) or
			(if (composer.changed(style)) 256 else 128) or (if (composer.changedInt(depth)) 2048 else 1024) or 0x36000
		val usedMarkerModifier: ((Any?) -> Any?)?
		val usedBodyModifier: ((Any?) -> Any?)?
		if ((dirty and 0x12493) == 74898 && composer.isSkipping()) {
			// 0x12493 reads bit 0 plus the same bit of all six slots; 74898 means every slot is
			// same with no forced run, and even then the group is skipped only while the composer
			// is skipping.
			composer.skipToGroupEnd()
			usedMarkerModifier = markerModifier
			usedBodyModifier = bodyModifier
		} else {
			// Defaults are resolved between startDefaults and endDefaults. When bit 0 of changed
			// is set and the stored defaults are still valid, that group is skipped and the
			// arguments are kept. Otherwise both modifiers come from remembered ModifierLambdas
			// with tags 8 and 9, replacing whatever was passed.
			composer.startDefaults()
			if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
				composer.skipToGroupEnd()
				usedMarkerModifier = markerModifier
				usedBodyModifier = bodyModifier
			} else {
				// Both replace groups use the same key, which works because sibling groups are
				// told apart by position.
				composer.startReplaceGroup(1849434622)
				var rememberedMarker = composer.rememberedValue()
				val empty = Composer.Empty
				if (rememberedMarker === empty) {
					rememberedMarker = ModifierLambdas(8.toByte())
					composer.updateRememberedValue(rememberedMarker)
				}
				usedMarkerModifier = rememberedMarker as (Any?) -> Any?
				composer.end(false)
				composer.startReplaceGroup(1849434622)
				var rememberedBody = composer.rememberedValue()
				if (rememberedBody === empty) {
					rememberedBody = ModifierLambdas(9.toByte())
					composer.updateRememberedValue(rememberedBody)
				}
				usedBodyModifier = rememberedBody as (Any?) -> Any?
				composer.end(false)
			}
			composer.endDefaults()
			val markerHandler = composer.consume(MarkdownLocals.LOCAL_BULLET_HANDLER) as ListMarkerHandler
			composer.consume(MarkdownLocals.LOCAL_PADDING)
			// Flags for markdownList: content and node keep slots 0 and 1, (dirty shr 3) and 0x380
			// moves depth from slot 3 to slot 2, 0x6c00 marks the two modifier slots static, and
			// 0x30000 marks the content lambda static.
			markdownList(content, node, depth, usedMarkerModifier!!, usedBodyModifier!!,
				RuntimeHelpers.rememberContentLambda(2129160445, ListMarkerLambdas(markerHandler, content, depth, style, 0.toByte()), composer), composer,
				((dirty shr 3) and 0x380) or ((dirty and 0xe) or 0x30000 or (dirty and 0x70)) or 0x6c00)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			// The restart gets the modifiers this run ended with: the caller's when the body was
			// skipped, the remembered defaults otherwise.
			scope.block = ListRestartLambdas(content, node, style, depth, usedMarkerModifier, usedBodyModifier, changed, 1.toByte())
		}
	}

	/**
	 * Draws one list item as a row. A box holds either the item's paragraph or the marker drawn by
	 * itemContent, and a column then renders every child of the item through markdownListChild.
	 * Two changed ints are needed because each holds ten parameter slots; changed1 covers
	 * bodyModifier and itemContent.
	 */
	@Suppress("UNCHECKED_CAST")
	fun markdownListItem(content: String, item: MarkdownNode, list: MarkdownNode, index: Int, startNumber: Int, depth: Int, components: MarkdownComponents,
			typography: MarkdownTypography, padding: MarkdownPadding, markerModifier: (Any?) -> Any?, bodyModifier: (Any?) -> Any?,
			itemContent: ComposableLambda, composer: Composer, changed: Int, changed1: Int) {
		composer.startRestartGroup(-1187627634)
		var dirty: Int
		if ((changed and 6) == 0) {
			dirty = (if (composer.changed(content)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changed(item)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.changed(list)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composer.changedInt(index)) 2048 else 1024)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (composer.changedInt(startNumber)) 16384 else 8192)
		}
		if ((changed and 0x30000) == 0) {
			dirty = dirty or (if (composer.changedInt(depth)) 131072 else 65536)
		}
		if ((changed and 0x180000) == 0) {
			dirty = dirty or (if (composer.changed(components)) 1048576 else 524288)
		}
		if ((changed and 0xc00000) == 0) {
			// Bit 24 is the stability bit of the typography slot: when the caller sets it, the
			// argument is compared by identity with changedInstance, otherwise by equals. padding
			// uses bit 27 the same way.
			dirty = dirty or (if (if ((changed and 0x1000000) == 0) composer.changed(typography) else composer.changedInstance(typography)) 8388608 else 4194304)
		}
		if ((changed and 0x6000000) == 0) {
			dirty = dirty or (if (if ((changed and 0x8000000) == 0) composer.changed(padding) else composer.changedInstance(padding)) 67108864 else 33554432)
		}
		val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (composer.changedInstance(markerModifier)) 536870912 else 268435456) else dirty
		var dirty1: Int
		if ((changed1 and 6) == 0) {
			dirty1 = changed1 or (if (composer.changedInstance(bodyModifier)) 4 else 2)
		} else {
			dirty1 = changed1
		}
		if ((changed1 and 0x30) == 0) {
			dirty1 = dirty1 or (if (composer.changedInstance(itemContent)) 32 else 16)
		}
		// The item is skipped only when all ten slots in dirtyAll and both in dirty1 report same
		// (306783378 and 18 are those patterns without bit 0) and the composer is skipping.
		if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			// The paragraph is taken only from the item's second child, and only when that child
			// is a PARAGRAPH; fewer than two children or any other type leaves it null.
			var paragraph = CollectionSupport.getOrNull(1, item.children()) as MarkdownNode?
			var marker: MarkdownNode? = null
			if (paragraph == null || paragraph.type != MarkdownElementKinds.PARAGRAPH) {
				paragraph = null
			}
			val listType = list.type
			// A marker node is looked up only for ordered and unordered lists, by LIST_NUMBER or
			// LIST_BULLET; any other list type leaves it null for itemContent.
			if (listType == ElementTypes.ORDERED_LIST) {
				marker = SpanLookup.findMatchingEntry(item, MarkerTypes.LIST_NUMBER)
			} else if (listType == ElementTypes.UNORDERED_LIST) {
				marker = SpanLookup.findMatchingEntry(item, MarkerTypes.LIST_BULLET)
			}
			val rowModifier = ModifierSupport.paddingEach(SizeModifiers.FILL_MAX_WIDTH, 0.0f, 4.0f, 0.0f, 4.0f, 5)
			val rowPolicy = RowLayout.rowMeasurePolicy(LayoutSupport.ARRANGE_START, Alignments.TOP, composer, 0)
			val keyHash = ComposeKeys.compositeKeyHash(composer)
			val localMap = composer.currentCompositionLocalMap()
			val materialized = LayoutSupport.materializeModifier(composer, rowModifier)
			val factory = NodeOps.CONSTRUCTOR
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
			ComposeSupport.setNodeValue(setMeasurePolicy, composer, rowPolicy)
			val setLocals = NodeOps.SET_LOCALS
			ComposeSupport.setNodeValue(setLocals, composer, localMap)
			val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
			// The composite key hash is written only while inserting or when it differs from the
			// remembered one, so an unchanged node is not updated again.
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				ComposeInternals.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
			}
			val setModifier = NodeOps.SET_MODIFIER
			ComposeSupport.setNodeValue(setModifier, composer, materialized)
			val rowScope = RowScopeImpl.INSTANCE
			// markerModifier is invoked with the row scope and its result is cast to Modifier, so
			// a lambda returning anything else fails here with a ClassCastException.
			val markerBoxModifier = markerModifier.invoke(rowScope) as Modifier
			val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false)
			val boxKeyHash = ComposeKeys.compositeKeyHash(composer)
			val boxLocalMap = composer.currentCompositionLocalMap()
			val boxMaterialized = LayoutSupport.materializeModifier(composer, markerBoxModifier)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(setMeasurePolicy, composer, boxPolicy)
			ComposeSupport.setNodeValue(setLocals, composer, boxLocalMap)
			if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
				ComposeInternals.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
			}
			ComposeSupport.setNodeValue(setModifier, composer, boxMaterialized)
			if (paragraph != null) {
				composer.startReplaceGroup(-1636008968)
				val locals = arrayOfNulls<Pair<String, Any?>>(1)
				// The paragraph is rendered one level deeper: metadata maps markdown_list_depth to
				// depth + 1 in a persistent map built from this single pair.
				locals[0] = Pair("markdown_list_depth", depth + 1)
				val builder = PersistentMaps.empty().builder()
				MapSupport.putAll(builder, locals)
				val metadata = (builder as PersistentMap.Builder<Any?, Any?>).build()
				val model = MarkdownComponentModel(content, paragraph, typography, metadata)
				components.paragraph.render(model, composer, 0)
				composer.end(false)
			} else {
				composer.startReplaceGroup(-1635656746)
				// Without a paragraph, itemContent draws the marker. (dirtyAll shr 9) and 0x7e
				// moves index and startNumber from slots 3 and 4 into slots 0 and 1. (dirty1 shl
				// 6) and 0x1c00 moves itemContent's own slot from dirty1 slot 1 into slot 3. The
				// marker's slot stays uncertain.
				itemContent.invokeItem(index, startNumber, marker, composer, ((dirtyAll shr 9) and 0x7e) or ((dirty1 shl 6) and 0x1c00))
				composer.end(false)
			}
			// Closes the marker box; the body column opened next is its sibling inside the row.
			composer.end(true)
			val bodyColumnModifier = bodyModifier.invoke(rowScope) as Modifier
			val columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutSupport.ARRANGE_TOP, Alignments.START, composer, 0)
			val columnKeyHash = ComposeKeys.compositeKeyHash(composer)
			val columnLocalMap = composer.currentCompositionLocalMap()
			val columnMaterialized = LayoutSupport.materializeModifier(composer, bodyColumnModifier)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(setMeasurePolicy, composer, columnPolicy)
			ComposeSupport.setNodeValue(setLocals, composer, columnLocalMap)
			if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
				ComposeInternals.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
			}
			ComposeSupport.setNodeValue(setModifier, composer, columnMaterialized)
			composer.startReplaceGroup(1146309990)
			// Every child of the item goes through markdownListChild, one call per child in list
			// order.
			for (child in item.children() as List<MarkdownNode>) {
				val shifted = dirtyAll shr 9
				// Flags for markdownListChild: (dirtyAll shl 3) and 0x70 moves content from slot 0
				// to slot 1. From shifted, the masks 0x380, 0x1c00 and 0xe000 move depth,
				// components and typography from slots 5, 6 and 7 to slots 2, 3 and 4. The child
				// node's slot is left uncertain.
				markdownListChild(child, content, depth, components, typography, composer,
					(shifted and 0xe000) or (((dirtyAll shl 3) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)))
			}
			// Groups close in the reverse order of opening: the children's replace group, then the
			// column node, then the row node.
			composer.end(false)
			composer.end(true)
			composer.end(true)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = ListItemRestart(content, item, list, index, startNumber, depth, components, typography, padding, markerModifier, bodyModifier, itemContent, changed, changed1)
		}
	}

	/**
	 * Lays out a list as an indented column, works out the number the first item starts from, and
	 * calls markdownListItem for each LIST_ITEM child with a running index. padding, components
	 * and typography come from composition locals, not parameters.
	 */
	@Suppress("UNCHECKED_CAST")
	fun markdownList(content: String, node: MarkdownNode, depth: Int, markerModifier: (Any?) -> Any?, bodyModifier: (Any?) -> Any?, itemContent: ComposableLambda, composer: Composer, changed: Int) {
		val listItem = ElementTypes.LIST_ITEM
		composer.startRestartGroup(-782284046)
		var dirty: Int
		if ((changed and 6) == 0) {
			dirty = (if (composer.changed(content)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changed(node)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.changedInt(depth)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composer.changedInstance(markerModifier)) 2048 else 1024)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (composer.changedInstance(bodyModifier)) 16384 else 8192)
		}
		val dirtyAll = if ((changed and 0x30000) == 0) dirty or (if (composer.changedInstance(itemContent)) 131072 else 65536) else dirty
		if ((dirtyAll and 0x12493) == 74898 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val padding = composer.consume(MarkdownLocals.LOCAL_PADDING) as MarkdownPadding
			val components = composer.consume(MarkdownLocals.LOCAL_COMPONENTS) as MarkdownComponents
			val typography = composer.consume(MarkdownLocals.LOCAL_TYPOGRAPHY) as MarkdownTypography
			// Indentation grows linearly with nesting: a listIndent of 16 at depth 2 gives 32, and
			// depth 0 gives none.
			val indent = padding.listIndent * depth
			val columnModifier = ModifierSupport.paddingEach(EmptyModifier.INSTANCE, indent, 4.0f, 0.0f, 4.0f, 4)
			val columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutSupport.ARRANGE_TOP, Alignments.START, composer, 0)
			val keyHash = ComposeKeys.compositeKeyHash(composer)
			val localMap = composer.currentCompositionLocalMap()
			val materialized = LayoutSupport.materializeModifier(composer, columnModifier)
			val factory = NodeOps.CONSTRUCTOR
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy)
			ComposeSupport.setNodeValue(NodeOps.SET_LOCALS, composer, localMap)
			val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
			if (composer.inserting || composer.rememberedValue() != keyHash) {
				ComposeInternals.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
			}
			ComposeSupport.setNodeValue(NodeOps.SET_MODIFIER, composer, materialized)
			// numbering starts at the leading digits of the first item, else at 1
			val firstItem = SpanLookup.findMatchingEntry(node, listItem)
			val startNumber: Int
			if (firstItem != null) {
				val itemText = NodeText.textOf(firstItem, content)
				if (itemText != null) {
					// Keeps the leading digit run of the first item's text: "12. milk" breaks at
					// the dot and yields 12, while "7" never breaks and yields 7. A parse that
					// gives null leaves the start at 1.
					var digits: String = itemText
					val length = itemText.length
					for (position in 0 until length) {
						if (!Character.isDigit(itemText[position])) {
							digits = itemText.substring(0, position)
							break
						}
					}
					val parsed = StringSupport.toIntOrNull(digits)
					if (parsed != null) {
						startNumber = parsed
					} else {
						startNumber = 1
					}
				} else {
					startNumber = 1
				}
			} else {
				startNumber = 1
			}
			composer.startReplaceGroup(1054034894)
			var itemIndex = 0
			// Each child gets its own replace group under one shared key, but only LIST_ITEM
			// children are drawn and counted, so other children neither appear nor shift the
			// numbering.
			for (child in node.children() as List<MarkdownNode>) {
				composer.startReplaceGroup(1054035845)
				if (child.type == listItem) {
					// Flags for markdownListItem: content stays in slot 0, node moves to slot 2 as
					// list (shl 3), depth to slot 5 (shl 9) and markerModifier to slot 9 (shl 18).
					// In changed1, (dirtyAll shr 12) and 0x7e moves bodyModifier and itemContent
					// from slots 4 and 5 to slots 0 and 1. The remaining slots stay uncertain and
					// are compared by the callee.
					markdownListItem(content, child, node, itemIndex, startNumber, depth, components, typography, padding, markerModifier, bodyModifier, itemContent, composer,
						((dirtyAll shl 3) and 0x380) or (dirtyAll and 0xe) or ((dirtyAll shl 9) and 0x70000) or ((dirtyAll shl 18) and 0x70000000),
						(dirtyAll shr 12) and 0x7e)
					itemIndex++
				}
				composer.end(false)
			}
			composer.end(false)
			composer.end(true)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = PairInvoker(content, node, depth, markerModifier, bodyModifier, itemContent, changed) as (androidx.compose.runtime.Composer, Int) -> Unit
		}
	}

	/**
	 * Renders one child of a list item. A nested ordered or unordered list goes to the matching
	 * component with markdown_list_depth set to depth + 1; anything else goes to
	 * MarkdownElementRenderer.
	 */
	fun markdownListChild(node: MarkdownNode, content: String, depth: Int, components: MarkdownComponents, typography: MarkdownTypography, composer: Composer, changed: Int) {
		composer.startRestartGroup(-878038875)
		var dirty: Int
		if ((changed and 6) == 0) {
			dirty = (if (composer.changed(node)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changed(content)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.changedInt(depth)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composer.changed(components)) 2048 else 1024)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (if ((changed and 0x8000) == 0) composer.changed(typography) else composer.changedInstance(typography)) 16384 else 8192)
		}
		if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
			composer.skipToGroupEnd()
		} else {
			val type = node.type
			if (type == ElementTypes.ORDERED_LIST) {
				composer.startReplaceGroup(-1305027371)
				val locals = arrayOfNulls<Pair<String, Any?>>(1)
				locals[0] = Pair("markdown_list_depth", depth + 1)
				val builder = PersistentMaps.empty().builder()
				MapSupport.putAll(builder, locals)
				val metadata = (builder as PersistentMap.Builder<Any?, Any?>).build()
				val model = MarkdownComponentModel(content, node, typography, metadata)
				components.orderedList.render(model, composer, 0)
				composer.end(false)
			} else if (type == ElementTypes.UNORDERED_LIST) {
				composer.startReplaceGroup(-1304674157)
				val locals = arrayOfNulls<Pair<String, Any?>>(1)
				locals[0] = Pair("markdown_list_depth", depth + 1)
				val builder = PersistentMaps.empty().builder()
				MapSupport.putAll(builder, locals)
				val metadata = (builder as PersistentMap.Builder<Any?, Any?>).build()
				val model = MarkdownComponentModel(content, node, typography, metadata)
				components.unorderedList.render(model, composer, 0)
				composer.end(false)
			} else {
				composer.startReplaceGroup(-1304332599)
				// Flags for the renderer: node keeps slot 0, (dirty shr 6) and 0x70 moves
				// components from slot 3 to slot 1, (dirty shl 3) and 0x380 moves content from
				// slot 1 to slot 2, and 0xc00 marks the fourth slot static.
				MarkdownElementRenderer.render(node, components, content, false, false, composer,
					(dirty and 0xe) or 0xc00 or ((dirty shr 6) and 0x70) or ((dirty shl 3) and 0x380), 16)
				composer.end(false)
			}
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = ListChildRestart(node, content, depth, components, typography, changed)
		}
	}

	/**
	 * Numbered counterpart of markdownBulletList with the same flow. The handler comes from
	 * LOCAL_NUMBER_HANDLER, the default modifiers are ModifierLambdas tags 6 and 7, the marker
	 * lambda uses tag 1, and LOCAL_PADDING is not read.
	 */
	fun markdownNumberedList(content: String, node: MarkdownNode, style: TextStyle, depth: Int, markerModifier: ((Any?) -> Any?)?, bodyModifier: ((Any?) -> Any?)?, composer: Composer, changed: Int) {
		composer.startRestartGroup(-930130971)
		val dirty = changed or (if (composer.changed(content)) 4 else 2) or (if (composer.changed(node)) 32 else 16) or
			(if (composer.changed(style)) 256 else 128) or (if (composer.changedInt(depth)) 2048 else 1024) or 0x36000
		val usedMarkerModifier: ((Any?) -> Any?)?
		val usedBodyModifier: ((Any?) -> Any?)?
		if ((dirty and 0x12493) == 74898 && composer.isSkipping()) {
			composer.skipToGroupEnd()
			usedMarkerModifier = markerModifier
			usedBodyModifier = bodyModifier
		} else {
			composer.startDefaults()
			if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
				composer.skipToGroupEnd()
				usedMarkerModifier = markerModifier
				usedBodyModifier = bodyModifier
			} else {
				composer.startReplaceGroup(1849434622)
				var rememberedMarker = composer.rememberedValue()
				val empty = Composer.Empty
				if (rememberedMarker === empty) {
					rememberedMarker = ModifierLambdas(6.toByte())
					composer.updateRememberedValue(rememberedMarker)
				}
				usedMarkerModifier = rememberedMarker as (Any?) -> Any?
				composer.end(false)
				composer.startReplaceGroup(1849434622)
				var rememberedBody = composer.rememberedValue()
				if (rememberedBody === empty) {
					rememberedBody = ModifierLambdas(7.toByte())
					composer.updateRememberedValue(rememberedBody)
				}
				usedBodyModifier = rememberedBody as (Any?) -> Any?
				composer.end(false)
			}
			composer.endDefaults()
			val markerHandler = composer.consume(MarkdownLocals.LOCAL_NUMBER_HANDLER) as ListMarkerHandler
			markdownList(content, node, depth, usedMarkerModifier!!, usedBodyModifier!!,
				RuntimeHelpers.rememberContentLambda(-1726535652, ListMarkerLambdas(markerHandler, content, depth, style, 1.toByte()), composer), composer,
				((dirty shr 3) and 0x380) or ((dirty and 0xe) or 0x30000 or (dirty and 0x70)) or 0x6c00)
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = ListRestartLambdas(content, node, style, depth, usedMarkerModifier, usedBodyModifier, changed, 0.toByte())
		}
	}

	/**
	 * Connects the view models to translateHomeContent. Six flows become state, a launched effect
	 * is keyed on inputViewModel and lifecycleOwner, view model methods become remembered
	 * callbacks, and the language bar and input panel become remembered content lambdas. Enum
	 * parameters are compared by ordinal.
	 */
	fun translateHomeScreen(homeViewModel: TranslateHomeViewModel, inputViewModel: SourceAndTranslateViewModel, inputController: InputController, variant: HomeVariant,
			expanded: Boolean, host: AssistantHost, suggestions: SuggestionsViewModel, languages: LanguagesViewModel, standalone: Boolean,
			composer: Composer, changed: Int) {
		composer.startRestartGroup(545134241)
		val dirty = changed or (if (composer.changedInstance(homeViewModel)) 4 else 2) or (if (composer.changedInstance(inputViewModel)) 32 else 16) or
			(if (composer.changedInstance(inputController)) 256 else 128) or (if (composer.changedInt(variant.ordinal)) 2048 else 1024) or
			(if (composer.changedBoolean(expanded)) 16384 else 8192) or (if (composer.changedInt(host.ordinal)) 131072 else 65536) or
			(if (composer.changedInstance(suggestions)) 1048576 else 524288) or (if (composer.changedInstance(languages)) 8388608 else 4194304) or
			(if (composer.changedBoolean(standalone)) 67108864 else 33554432)
		// 0x2492493 reads bit 0 and the same bit of all nine slots; 38347922 is that pattern with
		// every slot same and bit 0 clear.
		if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
			val suggestionState: State<Any?> = StateAndDrawSupport.collectAsState(suggestions.state, composer)
			val languageState: MutableState<Any?> = StateAndDrawSupport.collectAsState(languages.selection, composer)
			val homeState: State<Any?> = StateAndDrawSupport.collectAsState(homeViewModel.homeState, composer)
			val inputState: MutableState<Any?> = StateAndDrawSupport.collectAsState(inputViewModel.inputState, composer)
			val contentModeState: State<Any?> = StateAndDrawSupport.collectAsState(homeViewModel.contentMode, composer)
			val promoState: State<Any?> = StateAndDrawSupport.collectAsState(homeViewModel.promoState, composer)
			val lifecycleOwner = composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER) as LifecycleOwner
			val focusManager = composer.consume(UiLocals.LOCAL_FOCUS_MANAGER) as FocusManager
			val keyboard = composer.consume(UiLocals.LOCAL_KEYBOARD) as SoftwareKeyboardController
			val inputChanged = dirty and 0x70
			// The effect lambda captures inputViewModel, lifecycleOwner, focusManager and
			// keyboard, so it is rebuilt when any of them changes. The launched effect itself
			// restarts only when one of its two keys changes.
			val effectChanged = (inputChanged == 32 || composer.changedInstance(inputViewModel)) or composer.changedInstance(lifecycleOwner) or
				composer.changedInstance(focusManager) or composer.changed(keyboard)
			var effect = composer.rememberedValue()
			val empty = Composer.Empty
			if (effectChanged || effect === empty) {
				effect = EffectLambdas(inputViewModel, lifecycleOwner, focusManager, keyboard, null, 22.toByte())
				composer.updateRememberedValue(effect)
			}
			EffectSupport.launchedEffectWithKeys(inputViewModel, lifecycleOwner, effect as (Any?, Any?) -> Any?, composer)
			val promo = promoState.value as PromoState
			val promoKind: Int
			// PromoNone maps to 1, PromoShown to 2 and PromoDismissed to 3; translateHomeContent
			// later tests for 2 and uses 1 as its default.
			if (promo == PromoNone.INSTANCE) {
				promoKind = 1
			} else if (promo is PromoShown) {
				promoKind = 2
			} else {
				if (promo !is PromoDismissed) {
					ErrorReporter.unreachable()
					return
				}
				promoKind = 3
			}
			val homeStateValue = homeState.value as HomeState
			val homeChanged = dirty and 0xe
			// Each method reference is rebuilt only when its receiver view model is reported
			// different (4 in the homeViewModel slot, 32 in the inputViewModel slot) or compares
			// changed. The callbacks passed down therefore keep their identity between runs.
			val userInteractionChanged = if (homeChanged != 4 && !composer.changedInstance(homeViewModel)) 0 else 1
			var userInteractionRef = composer.rememberedValue()
			if (userInteractionChanged != 0 || userInteractionRef === empty) {
				val reference = NoArgMethodReference(0, homeViewModel, TranslateHomeViewModel::class.java, "onUserInteraction", "onUserInteraction\$app()V", 0, 27.toByte())
				composer.updateRememberedValue(reference)
				userInteractionRef = reference
			}
			val inputValue = inputState.value as InputState
			val contentModeValue = contentModeState.value as ContentMode
			val inputEvents = inputViewModel.inputEvents
			val requestFocusChanged = if (inputChanged != 32 && !composer.changedInstance(inputViewModel)) 0 else 1
			var requestFocusRef = composer.rememberedValue()
			if (requestFocusChanged != 0 || requestFocusRef === empty) {
				val reference = NoArgMethodReference(0, inputViewModel, SourceAndTranslateViewModel::class.java, "requestInputFocus", "requestInputFocus\$app()V", 0, 28.toByte())
				composer.updateRememberedValue(reference)
				requestFocusRef = reference
			}
			val nextShownChanged = if (homeChanged != 4 && !composer.changedInstance(homeViewModel)) 0 else 1
			var nextShownRef = composer.rememberedValue()
			if (nextShownChanged != 0 || nextShownRef === empty) {
				val reference = NoArgMethodReference(0, homeViewModel, TranslateHomeViewModel::class.java, "onNextButtonShown", "onNextButtonShown\$app()V", 0, 29.toByte())
				composer.updateRememberedValue(reference)
				nextShownRef = reference
			}
			val promoVisibilityChanged = if (homeChanged != 4 && !composer.changedInstance(homeViewModel)) 0 else 1
			var promoVisibilityRef = composer.rememberedValue()
			if (promoVisibilityChanged != 0 || promoVisibilityRef === empty) {
				val reference = SingleArgMethodReference(1, homeViewModel, TranslateHomeViewModel::class.java, "onPromoVisibilityChanged",
					"onPromoVisibilityChanged\$app(Z)V", 0, 18.toByte())
				composer.updateRememberedValue(reference)
				promoVisibilityRef = reference
			}
			val suggestionValue = suggestionState.value as SuggestionState
			val homeIntentChanged = if (homeChanged != 4 && !composer.changedInstance(homeViewModel)) 0 else 1
			var homeIntentRef = composer.rememberedValue()
			if (homeIntentChanged != 0 || homeIntentRef === empty) {
				val reference = SingleArgMethodReference(1, homeViewModel, TranslateHomeViewModel::class.java, "onIntent",
					"onIntent(Lru/yandex/translate/ui/fragment/translate/TranslateHomeIntent;)V", 0, 19.toByte())
				composer.updateRememberedValue(reference)
				homeIntentRef = reference
			}
			val inputIntentChanged = if (inputChanged != 32 && !composer.changedInstance(inputViewModel)) 0 else 1
			var inputIntentRef = composer.rememberedValue()
			if (inputIntentChanged != 0 || inputIntentRef === empty) {
				val reference = SingleArgMethodReference(1, inputViewModel, SourceAndTranslateViewModel::class.java, "onIntent",
					"onIntent(Lru/yandex/translate/ui/compose/translatescreen/components/inputcomponent/SourceAndTranslateIntent;)V",
					0, 20.toByte())
				composer.updateRememberedValue(reference)
				inputIntentRef = reference
			}
			val contentModeChanged = if (homeChanged != 4 && !composer.changedInstance(homeViewModel)) 0 else 1
			var contentModeRef = composer.rememberedValue()
			if (contentModeChanged != 0 || contentModeRef === empty) {
				val reference = SingleArgMethodReference(1, homeViewModel, TranslateHomeViewModel::class.java, "onContentModeChanged",
					"onContentModeChanged\$app(Lru/yandex/translate/ui/fragment/translate/TranslateContentMode;)V",
					0, 21.toByte())
				composer.updateRememberedValue(reference)
				contentModeRef = reference
			}
			val focusChanged = if (inputChanged == 32 || composer.changedInstance(inputViewModel)) 1 else 0
			var focusAction = composer.rememberedValue()
			if (focusChanged != 0 || focusAction === empty) {
				focusAction = FocusLambdas(inputViewModel, 18.toByte())
				composer.updateRememberedValue(focusAction)
			}
			val onFocusRequest = focusAction as () -> Any?
			val onHomeIntent = homeIntentRef as (Any?) -> Any?
			val onInputIntent = inputIntentRef as (Any?) -> Any?
			val onContentModeChanged = contentModeRef as (Any?) -> Any?
			val onNextButtonShown = nextShownRef as () -> Any?
			val onPromoVisibilityChanged = promoVisibilityRef as (Any?) -> Any?
			val onUserInteraction = userInteractionRef as () -> Any?
			val requestInputFocus = requestFocusRef as () -> Any?
			val languageBar = RuntimeHelpers.rememberContentLambda(455978365, LanguageBarContent(languages, inputViewModel, inputState, languageState), composer)
			// The input panel, like the language bar just above, is a remembered content lambda
			// under a fixed key.
			val inputPanel = RuntimeHelpers.rememberContentLambda(-214851490, InputPanelContent(inputViewModel, inputController, inputState), composer)
			val shifted = dirty shl 6
			// Flags for translateHomeContent: (dirty shr 21) and 0x70 moves standalone from slot 8
			// to slot 1, and dirty shl 6 moves variant, expanded and host from slots 3, 4 and 5 to
			// slots 5, 6 and 7. 805306368 marks languageBar static in changed1, and defaults 8192
			// (bit 13) defaults modifier, matching the null passed for it.
			translateHomeContent(homeStateValue, standalone, inputValue, onFocusRequest, contentModeValue, variant, expanded, host, onHomeIntent, onInputIntent,
				onContentModeChanged, onNextButtonShown, onPromoVisibilityChanged, null, onUserInteraction, inputEvents, requestInputFocus, promoKind,
				suggestionValue, languageBar as (Any?, Any?) -> Any?, inputPanel, composer,
				((dirty shr 21) and 0x70) or (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000), 805306368, 8192)
		} else {
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = HomeScreenRestart(homeViewModel, inputViewModel, inputController, variant, expanded, host, suggestions, languages, standalone, changed)
		}
	}

	/**
	 * Builds the translate home screen inside a scaffold. It resolves defaults for seven optional
	 * parameters, picks resources by variant, animates between content modes, runs onboarding
	 * hints and several keyed effects, and hands the results to the top bar and body lambdas. Bit
	 * n of defaults stands for parameter n, from 0x2000 for modifier (parameter 13) through
	 * 0x80000 for languageBar (parameter 19).
	 */
	fun translateHomeContent(homeState: HomeState, standalone: Boolean, inputState: InputState, onFocusRequest: () -> Any?, contentMode: ContentMode,
			variant: HomeVariant, expanded: Boolean, host: AssistantHost, onHomeIntent: (Any?) -> Any?, onInputIntent: (Any?) -> Any?,
			onContentModeChanged: (Any?) -> Any?, onNextButtonShown: () -> Any?, onPromoVisibilityChanged: (Any?) -> Any?, modifier: Modifier?,
			onUserInteraction: (() -> Any?)?, inputEvents: Flow<Any?>?, requestInputFocus: (() -> Any?)?, promoKind: Int, suggestionState: SuggestionState?,
			languageBar: ((Any?, Any?) -> Any?)?, inputPanel: ComposableLambda, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
		composer.startRestartGroup(280942740)
		var dirty: Int
		if ((changed and 6) == 0) {
			dirty = (if (composer.changed(homeState)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changedBoolean(standalone)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.changed(inputState)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composer.changedInstance(onFocusRequest)) 2048 else 1024)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (composer.changedInt(contentMode.ordinal)) 16384 else 8192)
		}
		if ((changed and 0x30000) == 0) {
			dirty = dirty or (if (composer.changedInt(variant.ordinal)) 131072 else 65536)
		}
		if ((changed and 0x180000) == 0) {
			dirty = dirty or (if (composer.changedBoolean(expanded)) 1048576 else 524288)
		}
		if ((changed and 0xc00000) == 0) {
			dirty = dirty or (if (composer.changedInt(host.ordinal)) 8388608 else 4194304)
		}
		if ((changed and 0x6000000) == 0) {
			dirty = dirty or (if (composer.changedInstance(onHomeIntent)) 67108864 else 33554432)
		}
		if ((changed and 0x30000000) == 0) {
			dirty = dirty or (if (composer.changedInstance(onInputIntent)) 536870912 else 268435456)
		}
		var dirty1: Int
		if ((changed1 and 6) == 0) {
			dirty1 = changed1 or (if (composer.changedInstance(onContentModeChanged)) 4 else 2)
		} else {
			dirty1 = changed1
		}
		if ((changed1 and 0x30) == 0) {
			dirty1 = dirty1 or (if (composer.changedInstance(onNextButtonShown)) 32 else 16)
		}
		dirty1 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changedInstance(onPromoVisibilityChanged)) 256 else 128) else dirty1
		val defaultModifier = defaults and 0x2000
		// A defaulted parameter gets both low bits of its slot set, marking it static, so it is
		// never compared.
		if (defaultModifier != 0) {
			dirty1 = dirty1 or 0xc00
		} else {
			dirty1 = dirty1 or (if (composer.changed(modifier)) 2048 else 1024)
		}
		val defaultUserInteraction = defaults and 0x4000
		dirty1 = (if (defaultUserInteraction != 0) dirty1 or 0x6000 else dirty1 or (if (composer.changedInstance(onUserInteraction)) 16384 else 8192)) or
			(if ((defaults and 0x8000) == 0 && composer.changed(inputEvents)) 131072 else 65536)
		val defaultFocus = defaults and 0x10000
		if (defaultFocus != 0) {
			dirty1 = dirty1 or 0x180000
		} else {
			dirty1 = dirty1 or (if (!composer.changedInstance(requestInputFocus)) 524288 else 1048576)
		}
		val defaultPromo = defaults and 0x20000
		if (defaultPromo != 0) {
			dirty1 = dirty1 or 0xc00000
		} else {
			// promoKind is compared through ordinalOf, except that 0 is compared as -1.
			dirty1 = dirty1 or (if (composer.changedInt(if (promoKind == 0) -1 else ComposeInternals.ordinalOf(promoKind))) 8388608 else 4194304)
		}
		val defaultSuggestions = defaults and 0x40000
		if (defaultSuggestions != 0) {
			dirty1 = dirty1 or 0x6000000
		} else {
			dirty1 = dirty1 or (if (composer.changedInstance(suggestionState)) 67108864 else 33554432)
		}
		val defaultLanguageBar = defaults and 0x80000
		if (defaultLanguageBar != 0) {
			dirty1 = dirty1 or 0x30000000
		} else if ((changed1 and 0x30000000) == 0) {
			dirty1 = dirty1 or (if (composer.changedInstance(languageBar)) 536870912 else 268435456)
		}
		var promoKindValue = promoKind
		val restartEvents: Flow<Any?>?
		val restartPromoKind: Int
		val restartSuggestions: SuggestionState?
		var restartLanguageBar: ((Any?, Any?) -> Any?)?
		var restartFocus: (() -> Any?)?
		var restartModifier: Modifier?
		val restartUserInteraction: (() -> Any?)?
		if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378)) {
			// The body runs unless bit 0 is clear and both masks show every slot same; defaults
			// are then resolved between startDefaults and endDefaults.
			composer.startDefaults()
			val empty = Composer.Empty
			val events: Flow<Any?>?
			val suggestionsValue: SuggestionState?
			val userInteraction: (() -> Any?)?
			if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
				// When the previous run's defaults are still valid, the passed values are kept,
				// though the inputEvents slot bits are still cleared if it was defaulted.
				composer.skipToGroupEnd()
				restartModifier = modifier
				userInteraction = onUserInteraction
				events = inputEvents
				suggestionsValue = suggestionState
				restartLanguageBar = languageBar
				dirty1 = if ((defaults and 0x8000) != 0) dirty1 and 0x70000.inv() else dirty1
				restartFocus = requestInputFocus
			} else {
				if (defaultModifier != 0) {
					restartModifier = EmptyModifier.INSTANCE
				} else {
					restartModifier = modifier
				}
				// Defaulted lambdas are remembered once, so their identity stays fixed across
				// runs.
				if (defaultUserInteraction != 0) {
					var remembered = composer.rememberedValue()
					if (remembered === empty) {
						remembered = DefaultLambdas(2.toByte())
						composer.updateRememberedValue(remembered)
					}
					userInteraction = remembered as () -> Any?
				} else {
					userInteraction = onUserInteraction
				}
				if ((defaults and 0x8000) != 0) {
					dirty1 = dirty1 and 0x70000.inv()
					events = EmptyEventFlow.INSTANCE
				} else {
					events = inputEvents
				}
				if (defaultFocus != 0) {
					var remembered = composer.rememberedValue()
					if (remembered === empty) {
						remembered = DefaultLambdas(3.toByte())
						composer.updateRememberedValue(remembered)
					}
					restartFocus = remembered as () -> Any?
				} else {
					restartFocus = requestInputFocus
				}
				if (defaultPromo != 0) {
					promoKindValue = 1
				}
				if (defaultSuggestions != 0) {
					suggestionsValue = null
				} else {
					suggestionsValue = suggestionState
				}
				if (defaultLanguageBar != 0) {
					restartLanguageBar = ElementTypes.DEFAULT_OVERLAY
				} else {
					restartLanguageBar = languageBar
				}
			}
			composer.endDefaults()
			// Variant ordinals 0 and 1 select the title icon, placeholder and label resources; any
			// other ordinal goes to ErrorReporter.unreachable.
			val ordinal = variant.ordinal
			val titleIcon: TitleIcon
			if (ordinal != 0) {
				if (ordinal != 1) {
					ErrorReporter.unreachable()
					return
				}
				titleIcon = TitleIcon(2131952029, 2131231224)
			} else {
				titleIcon = TitleIcon(2131952043, 2131231266)
			}
			val placeholderOrdinal = variant.ordinal
			val placeholder: StringRes
			if (placeholderOrdinal != 0) {
				if (placeholderOrdinal != 1) {
					ErrorReporter.unreachable()
					return
				}
				placeholder = StringRes(2131952026)
			} else {
				placeholder = StringRes(2131952806)
			}
			val labelOrdinal = variant.ordinal
			val labelRes: Int
			if (labelOrdinal != 0) {
				if (labelOrdinal != 1) {
					ErrorReporter.unreachable()
					return
				}
				labelRes = 2131952027
			} else {
				labelRes = 2131952044
			}
			val density = composer.consume(UiLocals.LOCAL_DENSITY) as Density
			val ime = InsetsHolder.current(composer).ime
			// The IME visibility is a derived state over the ime insets and density, rebuilt only
			// when either changes; its readers are notified only when the derived value itself
			// changes.
			val imeChanged = composer.changed(ime) or composer.changed(density)
			var imeVisibleHolder = composer.rememberedValue()
			if (imeChanged || imeVisibleHolder === empty) {
				imeVisibleHolder = DerivedStates.derivedStateOf(InsetLambdas(ime, density, 3.toByte()))
				composer.updateRememberedValue(imeVisibleHolder)
			}
			val imeVisible = imeVisibleHolder as State<Any?>
			val panels = composer.consume(PanelLocals.LOCAL_PANELS) as SidePanels
			val leftPanel = panels.leftState()
			val closed = PanelValue.Closed
			// A panel counts as open when either the left or the right side is anything other than
			// Closed.
			val panelOpen = leftPanel != closed || panels.rightState() != closed
			val isTranslator: Boolean
			if (host == AssistantHost.TRANSLATOR) {
				isTranslator = true
			} else {
				isTranslator = false
			}
			val showsTranslator: Boolean
			// Translator content always shows for the TRANSLATOR host. For the web chat host it
			// shows only when promoKindValue is 2. Every other host, or the web chat host with
			// promo 1 or 3, hides it.
			if (!isTranslator && (host != AssistantHost.ALICE_WEB_CHAT || promoKindValue != 2)) {
				showsTranslator = false
			} else {
				showsTranslator = true
			}
			// The transition follows contentMode under the label translate_input_mode; the flags
			// keep only contentMode's slot from dirty (shr 12, then 0xe) and mark the label static
			// (0x30).
			val transition = TransitionSupport.updateTransition(contentMode, "translate_input_mode", composer,
				((((dirty shr 12) and 0xe) or 0x30) and 0xe) or 0x30, 0)
			val converter = UiSupport.FLOAT_CONVERTER
			val initialState: Any?
			if (!transition.isSeeking()) {
				// Outside seeking, the starting state is remembered per transition object, so
				// later runs start from the value captured then; while seeking, it is read fresh
				// on each run.
				composer.startReplaceGroup(1666573488)
				val transitionChanged = composer.changed(transition)
				var current = composer.rememberedValue()
				if (transitionChanged || current === empty) {
					// read the current state without recording the read
					val snapshot = SnapshotSupport.currentSnapshot()
					val observer: ((Any?) -> Any?)?
					if (snapshot != null) {
						observer = snapshot.readObserver()
					} else {
						observer = null
					}
					val previous = SnapshotSupport.makeCurrentNonObservable(snapshot)
					try {
						current = transition.currentState()
					} finally {
						// The finally block restores the previous snapshot state even if reading
						// the current state throws.
						SnapshotSupport.restoreNonObservable(snapshot, previous, observer)
					}
					composer.updateRememberedValue(current)
				}
				composer.end(false)
				initialState = current
			} else {
				composer.startReplaceGroup(1666827533)
				composer.end(false)
				initialState = transition.currentState()
			}
			val startMode = initialState as ContentMode
			composer.startReplaceGroup(-90235397)
			val startOrdinal = startMode.ordinal
			val startValue: Float
			// Mode ordinal 0 starts from 0.0 and ordinal 1 from 1.0; the target below uses the
			// same mapping, so the float runs between those two ends.
			if (startOrdinal != 0) {
				if (startOrdinal != 1) {
					ErrorReporter.unreachable()
					return
				}
				startValue = 1.0f
			} else {
				startValue = 0.0f
			}
			composer.end(false)
			val targetChanged = composer.changed(transition)
			var targetHolder = composer.rememberedValue()
			if (targetChanged || targetHolder === empty) {
				targetHolder = DerivedStates.derivedStateOf(TransitionLambdas(transition, 8.toByte()))
				composer.updateRememberedValue(targetHolder)
			}
			val targetMode = (targetHolder as State<Any?>).value as ContentMode
			composer.startReplaceGroup(-90235397)
			val targetOrdinal = targetMode.ordinal
			val targetValue: Float
			if (targetOrdinal != 0) {
				if (targetOrdinal != 1) {
					ErrorReporter.unreachable()
					return
				}
				targetValue = 1.0f
			} else {
				targetValue = 0.0f
			}
			composer.end(false)
			val segmentChanged = composer.changed(transition)
			var segmentHolder = composer.rememberedValue()
			if (segmentChanged || segmentHolder === empty) {
				// The segment state is read only for its value, which subscribes this scope to
				// segment changes.
				segmentHolder = DerivedStates.derivedStateOf(TransitionLambdas(transition, 9.toByte()))
				composer.updateRememberedValue(segmentHolder)
			}
			(segmentHolder as State<Any?>).value
			composer.startReplaceGroup(-914137638)
			// A 240 ms tween with no delay drives the mode animation.
			val tween = ModifierSupport.tween(240, 0, null, 6)
			composer.end(false)
			val animation = TransitionSupport.animateFloat(transition, startValue, targetValue, tween, converter, composer, 196608)
			val modeStateChanged = composer.changed(transition) or composer.changed(animation)
			var modeHolder = composer.rememberedValue()
			if (modeStateChanged || modeHolder === empty) {
				// ModeTransitionState pairs the transition with its float animation; its isAtRest
				// gates the next button further down.
				modeHolder = ModeTransitionState(transition, animation)
				composer.updateRememberedValue(modeHolder)
			}
			val transitionState = modeHolder as ModeTransitionState
			val hints = homeState.hints
			val modeTransition = transitionState.transition
			val currentMode = modeTransition.currentState()
			val home = ContentMode.HOME
			// Hints are allowed only when contentMode is HOME, translator content shows, and the
			// transition is at HOME or heading to it. Example: current HOME, target not HOME,
			// contentMode HOME and translator shown gives 1; the same with showsTranslator false
			// gives 0.
			val hintsAllowed = if (currentMode != home && modeTransition.targetState != home || !showsTranslator || contentMode != home) 0 else 1
			val lifecycleLocal = LifecycleLocals.LOCAL_LIFECYCLE_OWNER
			val lifecycleFlow = (composer.consume(lifecycleLocal) as LifecycleOwner).lifecycle.currentStateFlow
			val lifecycleState = FlowStateSupport.collectAsState(lifecycleFlow, lifecycleFlow.value, composer, 0, 0)
			val showHints: Boolean
			// Hints also wait for the lifecycle to reach RESUMED; the state is collected from
			// currentStateFlow, so a pause turns them off on the next run.
			if (hintsAllowed != 0 && (lifecycleState.value as Lifecycle.State).isAtLeast(Lifecycle.State.RESUMED)) {
				showHints = true
			} else {
				showHints = false
			}
			var hintHolder = composer.rememberedValue()
			if (hintHolder === empty) {
				// currentHint starts at HintNone and pendingHint at null; both are remembered once
				// and shared with HintEffect and the body lambda.
				hintHolder = StateSupport.mutableStateOf(HintNone.INSTANCE)
				composer.updateRememberedValue(hintHolder)
			}
			val currentHint = hintHolder as MutableState<Any?>
			var pendingHolder = composer.rememberedValue()
			if (pendingHolder === empty) {
				pendingHolder = StateSupport.mutableStateOf(null)
				composer.updateRememberedValue(pendingHolder)
			}
			val pendingHint = pendingHolder as MutableState<Any?>
			val hintsChanged = composer.changedBoolean(showHints) or composer.changedInstance(hints)
			var hintEffect = composer.rememberedValue()
			if (hintsChanged || hintEffect === empty) {
				hintEffect = HintEffect(showHints, currentHint, hints, pendingHint, null)
				composer.updateRememberedValue(hintEffect)
			}
			// The hint effect restarts whenever the hints value or showHints changes.
			EffectSupport.launchedEffectWithKeys(hints, showHints, hintEffect as (Any?, Any?) -> Any?, composer)
			var pulseHolder = composer.rememberedValue()
			if (pulseHolder === empty) {
				pulseHolder = StateSupport.mutableStateOf(false)
				composer.updateRememberedValue(pulseHolder)
			}
			val pulseState = pulseHolder as MutableState<Any?>
			// Alpha eases to 1.0 over 200 ms while the current hint is HintVisible, and back to
			// 0.0 otherwise.
			val hintAlpha = AnimationSupport.animateFloat(if (currentHint.value is HintVisible) 1.0f else 0.0f, ModifierSupport.tween(200, 0, Easings.DEFAULT_EASING, 2),
				"onboardingHints", composer, 3072, 20)
			val pulsing = pulseState.value as Boolean
			val alphaChanged = composer.changed(hintAlpha)
			var alphaHolder = composer.rememberedValue()
			if (alphaChanged || alphaHolder === empty) {
				// The alpha is exposed through a lambda that is rebuilt only when the animated
				// state object changes.
				alphaHolder = AlphaLambdas(hintAlpha, 1.toByte())
				composer.updateRememberedValue(alphaHolder)
			}
			val readAlpha = alphaHolder as () -> Any?
			val firstHintIcon = StateSupport.painterResource(2131231394, 0, composer)
			val secondHintIcon = StateSupport.painterResource(2131231393, 0, composer)
			val thirdHintIcon = StateSupport.painterResource(2131231395, 0, composer)
			var animatableHolder = composer.rememberedValue()
			if (animatableHolder === empty) {
				// The pulse animatable starts at 0 and is remembered once; HintPulseEffect
				// restarts whenever pulsing flips.
				animatableHolder = Animatables.create(0.0f)
				composer.updateRememberedValue(animatableHolder)
			}
			val pulse = animatableHolder as Animatable<Float, AnimationVector1D>
			val pulseChanged = composer.changedBoolean(pulsing) or composer.changedInstance(pulse)
			var pulseEffect = composer.rememberedValue()
			if (pulseChanged || pulseEffect === empty) {
				pulseEffect = HintPulseEffect(pulsing, pulse, null)
				composer.updateRememberedValue(pulseEffect)
			}
			EffectSupport.launchedEffect(pulseEffect as (Any?, Any?) -> Any?, composer, pulsing)
			val iconsChanged = composer.changed(firstHintIcon) or composer.changed(secondHintIcon) or composer.changed(thirdHintIcon)
			var hintsHolder = composer.rememberedValue()
			if (iconsChanged || hintsHolder === empty) {
				// OnboardingHints bundles the three icons with pulse and alpha readers, and is
				// rebuilt when any of the icons changes; its modifier is added to the content
				// chain below.
				hintsHolder = OnboardingHints(firstHintIcon, secondHintIcon, thirdHintIcon, FloatStateLambdas(pulse, 15.toByte()), readAlpha)
				composer.updateRememberedValue(hintsHolder)
			}
			val onboardingHints = hintsHolder as OnboardingHints
			// The next button callback is passed only when the mode transition is at rest,
			// translator content shows and no side panel is open; otherwise null is passed.
			val nextButtonAction: (() -> Any?)? = if (transitionState.isAtRest() && showsTranslator && !panelOpen) onNextButtonShown else null
			val focusManager = composer.consume(UiLocals.LOCAL_FOCUS_MANAGER) as FocusManager
			val keyboard = composer.consume(UiLocals.LOCAL_KEYBOARD) as SoftwareKeyboardController
			var keyboardShownHolder = composer.rememberedValue()
			if (keyboardShownHolder === empty) {
				keyboardShownHolder = StateSupport.mutableStateOf(false)
				composer.updateRememberedValue(keyboardShownHolder)
			}
			val keyboardShownState = keyboardShownHolder as MutableState<Any?>
			var overlayHolder = composer.rememberedValue()
			if (overlayHolder === empty) {
				overlayHolder = StateSupport.mutableStateOf(false)
				composer.updateRememberedValue(overlayHolder)
			}
			val overlayShownState = overlayHolder as MutableState<Any?>
			// The input action is rebuilt when onHomeIntent (67108864 is "different" in slot 8),
			// ime, density, inputState (256 in slot 2) or onFocusRequest (2048 in slot 3) changes.
			val homeIntentChanged = ((dirty and 0xe000000) == 67108864) or composer.changed(ime) or composer.changed(density)
			val inputStateChanged = dirty and 0x380
			val inputActionChanged = (inputStateChanged == 256) or homeIntentChanged or ((dirty and 0x1c00) == 2048)
			var inputActionHolder = composer.rememberedValue()
			if (inputActionChanged || inputActionHolder === empty) {
				inputActionHolder = InputLambdas(onHomeIntent, ime, density, inputState, onFocusRequest, 4.toByte())
				composer.updateRememberedValue(inputActionHolder)
			}
			val onInputAction = inputActionHolder as (Any?) -> Any?
			val imeShown = imeVisible.value as Boolean
			val imeStateChanged = composer.changed(imeVisible)
			val inputIntentChanged = dirty and 0x70000000
			// The keyboard effect is rebuilt on a new onInputIntent, imeVisible state or focus
			// manager, and the launched effect restarts each time imeShown flips.
			val keyboardEffectChanged = (inputIntentChanged == 536870912) or imeStateChanged or composer.changedInstance(focusManager)
			var keyboardEffect = composer.rememberedValue()
			if (keyboardEffectChanged || keyboardEffect === empty) {
				keyboardEffect = KeyboardEffect(onInputIntent, focusManager, imeVisible, keyboardShownState, null, 4.toByte())
				composer.updateRememberedValue(keyboardEffect)
			}
			EffectSupport.launchedEffect(keyboardEffect as (Any?, Any?) -> Any?, composer, imeShown)
			val rightPanel = panels.rightState()
			val panelChanged = composer.changed(panels) or (inputIntentChanged == 536870912)
			var panelEffect = composer.rememberedValue()
			if (panelChanged || panelEffect === empty) {
				panelEffect = PanelEffect(panels, onInputIntent, null, 14.toByte())
				composer.updateRememberedValue(panelEffect)
			}
			// The panel effect restarts each time the right panel's state changes.
			EffectSupport.launchedEffect(panelEffect as (Any?, Any?) -> Any?, composer, rightPanel)
			val focusSignal = inputState.editor.signal
			val inputValueChanged = inputStateChanged == 256
			val focusEffectChanged = composer.changedInstance(focusManager) or inputValueChanged or composer.changed(keyboard)
			var focusEffect = composer.rememberedValue()
			if (focusEffectChanged || focusEffect === empty) {
				focusEffect = InputFocusEffect(inputState, focusManager, keyboard, null, 20.toByte())
				composer.updateRememberedValue(focusEffect)
			}
			// The focus effect restarts whenever inputState.editor.signal changes, and is rebuilt
			// on a new focus manager, keyboard or inputState.
			EffectSupport.launchedEffect(focusEffect as (Any?, Any?) -> Any?, composer, focusSignal)
			val owner = OwnerLocals.currentOwner(composer)
			if (owner == null) {
				PreconditionsKt.checkState("Required value was null.")
				return
			}
			// The overlay content runs with the current owner provided for LOCAL_LIFECYCLE_OWNER;
			// a null owner goes to checkState before anything is provided.
			EffectSupport.provideLocals(lifecycleLocal.provides(owner),
				RuntimeHelpers.rememberContentLambda(651480404, HomeOverlayContent(isTranslator, panelOpen, contentMode, onHomeIntent, onInputIntent, imeVisible), composer),
				composer, 48)
			val insets = WindowInsets(left = 0)
			val fullModifier = restartModifier!!.then(SizeModifiers.FILL_MAX_SIZE)
			// The pointer handler is rebuilt when panels change or onUserInteraction is reported
			// different (16384 in dirty1 slot 4).
			val pointerChanged = composer.changed(panels) or ((dirty1 and 0xe000) == 16384)
			var pointerHandler = composer.rememberedValue()
			val userAction = userInteraction
			if (pointerChanged || pointerHandler === empty) {
				pointerHandler = PointerLambdas(panels, userAction, 3.toByte())
				composer.updateRememberedValue(pointerHandler)
			}
			val handler = pointerHandler as PointerInputEventHandler
			// Modifier order: the caller's modifier, full size, pointer input keyed by panels and
			// the user action, then the hint modifier.
			val contentModifier = fullModifier.then(Modifier.pointerInput(panels, userAction, handler)).then(onboardingHints.modifier)
			val background = (composer.consume(ScaffoldHelper.colors) as ThemeColors).background
			// The scaffold gets the top bar and body as remembered lambdas. The body receives the
			// resolved defaults (events, restartFocus, userAction, restartLanguageBar,
			// promoKindValue) rather than the raw parameters.
			ScaffoldSupport.scaffold(contentModifier,
				RuntimeHelpers.rememberContentLambda(126329176, HomeTopBarContent(suggestionsValue, onboardingHints, onHomeIntent, contentMode, homeState, onInputIntent), composer),
				null, null, null, 0, background, 0L, insets,
				RuntimeHelpers.rememberContentLambda(-2024394973,
					HomeBodyContent(promoKindValue, labelRes, titleIcon, inputPanel, events, focusManager, restartFocus, userAction, nextButtonAction, onHomeIntent,
						onInputAction, onInputIntent, onContentModeChanged, onPromoVisibilityChanged, restartLanguageBar, onboardingHints, currentHint, pulseState,
						overlayShownState, placeholder, keyboard, inputState, contentMode, homeState, transitionState, panelOpen, isTranslator, standalone, expanded,
						showsTranslator), composer),
				composer, 805306416, 188)
			// The restart lambda gets these resolved values together with the unchanged defaults
			// mask.
			restartUserInteraction = userAction
			restartEvents = events
			restartPromoKind = promoKindValue
			restartSuggestions = suggestionsValue
		} else {
			// A skipped run keeps the caller's values for the restart.
			composer.skipToGroupEnd()
			restartModifier = modifier
			restartUserInteraction = onUserInteraction
			restartEvents = inputEvents
			restartFocus = requestInputFocus
			restartPromoKind = promoKindValue
			restartSuggestions = suggestionState
			restartLanguageBar = languageBar
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = HomeContentRestart(homeState, standalone, inputState, onFocusRequest, contentMode, variant, expanded, host, onHomeIntent, onInputIntent,
				onContentModeChanged, onNextButtonShown, onPromoVisibilityChanged, restartModifier, restartUserInteraction, restartEvents, restartFocus,
				restartPromoKind, restartSuggestions, restartLanguageBar, inputPanel, changed, changed1, defaults)
		}
	}

	/**
	 * Shows a single hint text at the top centre of a full-size box padded 16 and 20. With no
	 * parameters to compare, changed itself is the only change signal.
	 */
	fun emptyHistoryHint(changed: Int, composer: Composer) {
		composer.startRestartGroup(-753035726)
		if (composer.shouldExecute(changed and 1, changed != 0)) {
			val emptyModifier = EmptyModifier.INSTANCE
			val modifier = ModifierSupport.paddingHV(emptyModifier, 16.0f, 20.0f).then(SizeModifiers.FILL_MAX_SIZE)
			val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false)
			val keyHash = composer.compoundKeyHash.hashCode()
			val localMap = composer.currentCompositionLocalMap()
			val materialized = LayoutSupport.materializeModifier(composer, modifier)
			val factory = NodeOps.CONSTRUCTOR
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy)
			ComposeSupport.setNodeValue(NodeOps.SET_LOCALS, composer, localMap)
			ComposeSupport.setNodeValue(NodeOps.SET_COMPOSITE_KEY_HASH, composer, keyHash)
			ComposeSupport.applyNodeCheck(composer, NodeOps.APPLY_CHECK)
			ComposeSupport.setNodeValue(NodeOps.SET_MODIFIER, composer, materialized)
			val textModifier = BoxScopeImpl.INSTANCE.align(emptyModifier, Alignments.TOP_CENTER)
			val text = StringResources.stringResource(2131952169, composer)
			val typographyLocal = ScaffoldHelper.typography
			val bodyStyle = (composer.consume(typographyLocal) as TypographyStyles).body16
			val color = (composer.consume(ScaffoldHelper.colors) as ThemeColors).secondary
			val weight = FontWeights.WEIGHT_REGULAR
			val fontSize = (composer.consume(typographyLocal) as TypographyStyles).body16.spanStyle.fontSize
			composer.consume(ScaffoldHelper.textMetrics)
			ComposeSupport.checkArithmetic(fontSize)
			// Line height is 1.2 times the body16 font size; the mask keeps the font size's unit
			// bits, so the product stays in the same unit.
			TextComposables.text(text, textModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
				TextStyle.copy(bodyStyle, color, 0L, weight, null, null, 0L, 0L, 0, 0, TextUnits.pack(1.2f, fontSize, 0xff00000000L and fontSize), null, null,
					16646138), composer, 0, 0, 131068)
			composer.end(true)
		} else {
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = RestartLambdas(13.toByte(), changed)
		}
	}

	/**
	 * Draws one clickable pill holding a single-line label. Slots are label 0, onClick 1 and
	 * modifier 2, and 0x180 marks modifier static.
	 */
	fun languageChip(changed: Int, onClick: () -> Any?, composer: Composer, modifier: Modifier?, label: String) {
		composer.startRestartGroup(2137952266)
		var dirty: Int
		if ((changed and 6) == 0) {
			dirty = changed or (if (composer.changed(label)) 4 else 2)
		} else {
			dirty = changed
		}
		dirty = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onClick)) 32 else 16) else dirty) or 0x180
		val restartModifier: Modifier?
		if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
			val emptyModifier = EmptyModifier.INSTANCE
			// The chip is 36 high, at least 48 wide, clipped to a circle and clickable with a
			// ripple; the 8 padding comes after clickable, so it lies inside the clickable area
			// around the text.
			val chipModifier = ModifierSupport.paddingSymmetric(
				UiSupport.clickable(DrawSupport.clip(SizeModifiers.widthIn(SizeModifiers.height(emptyModifier, 36.0f), 48.0f, 0.0f, 2), ShapeDefaults.CIRCLE), null,
					Ripples.ripple(0L, null, composer, 3), false, null, RoleSpec(0), onClick, 12), 8.0f, 0.0f, 2)
			val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false)
			val keyHash = composer.compoundKeyHash.hashCode()
			val localMap = composer.currentCompositionLocalMap()
			val materialized = LayoutSupport.materializeModifier(composer, chipModifier)
			val factory = NodeOps.CONSTRUCTOR
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(NodeOps.SET_MEASURE_POLICY, composer, boxPolicy)
			ComposeSupport.setNodeValue(NodeOps.SET_LOCALS, composer, localMap)
			ComposeSupport.setNodeValue(NodeOps.SET_COMPOSITE_KEY_HASH, composer, keyHash)
			ComposeSupport.applyNodeCheck(composer, NodeOps.APPLY_CHECK)
			ComposeSupport.setNodeValue(NodeOps.SET_MODIFIER, composer, materialized)
			TextComposables.text(label, null, (composer.consume(ScaffoldHelper.colors) as ThemeColors).onSurface, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
				(composer.consume(ScaffoldHelper.typography) as TypographyStyles).text14, composer, dirty and 0xe, 24960, 110586)
			composer.end(true)
			restartModifier = emptyModifier
		} else {
			composer.skipToGroupEnd()
			restartModifier = modifier
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = ChipRestartLambdas(label, onClick, restartModifier, changed, 1.toByte())
		}
	}

	/**
	 * Draws a 48-high full-width row tagged toolbar_language_selector. The source chip sits in a
	 * weight-1 box aligned to its end, then a 36 circular swap button with a 16 icon, then the
	 * target chip in a weight-1 box aligned to its start. The equal weights keep the swap button
	 * centred.
	 */
	fun languageSelectorToolbar(sourceLabel: String, targetLabel: String, onSourceClick: () -> Any?, onTargetClick: () -> Any?, onSwapClick: () -> Any?,
			modifier: Modifier?, composer: Composer, changed: Int) {
		composer.startRestartGroup(-1124334424)
		var dirty: Int
		if ((changed and 6) == 0) {
			dirty = (if (composer.changed(sourceLabel)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changed(targetLabel)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.changedInstance(onSourceClick)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composer.changedInstance(onTargetClick)) 2048 else 1024)
		}
		// 0x30000 marks the modifier slot static.
		dirty = (if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onSwapClick)) 16384 else 8192) else dirty) or 0x30000
		val restartModifier: Modifier?
		if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
			val rowModifier = SemanticsSupport.testTag(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 48.0f), "toolbar_language_selector")
			val centerVertically = Alignments.CENTER_VERTICALLY
			val rowPolicy = RowLayout.rowMeasurePolicy(LayoutSupport.ARRANGE_START, centerVertically, composer, 48)
			val keyHash = composer.compoundKeyHash.hashCode()
			val localMap = composer.currentCompositionLocalMap()
			val materialized = LayoutSupport.materializeModifier(composer, rowModifier)
			val factory = NodeOps.CONSTRUCTOR
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
			ComposeSupport.setNodeValue(setMeasurePolicy, composer, rowPolicy)
			val setLocals = NodeOps.SET_LOCALS
			ComposeSupport.setNodeValue(setLocals, composer, localMap)
			val setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH
			ComposeSupport.setNodeValue(setKeyHash, composer, keyHash)
			val applyCheck = NodeOps.APPLY_CHECK
			ComposeSupport.applyNodeCheck(composer, applyCheck)
			val setModifier = NodeOps.SET_MODIFIER
			ComposeSupport.setNodeValue(setModifier, composer, materialized)
			if (!(1.0f > 0.0)) {
				LayoutChecks.fail("invalid weight; must be greater than zero")
			}
			// WeightElement with fill true makes the box take its whole share of the row's
			// remaining width.
			val sourceWeight = WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
			val sourcePolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER_END, false)
			val sourceKeyHash = composer.compoundKeyHash.hashCode()
			val sourceLocalMap = composer.currentCompositionLocalMap()
			val sourceMaterialized = LayoutSupport.materializeModifier(composer, sourceWeight)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(setMeasurePolicy, composer, sourcePolicy)
			ComposeSupport.setNodeValue(setLocals, composer, sourceLocalMap)
			ComposeInternals.setKeyHashAndCheck(sourceKeyHash, composer, setKeyHash, composer, applyCheck)
			ComposeSupport.setNodeValue(setModifier, composer, sourceMaterialized)
			val shifted = dirty shr 3
			// Flags for languageChip: sourceLabel keeps slot 0, and (dirty shr 3) and 0x70 moves
			// onSourceClick from slot 2 to slot 1.
			languageChip((dirty and 0xe) or (shifted and 0x70), onSourceClick, composer, null, sourceLabel)
			composer.end(true)
			val emptyModifier = EmptyModifier.INSTANCE
			val swapModifier = UiSupport.clickable(DrawSupport.clip(SizeModifiers.size(emptyModifier, 36.0f), ShapeDefaults.CIRCLE), null,
				Ripples.ripple(0L, null, composer, 3), false, null, RoleSpec(0), onSwapClick, 12)
			val swapPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false)
			val swapKeyHash = composer.compoundKeyHash.hashCode()
			val swapLocalMap = composer.currentCompositionLocalMap()
			val swapMaterialized = LayoutSupport.materializeModifier(composer, swapModifier)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(setMeasurePolicy, composer, swapPolicy)
			ComposeSupport.setNodeValue(setLocals, composer, swapLocalMap)
			ComposeInternals.setKeyHashAndCheck(swapKeyHash, composer, setKeyHash, composer, applyCheck)
			ComposeSupport.setNodeValue(setModifier, composer, swapMaterialized)
			val swapIcon = StateSupport.painterResource(2131231304, 0, composer)
			val swapDescription = StringResources.stringResource(2131952015, composer)
			val iconColor = (composer.consume(ScaffoldHelper.colors) as ThemeColors).onSurface
			IconSupport.icon(swapIcon, swapDescription, SizeModifiers.size(emptyModifier, 16.0f), iconColor, composer, 392, 0)
			composer.end(true)
			val weight = 1.0f
			if (!(1.0f > 0.0)) {
				LayoutChecks.fail("invalid weight; must be greater than zero")
			}
			val targetWeight = WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
			val targetPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER_START, false)
			val targetKeyHash = composer.compoundKeyHash.hashCode()
			val targetLocalMap = composer.currentCompositionLocalMap()
			val targetMaterialized = LayoutSupport.materializeModifier(composer, targetWeight)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(setMeasurePolicy, composer, targetPolicy)
			ComposeSupport.setNodeValue(setLocals, composer, targetLocalMap)
			ComposeInternals.setKeyHashAndCheck(targetKeyHash, composer, setKeyHash, composer, applyCheck)
			ComposeSupport.setNodeValue(setModifier, composer, targetMaterialized)
			// Same mapping for the target: targetLabel moves from slot 1 to slot 0, and
			// onTargetClick from slot 3 to slot 1.
			languageChip((shifted and 0xe) or ((dirty shr 6) and 0x70), onTargetClick, composer, null, targetLabel)
			composer.end(true)
			// end(true) here closes the row opened at the top, after the target box closed just
			// above.
			composer.end(true)
			restartModifier = emptyModifier
		} else {
			composer.skipToGroupEnd()
			restartModifier = modifier
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = ToolbarRestart(sourceLabel, targetLabel, onSourceClick, onTargetClick, onSwapClick, restartModifier, changed)
		}
	}

	/**
	 * Draws a vertically scrollable onboarding page on the surface colour: a title, a subtitle, an
	 * image and the action button for state, separated by 24, 16, 32 and 32 spacers. Only state is
	 * compared.
	 */
	fun onboardingPage(state: ActionState, composer: Composer, changed: Int) {
		composer.startRestartGroup(-1120205275)
		val dirty = changed or (if (composer.changedInstance(state)) 4 else 2)
		if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
			val fillWidth = SizeModifiers.FILL_MAX_WIDTH
			val colorsLocal = ScaffoldHelper.colors
			val columnModifier = RuntimeHelpers.verticalScroll(
				ModifierSupport.paddingSymmetric(StateAndDrawSupport.background(fillWidth, (composer.consume(colorsLocal) as ThemeColors).surface, ShapeSupport.RECTANGLE), 24.0f, 0.0f, 2),
				RuntimeHelpers.rememberScrollState(composer), false, 14)
			val centerHorizontally = Alignments.CENTER_HORIZONTALLY
			val columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutSupport.ARRANGE_TOP, centerHorizontally, composer, 48)
			val keyHash = composer.compoundKeyHash.hashCode()
			val localMap = composer.currentCompositionLocalMap()
			val materialized = LayoutSupport.materializeModifier(composer, columnModifier)
			val factory = NodeOps.CONSTRUCTOR
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposeSupport.setNodeValue(NodeOps.SET_MEASURE_POLICY, composer, columnPolicy)
			ComposeSupport.setNodeValue(NodeOps.SET_LOCALS, composer, localMap)
			ComposeSupport.setNodeValue(NodeOps.SET_COMPOSITE_KEY_HASH, composer, keyHash)
			ComposeSupport.applyNodeCheck(composer, NodeOps.APPLY_CHECK)
			ComposeSupport.setNodeValue(NodeOps.SET_MODIFIER, composer, materialized)
			val emptyModifier = EmptyModifier.INSTANCE
			SpacerSupport.spacer(composer, SizeModifiers.size(emptyModifier, 24.0f))
			val titleModifier = ModifierSupport.paddingEach(emptyModifier, 24.0f, 0.0f, 24.0f, 0.0f, 10)
			val title = StringResources.stringResource(2131952867, composer)
			val typographyLocal = ScaffoldHelper.typography
			val titleStyle = TextStyle.copy((composer.consume(typographyLocal) as TypographyStyles).heading24, (composer.consume(colorsLocal) as ThemeColors).onSurface, 0L,
				FontWeights.WEIGHT_EMPHASIS, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210)
			TextComposables.text(title, titleModifier, 0L, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044)
			SpacerSupport.spacer(composer, SizeModifiers.size(emptyModifier, 16.0f))
			val subtitle = StringResources.stringResource(2131952860, composer)
			val subtitleAlign = TextAlignment(3)
			val bodyStyle = (composer.consume(typographyLocal) as TypographyStyles).body16
			val subtitleColor = (composer.consume(colorsLocal) as ThemeColors).onSurface
			val weight = FontWeights.WEIGHT_REGULAR
			val fontSize = (composer.consume(typographyLocal) as TypographyStyles).body16.spanStyle.fontSize
			composer.consume(ScaffoldHelper.textMetrics)
			ComposeSupport.checkArithmetic(fontSize)
			TextComposables.text(subtitle, null, 0L, 0L, null, null, 0L, subtitleAlign, 0L, 0, false, 0, 0, null,
				TextStyle.copy(bodyStyle, subtitleColor, 0L, weight, null, null, 0L, 0L, 0, 0, TextUnits.pack(1.2f, fontSize, 0xff00000000L and fontSize), null, null,
					16646138), composer, 0, 0, 130046)
			SpacerSupport.spacer(composer, SizeModifiers.size(emptyModifier, 32.0f))
			LayoutSupport.image(StateSupport.painterResource(2131231606, 0, composer), null, fillWidth, null, null, 0.0f, null, composer, 440, 120)
			// The button receives state's slot from dirty (dirty and 0xe) plus fixed flags for its
			// other parameters.
			ButtonSupport.actionButton(state, fillWidth, false, null, Alignments.CONTENT_ALIGNMENT, null, ActionDefaults.CONTENT_PADDING, SupportFunctions.actionButtonContent,
				composer, (dirty and 0xe) or 0xd86030, 44)
			SpacerSupport.spacer(composer, SizeModifiers.size(emptyModifier, 32.0f))
			composer.end(true)
		} else {
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.block = OnboardingRestartLambdas(state, changed, 9.toByte())
		}
	}

	// AC-3 syncframe size in bytes, or -1 for invalid codes
	fun computeFrameSize(layer: Int, bitrateIndex: Int): Int {
		// Examples: layer 1 reads 44100, so bitrateIndex 5 gives rateIndex 2 and (104 + 1) * 2 =
		// 210. Layer 0 reads 48000 and gives 48 * 4 = 192, and layer 2 reads 32000 and gives 48 *
		// 6 = 288. Layer 3, a negative index, or bitrateIndex 38 (rateIndex 19) returns -1.
		val rateIndex = bitrateIndex / 2
		if (layer !in 0..2 || bitrateIndex < 0 || rateIndex >= 19) return -1
		val sampleRate = sampleRates[layer]
		if (sampleRate == 44100) {
			return ((frameSizeTable[rateIndex] + (bitrateIndex % 2)) * 2)
		}
		val bitrate = bitrateTableMpeg1[rateIndex]
		val scale = if (sampleRate == 32000) 6 else 4
		return bitrate * scale
	}

	/**
	 * Intersects base with the box that boundingBoxOf gives for block against value, with false
	 * passed for its clip flag, so the result never reaches outside base.
	 */
	fun mapWithFilter(value: LayoutCoordinates, block: LayoutCoordinates, base: Bounds): Bounds =
		base.intersect(value.boundingBoxOf(block, false).toBounds())

	/**
	 * Appends to chain an element wrapping a LongKey of sigma and returns the combined chain.
	 */
	fun layoutWithBlur(chain: ContextChain, sigma: Long): ContextChain {
		val key = LongKey(sigma)
		return chain.plus(ChainElement(key))
	}

	/**
	 * Measures the window a view lives in. The view's context is unwrapped to its Activity,
	 * InputMethodService or Application; when one is found, live window metrics give the pixel
	 * size, otherwise the configuration's screenWidthDp and screenHeightDp are converted to
	 * pixels. Both paths pack width into the high 32 bits and height into the low 32 bits, and
	 * also return the dp size.
	 */
	fun findWindowSize(view: View): WindowSizeInfo {
		val context = view.context
		var current: Context? = context
		// walk the wrappers up to the activity, input method service or application
		while (true) {
			// A context that is not a ContextWrapper, or a wrapper with a null base, ends the walk
			// with null, which sends control to the configuration fallback.
			if (current is ContextWrapper) {
				if (current is Activity || current is InputMethodService || current is Application) {
					break
				}
				val wrapper = current
				if (wrapper.baseContext != null) {
					current = wrapper.baseContext
					continue
				}
			}
			current = null
			break
		}
		if (current != null) {
			val metrics = WindowMetricsSource.INSTANCE.computeCurrentMetrics(current as ContextWrapper)
			val width = metrics.bounds().width()
			// Example: a 1080 by 2400 window packs as (1080 shl 32) or 2400.
			val size = (metrics.bounds().height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
			val dpSize = DrawSupport.densityOf(current).toDpSize(SizeConversions.toSize(size))
			return WindowSizeInfo(size, dpSize)
		}
		val configuration = context.resources.configuration
		val density = DrawSupport.densityOf(context)
		val dpSize = UiSupport.dpSize(configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
		val pxSize = density.dpSizeToSize(dpSize)
		// The pixel size comes back as two float bit patterns, and each is decoded and truncated:
		// 411 by 891 dp at density 2.625 gives 1078.875 and 2338.875, stored as 1078 by 2338.
		val width = java.lang.Float.intBitsToFloat((pxSize shr 32).toInt()).toInt()
		val size = (java.lang.Float.intBitsToFloat((pxSize and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or (width.toLong() shl 32)
		return WindowSizeInfo(size, dpSize)
	}

	// combines cached and network headers; the network copy wins for end-to-end fields
	fun Headers.mergeHeaders(network: Headers): Headers {
		val builder = Headers.Builder()
		val cachedCount = size
		for (i in 0 until cachedCount) {
			val field = name(i)
			val fieldValue = value(i)
			// A cached Warning whose value starts with "1" is dropped. Any other cached field is
			// kept when it is Content-Length, Content-Encoding or Content-Type, one of the eight
			// names isHopByHopHeader rejects, or absent from network. Example: a cached Date is
			// dropped when network has a Date, while a cached Connection is always kept.
			if ((!"Warning".equals(field, ignoreCase = true) || !StringSupport.startsWith(fieldValue, "1", false)) &&
				("Content-Length".equals(field, ignoreCase = true) || "Content-Encoding".equals(field, ignoreCase = true) ||
					"Content-Type".equals(field, ignoreCase = true) || !isHopByHopHeader(field) || network.get(field) == null)
			) {
				// addLenient adds the pair without the builder's usual name and value checks.
				builder.addLenient(field, fieldValue)
			}
		}
		val networkCount = network.size
		for (i in 0 until networkCount) {
			val field = network.name(i)
			// From network, only fields outside the three content headers and the eight listed
			// names are added, so for those names the cached copies are the ones that remain.
			if (!"Content-Length".equals(field, ignoreCase = true) && !"Content-Encoding".equals(field, ignoreCase = true) &&
				!"Content-Type".equals(field, ignoreCase = true) && isHopByHopHeader(field)
			) {
				builder.addLenient(field, network.value(i))
			}
		}
		return builder.build()
	}

	/**
	 * Blends one colour channel of an overlay onto a base and divides by the resulting alpha.
	 * Example: base 100 at alpha 255 under overlay 200 at alpha 128 with resultAlpha 255 gives
	 * (127*100*255 + 200*255*128) / (255*255) = 150 after integer division. A resultAlpha of 0
	 * returns 0 before any division.
	 */
	fun compositeChannel(color: Int, alpha: Int, overlayColor: Int, overlayAlpha: Int, resultAlpha: Int): Int {
		if (resultAlpha == 0) {
			return 0
		}
		return ((255 - overlayAlpha) * (color * alpha) + overlayColor * 255 * overlayAlpha) / (resultAlpha * 255)
	}

	// reads SEI messages and hands closed caption user data to the outputs
	fun consumeSeiMessages(timeUs: Long, buffer: ParsableBytes, outputs: Array<SampleOutput>) {
		// Each pass handles one message, and the loop returns once one byte or fewer remains;
		// userDataFlag is reset to 1 at the start of every pass.
		while (true) {
			val remaining = buffer.bytesLeft()
			var userDataFlag = 1
			if (remaining <= 1) {
				return
			}
			var payloadType = 0
			var typeByte = 0
			// Payload type and size are sums of bytes in which each 255 continues the value, so
			// bytes 255 then 5 give 260; running out of bytes partway yields -1.
			do {
				if (buffer.bytesLeft() == 0) {
					payloadType = -1
					break
				}
				typeByte = buffer.readUnsignedByte()
				payloadType += typeByte
			} while (typeByte == 255)
			var payloadSize = 0
			var sizeByte = 0
			do {
				if (buffer.bytesLeft() == 0) {
					payloadSize = -1
					break
				}
				sizeByte = buffer.readUnsignedByte()
				payloadSize += sizeByte
			} while (sizeByte == 255)
			// The next message position is fixed before the payload is read, so the payload
			// parsing may stop anywhere and the loop still resumes at the right byte.
			var nextPosition = buffer.position + payloadSize
			if (payloadSize != -1 && payloadSize <= buffer.bytesLeft()) {
				// Only payload type 4 with at least 8 bytes is examined; all others are passed
				// over by the position reset.
				if (payloadType == 4 && payloadSize >= 8) {
					val countryCode = buffer.readUnsignedByte()
					val providerCode = buffer.readUnsignedShort()
					val userIdentifier = if (providerCode == 49) buffer.readInt() else 0
					val userDataTypeCode = buffer.readUnsignedByte()
					if (providerCode == 47) {
						buffer.skipBytes(1)
					}
					var isCaption: Int
					// Captions are taken only for country code 181 with provider 49 or 47 and user
					// data type 3. Provider 47 skips one more byte first, and provider 49 also
					// requires the four-byte identifier to equal 1195456820.
					if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
						isCaption = 1
					} else {
						isCaption = 0
					}
					if (providerCode == 49) {
						if (userIdentifier != 1195456820) {
							userDataFlag = 0
						}
						isCaption = isCaption and userDataFlag
					}
					if (isCaption != 0) {
						consumeCcData(timeUs, buffer, outputs)
					}
				}
			} else {
				// A size of -1, or one larger than what remains, moves to the limit, so the next
				// pass finds no bytes left and returns.
				Logs.warn("Skipping remainder of malformed SEI NAL unit.")
				nextPosition = buffer.limit
			}
			buffer.setPosition(nextPosition)
		}
	}

	/**
	 * Reads the cc flags byte. Only when bit 0x40 is set does it skip one byte and pass (flags and
	 * 0x1f) * 3 bytes to each output, so flags 0x42 gives 2 triples, 6 bytes. The position is
	 * reset to the same start before every output, so all outputs receive identical bytes, and
	 * with no outputs it stays at that start.
	 */
	fun consumeCcData(timeUs: Long, buffer: ParsableBytes, outputs: Array<SampleOutput>) {
		val ccFlags = buffer.readUnsignedByte()
		if ((ccFlags and 0x40) != 0) {
			buffer.skipBytes(1)
			val sampleLength = (ccFlags and 0x1f) * 3
			val start = buffer.position
			for (output in outputs) {
				buffer.setPosition(start)
				output.sampleData(buffer, sampleLength, 0)
				// timeUs must not equal -9223372036854775807; the check runs inside the loop,
				// after each output's sampleData.
				StateChecks.checkState(timeUs != -9223372036854775807L)
				output.sampleMetadata(timeUs, 1, sampleLength, 0, null)
			}
		}
	}

	/**
	 * RequestHelper's name for consumeCcData: the caption bytes that follow an MPEG user-data header
	 * (start code 434, identifier GA94, type 3).
	 */
	@JvmStatic
	fun parseUserDataPayload(timeUs: Long, buffer: ParsableBytes, outputs: Array<SampleOutput>) = consumeCcData(timeUs, buffer, outputs)

	/**
	 * Decodes a whole DEFLATE stream from input into output. Each block begins with one
	 * final-block bit and two type bits: 0 is a stored block copied as is, 1 uses the fixed
	 * Huffman codes, 2 reads dynamic tables first, and 3 throws BadDataException. The loop ends
	 * after a block flagged final or once the cursor reaches the end of input.
	 */
	@Throws(BadDataException::class)
	fun inflate(input: BitBuffer, output: BitBuffer) {
		val bitPos = intArrayOf(0)
		var lastBlock: Boolean
		do {
			// readBit is given the index by value, so the cursor is advanced separately on the
			// next line.
			lastBlock = input.readBit(bitPos[0])
			bitPos[0]++
			val blockType = input.readBits(2, bitPos)
			if (blockType != 0) {
				if (blockType != 1) {
					if (blockType != 2) {
						val message = String.format("[%s] Bad compression type '11' at the bit index '%d'.",
							ComposeUiUtils::class.java.simpleName, bitPos[0])
						throw BadDataException(message)
					}
					val tables = arrayOfNulls<HuffmanTable>(2)
					InflateHelpers.readDynamicHuffmanTables(input, bitPos, tables)
					inflateHuffmanBlock(input, bitPos, output, tables[0]!!, tables[1]!!)
				} else {
					inflateHuffmanBlock(input, bitPos, output, FixedLiteralLengthCodes.INSTANCE, FixedDistanceCodes.INSTANCE)
				}
			} else {
				// stored block: byte aligned length, then raw data
				val start = ((bitPos[0] + 7) and 7.inv()) / 8
				// The length is read little-endian from a byte-aligned start: bitPos 13 rounds up
				// to bit 16, byte 2, and length bytes 0x10 then 0x01 give 1 * 256 + 16 = 272.
				val lengthLow = input.byteAt(start).toInt() and 0xff
				val length = (input.byteAt(start + 1).toInt() and 0xff) * 256 + lengthLow
				// Data starts four bytes past the aligned position, after the two length bytes and
				// the two bytes that follow them, which are not read.
				val dataStart = start + 4
				val source = input.buffer.array()
				val capacity = output.buffer.capacity()
				var required = output.size + length
				// When output lacks room, it grows to the needed size plus 1024 spare bytes, so a
				// run of small stored blocks does not force a resize each time.
				if (capacity < required) {
					required += 1024
					output.grow(required)
				}
				output.buffer.put(source, dataStart, length)
				output.size += length
				// The cursor jumps to the first bit after the copied data, which is byte aligned.
				bitPos[0] = (dataStart + length) * 8
			}
			// Running out of input ends the loop even without a final-block flag.
			if (input.size <= bitPos[0] / 8) {
				lastBlock = true
			}
		} while (!lastBlock)
	}

	/**
	 * Appends a KeyedInputElement built from key and block to the receiver.
	 */
	fun Modifier.applyPointerInput(
		key: Any,
		block: (Any?, Any?) -> Any?,
	): Modifier =
		then(KeyedInputElement(key, block))

	/**
	 * Adds a focusable element tied to state when enabled; when disabled, EmptyModifier is
	 * appended instead.
	 */
	fun Modifier.applyConditionalModifier(
		enabled: Boolean,
		state: MutableInteractionSource,
	): Modifier =
		then(if (enabled) Modifier.focusable(true, state) else EmptyModifier.INSTANCE)

	/** The language of the default locale, as LocalizedStringResolver looks strings up by it. */
	@JvmStatic
	fun currentLanguage(): String = ComposableLambdas.systemLanguage()

	/** Named only by AppComposeUtils.DrawIconButton, which nothing calls: the icon step after the corner step; no body known. */
	@JvmStatic
	fun createIconStep(corner: ChainableStep, icon: android.graphics.drawable.Icon): ChainableStep =
		throw UnsupportedOperationException("AppComposeUtils.DrawIconButton's icon step is not in the tree")

	/** Named only by AppComposeUtils.DrawActionBar, which nothing calls: the icon step after the corner step; no body known. */
	@JvmStatic
	fun createIconStep(corner: ChainableStep, value: Long): ChainableStep =
		throw UnsupportedOperationException("AppComposeUtils.DrawActionBar's icon step is not in the tree")

	/** Named only by SwitchLambda kind 13, which nothing builds: the content it draws for a cache key's config; no body known. */
	@JvmStatic
	fun drawBackgroundGradient(config: CacheConfig, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
		throw UnsupportedOperationException("SwitchLambda kind 13's content is not in the tree")

	/**
	 * The converter and the validator the JSON template readers take when a field needs neither:
	 * the value as it is (JsonFieldUtil.AS_IS) and any value (Validators.ANY).
	 */
	@JvmField
	val defaultColors = JsonFieldUtil.AS_IS

	@JvmField
	val defaultShapes = Validators.ANY
}
