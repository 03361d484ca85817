/*
 * Gathers unrelated top-level helpers: Jetpack Compose screens and rows (onboarding pages, a
 * search field, action cards, item details, paired text columns), a converter from AnnotatedString
 * to clipboard data that carries span styles as encoded annotations, WorkManager cancel-by-name
 * steps, stream copying, one-time AtomicReference values, a lifecycle wait and a lazily built
 * token manager. Every composable follows one sequence: open a restart group, build a dirty mask
 * from the caller's changed flags and its own comparisons, then either run the body or skip to the
 * group's end, and finally attach a restart block that reruns it with the same arguments. Bodies
 * that emit a layout node create or reuse it, push policy, locals, key hash and modifier through
 * the node setters, emit children and close it with end(true). Children get slices of the parent's
 * dirty mask shifted into their own parameter slots, so a child need not repeat comparisons the
 * parent already made.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("UiHelpersKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.ClipData
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.InputDevice
import android.view.MotionEvent
import androidx.work.impl.WorkDatabase
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import unnamed.ButtonComposables as Buttons
import unnamed.uih.EmptyState
import unnamed.uih.FailedState
import unnamed.uih.IconAction
import unnamed.uih.PendingState
import unnamed.uih.PrimaryIconAction
import unnamed.uih.ReadyState
import unnamed.uih.ScreenState
import unnamed.uih.SearchFieldRestart
import unnamed.uih.SecondaryIconAction
import unnamed.uih.TitledItem
import unnamed.uih.ComposeBlockLambda
import unnamed.uih.ComposeBlockLambda2
import unnamed.uih.ComposeLambda
import unnamed.uih.IndexedLambda
import unnamed.uih.SelectorLambda
import unnamed.uih.TaggedLambda
import unnamed.uih.PositionTracker
import unnamed.uih.TaskRunnable
import unnamed.uih.StateReader
import unnamed.uih.VisibilityEffect
import androidx.work.impl.WorkManagerImpl
import androidx.work.Operation
import androidx.room.RoomDatabase
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.model.DependencyDao
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.MutableState

@JvmField
var currentTriplet: Triple<Any?, Any?, Any?>? = null

/**
 * Written only inside getInstance while lock is held. Because it is volatile, the unlocked first
 * read there sees a fully stored instance from another thread.
 */
@Volatile
@JvmField
var INSTANCE: PlayIntegrityTokenManager? = null

@JvmField
val sinTable: FloatArray = FloatArray(91)

// ScreenComponent's dateProvider binding, a no-input factory kept here; what it builds is not shown.
@JvmField
val o: InstanceProvider = UnshownFactory("ScreenComponent.dateProvider")

/**
 * Each style block wraps a lambda in composableLambdaInstance under a fixed key with tracking off.
 * One shared instance is built when the file's class loads, and every caller reuses it rather than
 * remembering a copy per composition.
 */
@JvmField
val titleStyle = composableLambdaInstance(-1544623544, false, SwitchingComposableLambda(20))

@JvmField
val bodyStyle = composableLambdaInstance(1944430721, false, ComposeLambda(12))

@JvmField
val captionStyle = composableLambdaInstance(636288403, false, ComposeBlockLambda2(0))

@JvmField
val labelStyle = composableLambdaInstance(-1357803046, false, ComposeBlockLambda2(1))

@JvmField
val buttonStyle = composableLambdaInstance(1753122593, false, SwitchingComposableLambda(7))

@JvmField
val headerStyle = composableLambdaInstance(-217568680, false, SwitchingComposableLambda(8))

// Two further blocks are built right after this one and not kept.
@JvmField
val cardStyle = composableLambdaInstance(-235880063, false, ComposeBlockLambda(4)).also {
    composableLambdaInstance(-1296927855, false, ComposeBlockLambda2(3))
    composableLambdaInstance(-841722143, false, ComposeBlockLambda(5))
}

/**
 * Holds 25 non-decreasing entries, the same length as sizeDeltas, so one index can serve both
 * tables.
 */
@JvmField
val cumulativeOffsets: IntArray = intArrayOf(0, 0, 0, 0, 0, 4096, 9216, 21504, 35840, 44032, 53248, 63488, 74752, 87040, 93696, 100864, 104704,
    106752, 108928, 113536, 115968, 118528, 119872, 121280, 122016)

/**
 * Holds 25 entries, each between 0 and 11, matching cumulativeOffsets in length.
 */
@JvmField
val sizeDeltas: IntArray = intArrayOf(0, 0, 0, 0, 10, 10, 11, 11, 10, 10, 10, 10, 10, 9, 9, 8, 7, 7, 8, 7, 7, 6, 6, 5, 5)

@JvmField
val selectorLambda = SelectorLambda(22)

@JvmField
val indexedLambda = IndexedLambda(1)

@JvmField
val emptyTriplet = Triple<Any?, Any?, Any?>(null, null, null)

@JvmField
val taggedLambda = TaggedLambda(8)

/**
 * Monitor for getInstance's slow path, so at most one thread builds and stores INSTANCE.
 */
@JvmField
val lock = Any()

/**
 * Runs copyTo into the in-memory buffer and drops the byte count it returns. Neither stream is
 * closed here.
 */
@Throws(IOException::class)
fun copyToBuffer(input: InputStream, buffer: ByteArrayOutputStream) {
    copyTo(input, buffer)
}

/**
 * Builds a new MarkedPositions one entry longer than table, with its three parallel arrays kept in
 * step. Arrays.copyOf returns new arrays, so table's own arrays are left as they were. The added
 * entry stores the absolute position baseOffset() + offset, the marker char and a true mark; mode
 * is only forwarded to copyWith. Example: positions [3, 7] with baseOffset() 10 and offset 2
 * become [3, 7, 12]. If chars or marks were shorter than positions, copyOf pads them with zero
 * chars or false up to the new length.
 */
fun withAppendedEntry(table: MarkedPositions, offset: Int, marker: Char, mode: Int): MarkedPositions {
    val current = table.positions
    val length = current.size
    val newLength = length + 1
    val newPositions = Arrays.copyOf(current, newLength)
    val newChars = Arrays.copyOf(table.chars, newLength)
    val newMarks = Arrays.copyOf(table.marks, newLength)
    newPositions[length] = table.baseOffset() + offset
    newChars[length] = marker
    newMarks[length] = true
    return table.copyWith(newPositions, newChars, newMarks, mode)
}

/**
 * Draws painter centred on center and pushed down by a shift that depends on progress, with its
 * alpha scaled by progress. center and size each pack two floats, x in the high 32 bits and y in
 * the low 32 bits, read back with Float.fromBits. The shift is (1 - progress) times distance in
 * pixels: progress 0 draws a full distance low and progress 1 draws at center. Example: a distance
 * of 32 px and progress 0.25 give a 24 px shift; center (100, 50) and size (20, 20) then put the
 * top-left corner at (90, 64).
 */
fun drawPainterCentered(scope: DrawScope, painter: PainterRef, center: Long, size: Long, distance: Float, progress: Float, alpha: Float) {
    val shift = (1.0f - progress) * scope.toPx(distance)
    val context = scope.drawParams.context
    // The size is read before the canvas save so that the finally block can hand it to
    // restoreCanvas along with the context, even when drawing throws.
    val previousSize = context.size()
    context.canvas().save()
    try {
        (context.transform as DrawTransform)
            .translate(Float.fromBits((center shr 32).toInt()) - Float.fromBits((size shr 32).toInt()) / 2.0f,
                Float.fromBits((center and 0xffffffffL).toInt()) + shift
                        - Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f)
        // Draw alpha is progress times alpha, so the shift and the fade both follow the same
        // progress value.
        PainterRef.drawDefault(painter, scope, size, progress * alpha, 4)
    } finally {
        SupportOps.restoreCanvas(context, previousSize)
    }
}

fun intEquals(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Returns the Operation from Operations.launch, which runs CancelByNameBlock on the controller's
 * serialTaskExecutor. The tracer label is "CancelWorkByName_" followed by name, so each name gets
 * its own label.
 */
fun cancelWorkByName(controller: WorkManagerImpl, name: String): Operation {
    return Operations.launch(controller.configuration.tracer, "CancelWorkByName_" + name, controller.workTaskExecutor.serialTaskExecutor, CancelByNameBlock(name, controller, 15))
}

/**
 * Runs CancelByNameTask inside a Room transaction on the calling thread, so its database reads and
 * writes commit together, or roll back together if it throws. Unlike cancelWorkByName, nothing is
 * returned to track completion.
 */
fun scheduleCancelWorkByName(controller: WorkManagerImpl, name: String) {
    val database: RoomDatabase = controller.workDatabase
    val task = CancelByNameTask(database, name, controller, 2)
    database.runInTransaction(TaskRunnable(task, 20))
}

/**
 * Unchecked downcast of the event's platform MotionEvent. It throws if the holder carries none or
 * carries another type.
 */
fun getMTEvent(holder: PointerEvent): MotionEvent {
    return holder.motionEvent as MotionEvent
}

// 1 when the X axis range dominates, 2 when the Y axis range does, 0 otherwise.
fun getTouchNavigationSource(event: MotionEvent): Int {
    // Only events whose source includes the touch navigation bits are inspected. Anything else
    // goes to Failures.fail, and the closing return 0 is reached only if that call returns.
    if (event.isFromSource(2097152)) {
        val device: InputDevice? = event.device
        if (device != null) {
            // Axis 0 and axis 1 are the X and Y axes. Through the outer branches below, a device
            // with only an X range gives 1 and one with only a Y range gives 2. A missing device,
            // or neither range, gives 0.
            val xRange: InputDevice.MotionRange? = device.getMotionRange(0)
            val yRange: InputDevice.MotionRange? = device.getMotionRange(1)
            if (xRange == null || yRange != null) {
                if (yRange == null || xRange != null) {
                    if (xRange == null || yRange == null) {
                        return 0
                    }
                    val xExtent = xRange.range
                    val yExtent = yRange.range
                    // With both ranges, X wins only if its extent is strictly greater and either
                    // the Y extent is 0 or the ratio is at least 5. Example: X 1000 and Y 150 give
                    // a ratio of 6.67, so the result is 1. X 1000 and Y 300 give 3.33, so X does
                    // not win here and the result is 0.
                    if (xExtent > yExtent && (yExtent == 0.0f || xExtent / yExtent >= 5.0f)) {
                        return 1
                    }
                    // Mirrors the X test for Y: the result is 0 unless Y is strictly larger and
                    // either X is 0 or Y / X is at least 5. Example: X 100 and Y 600 pass and
                    // reach the return 2 below, while equal extents return 0 here.
                    if (!(yExtent > xExtent) || xExtent != 0.0f && !(yExtent / xExtent >= 5.0f)) {
                        return 0
                    }
                }
                return 2
            }
            return 1
        }
        return 0
    }
    Failures.fail("MotionEvent must be a touch navigation source")
    return 0
}

/**
 * Stores value only if the reference still holds null, so two concurrent callers cannot both
 * succeed. A second store goes to ValueErrors.failWithValue along with the reference. Storing null
 * succeeds but leaves the reference unset, so a later call can still store.
 */
fun initializeOnce(reference: AtomicReference<Any?>, value: Any?) {
    if (reference.compareAndSet(null, value)) {
        return
    }
    ValueErrors.failWithValue(reference, "Value is already initialized: ")
}

/** The value initializeOnce stored; reading before it was stored fails. */
fun getOrThrow(reference: AtomicReference<Any?>): Any? =
    reference.get() ?: throw IllegalStateException("Value is not initialized")

/**
 * Appends a pointerInput modifier keyed on both key and owner. The block is cancelled and started
 * again whenever either key compares unequal between compositions.
 */
fun withPointerInput(modifier: Modifier, key: Any, owner: Any, block: suspend PointerInputScope.() -> Unit): Modifier {
    return modifier.then(Modifier.pointerInput(key, owner, block))
}

/**
 * Sizes the buffer from available(), which is only an estimate, with 8192 as the floor. Example:
 * 100 available bytes start at 8192 and 50000 start at 50000. The buffer grows past that as copyTo
 * writes, and input is left open.
 */
@Throws(IOException::class)
fun readAllBytes(input: InputStream): ByteArray {
    val buffer = ByteArrayOutputStream(Math.max(8192, input.available()))
    copyTo(input, buffer)
    return buffer.toByteArray()
}

/**
 * Same read as getOrThrow, except that an unset reference goes to Failures.fail. Null comes back
 * only if that call returns.
 */
fun requireInitialized(reference: AtomicReference<Any?>): Any? {
    val value = reference.get()
    if (value != null) {
        return value
    }
    Failures.fail("Value was not initialized")
    return null
}

fun withTag(modifier: Modifier, tag: String): Modifier {
    return modifier.then(Modifier.testTag(tag))
}

/**
 * Turns styled text into a plain-text ClipEntry, and null input gives null. Text with no span
 * styles is copied as its plain string. Otherwise each span-style range becomes an Annotation over
 * the same start and end, keyed "androidx.compose.text.SpanStyle". Its value is the Base64 form of
 * a Parcel holding, for every SpanStyle field that is set, a tag byte followed by that field's
 * payload. Tags run from 1 to 12 in a fixed order and unset fields are left out, so a reader must
 * go by the tags rather than by positions. Example: a range with only color and font size yields
 * byte 1, a long, byte 2, then the encoded text unit.
 */
fun toClipEntry(styledText: AnnotatedString?): ClipEntry? {
    if (styledText == null) {
        return null
    }
    var spans: List<*>? = styledText.spanStyles
    val empty: List<*> = EmptyLists.empty
    val list = if (spans == null) empty else spans
    var text: CharSequence = styledText.text
    // Emptiness is tested on list, where null spans were already swapped for the shared empty
    // list. spans itself gets the same swap just below, before the loop reads it.
    if (!list.isEmpty()) {
        val spannable = SpannableString(text)
        val encoder = SpanEncoder()
        encoder.parcel = Parcel.obtain()
        if (spans == null) {
            spans = empty
        }
        val size = spans.size
        for (index in 0 until size) {
            val range = spans[index] as AnnotatedString.Range<Any?>
            val style = range.item as SpanStyle
            val start = range.start
            val end = range.end
            (encoder.parcel as Parcel).recycle()
            encoder.parcel = Parcel.obtain()
            val foreground = style.color
            val background = style.background
            val letterSpacing = style.letterSpacing
            val fontSize = style.fontSize
            val foregroundColor = foreground.color()
            val unspecifiedColor = ColorValues.unspecified
            // Colors equal to the unspecified sentinel are skipped. A set foreground color is
            // written as its raw long value.
            if (!ColorCompare.equal(foregroundColor, unspecifiedColor)) {
                encoder.encodeByte(1)
                val color = style.color.color()
                (encoder.parcel as Parcel).writeLong(color)
            }
            val unspecifiedUnit = TextUnitValues.unspecified
            val fontSizeUnspecified = TextUnitValues.equal(fontSize, unspecifiedUnit)
            // Reset for each range. It stays 2 only when the synthesis value is 1.
            var synthesisCode = 2
            if (!fontSizeUnspecified) {
                encoder.encodeByte(2)
                encoder.encodeTextUnit(fontSize)
            }
            val fontWeight = style.fontWeight
            if (fontWeight != null) {
                encoder.encodeByte(3)
                val weight = fontWeight.value
                (encoder.parcel as Parcel).writeInt(weight)
            }
            val fontStyle = style.fontStyle
            if (fontStyle != null) {
                val slant = fontStyle.value
                encoder.encodeByte(4)
                // Writes 1 only when the slant value is exactly 1, and 0 for any other value.
                encoder.encodeByte((if (slant == 0 || slant != 1) 0 else 1).toByte())
            }
            val synthesis = style.fontSynthesis
            if (synthesis != null) {
                val synthesisValue = synthesis.value
                encoder.encodeByte(5)
                // Maps synthesis values to codes: 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and anything
                // else to 0.
                if (synthesisValue != 0) {
                    if (synthesisValue == 65535) {
                        synthesisCode = 1
                    } else if (synthesisValue != 1) {
                        if (synthesisValue == 2) {
                            synthesisCode = 3
                        } else {
                            synthesisCode = 0
                        }
                    }
                } else {
                    synthesisCode = 0
                }
                encoder.encodeByte(synthesisCode.toByte())
            }
            val fontFeatures = style.fontFeatureSettings
            if (fontFeatures != null) {
                encoder.encodeByte(6)
                (encoder.parcel as Parcel).writeString(fontFeatures)
            }
            // Letter spacing uses the same unspecified text-unit test as font size and is written
            // only when set.
            if (!TextUnitValues.equal(letterSpacing, unspecifiedUnit)) {
                encoder.encodeByte(7)
                encoder.encodeTextUnit(letterSpacing)
            }
            val baselineShift = style.baselineShift
            if (baselineShift != null) {
                val multiplier = baselineShift.multiplier
                encoder.encodeByte(8)
                encoder.encodeFloat(multiplier)
            }
            val transform = style.textGeometricTransform
            if (transform != null) {
                encoder.encodeByte(9)
                encoder.encodeFloat(transform.scaleX)
                encoder.encodeFloat(transform.skewX)
            }
            if (!ColorCompare.equal(background, unspecifiedColor)) {
                encoder.encodeByte(10)
                (encoder.parcel as Parcel).writeLong(background)
            }
            val decoration = style.textDecoration
            if (decoration != null) {
                encoder.encodeByte(11)
                val mask = decoration.mask
                (encoder.parcel as Parcel).writeInt(mask)
            }
            val shadow = style.shadow
            if (shadow != null) {
                encoder.encodeByte(12)
                val shadowColor = shadow.color
                (encoder.parcel as Parcel).writeLong(shadowColor)
                // The shadow offset packs x in the high 32 bits and y in the low 32 bits. Both are
                // written as floats after the shadow color, followed by the blur radius.
                val offset = shadow.offset
                encoder.encodeFloat(Float.fromBits((offset shr 32).toInt()))
                encoder.encodeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                encoder.encodeFloat(shadow.blurRadius)
            }
            // The whole Parcel is marshalled and Base64-encoded, so each range's annotation
            // carries only that range's fields.
            val encoded = Base64.encodeToString((encoder.parcel as Parcel).marshall(), 0)
            spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
        }
        text = spannable
    }
    // "plain text" is the clip label. When any spans exist, the styled annotations travel inside
    // the CharSequence.
    val clipData = ClipData.newPlainText("plain text", text)
    return ClipEntry(clipData)
}

/**
 * Shows a 32 dp rounded box in the surface color holding an icon tinted with the secondary color,
 * and a click runs action.onClick. PrimaryIconAction and SecondaryIconAction each choose the
 * drawable, the icon size and the content description. Any other action type goes to
 * ErrorReporter.unreachable, and the function returns early. Dirty slot 0 is action, compared by
 * instance, and slot 1 is modifier, compared by equality.
 */
fun ActionIconButton(action: IconAction, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(210724389)
    // Each parameter has a 3-bit slot above bit 0, where 4 means changed and 2 means unchanged.
    // Slot 0 starts at bit 1 and slot 1 at bit 4.
    val dirty = (if (composer.changedInstance(action)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
    // 0x13 keeps bit 0 and the "unchanged" bit of both slots. The skip test sees 18 only when both
    // slots read 2; bit 0 goes to shouldExecute as its own argument. Example: a changed action
    // gives slot 0 the value 4, so dirty & 0x13 is 16, not 18, and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val shape = CornerShapes.rounded(8.0f)
        val colorsKey = ScaffoldHelper.colors
        val containerColor = (composer.consume(colorsKey) as ThemeColors).surface
        val emptyModifier = EmptyModifier.instance
        val background = Backgrounds.background(emptyModifier, containerColor, shape)
        val tint = (composer.consume(colorsKey) as ThemeColors).secondary
        val isPrimary = action is PrimaryIconAction
        val iconRes: Int
        if (isPrimary) {
            iconRes = 2131231265
        } else {
            if (action !is SecondaryIconAction) {
                ErrorReporter.unreachable()
                return
            }
            iconRes = 2131231303
        }
        val iconSize: Float
        // Primary icons are drawn at 20 dp and secondary ones at 32 dp, both inside the same 32 dp
        // box.
        if (isPrimary) {
            iconSize = 20.0f
        } else {
            if (action !is SecondaryIconAction) {
                ErrorReporter.unreachable()
                return
            }
            iconSize = 32.0f
        }
        val descriptionRes: Int
        if (isPrimary) {
            descriptionRes = 2131952828
        } else {
            if (action !is SecondaryIconAction) {
                ErrorReporter.unreachable()
                return
            }
            descriptionRes = 2131952069
        }
        val description = StringResources.string(descriptionRes, composer)
        // The caller's modifier is sized first, then given the rounded background, then made
        // clickable, so the click area covers the whole 32 dp box.
        val sized = SizeModifiers.size(modifier, 32.0f).then(background)
        val onClick = action.onClick as () -> Any?
        val clickable = UtilityOps.clickable(sized, null, null, false, null, RoleValue(0), onClick, 12)
        // A box policy with center alignment, so the single icon child sits in the middle.
        val policy = BoxPolicies.rememberBox(CommonValues.center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, clickable)
        val factory = NodeSetters.nodeFactory
        // Opens a reusable layout node. When inserting, a new node is created from the factory;
        // otherwise the existing node is reused. The setters below then push the measure policy,
        // composition locals, key hash and materialized modifier into it. The children emitted
        // next belong to this node until end(true) closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeSetters.setPolicy, composer, policy)
        ComposeOps.set(NodeSetters.setLocals, composer, locals)
        ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
        ComposeOps.applyHash(composer, NodeSetters.applyKeyHash)
        ComposeOps.set(NodeSetters.setModifier, composer, materialized)
        val iconModifier = SizeModifiers.size(emptyModifier, iconSize)
        IconViews.icon(ResourceOps.painter(iconRes, 0, composer), description, iconModifier, tint, composer, 8, 0)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when the body read no state that can invalidate it. Otherwise
    // the restart block is stored, so a later recomposition reruns this function with the same
    // action, modifier and changed flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = IconButtonRestart(action, modifier, changed, 7)
    }
}

/**
 * Shows label in the text14 style, made semi-bold, with a line height of 1.2 times the style's
 * font size; for example, 14 sp gives 16.8 sp. Its one dirty slot is label, so dirty & 3 equals 2
 * only when label is unchanged and bit 0 is clear.
 */
fun SectionLabel(label: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(861183538)
    val dirty = changed or (if (composer.changed(label)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val typographyKey = ScaffoldHelper.typography
        val labelStyle = (composer.consume(typographyKey) as TypographyStyles).text14
        val semiBold = Weight.semiBold
        val fontSize = (composer.consume(typographyKey) as TypographyStyles).text14.spanStyle.fontSize
        composer.consume(ScaffoldHelper.textMetrics)
        ComposeOps.checkTextUnit(fontSize)
        // The unit-type byte above the low 32 bits of fontSize is masked out and passed along with
        // the scaled size, so the line height keeps the same unit. dirty & 0xe hands label's slot
        // to the text call so that it can skip its own comparison.
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.copy(labelStyle, 0L, 0L, semiBold, null, null, 0L, 0L, 0, 0, TextUnits.times(1.2f, fontSize, 0xff00000000L and fontSize), null, null,
                16646139), composer, dirty and 0xe, 0, 131070)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextRestart(4, changed, label)
    }
}

/** The section title that the composable singletons show above a row: SectionLabel under its caller's name. */
fun SectionTitle(title: String, composer: Composer, changed: Int) = SectionLabel(title, composer, changed)

/**
 * Full-screen onboarding step. A centred column with 32 dp padding holds an inner column with the
 * title and message, which fades with textAlpha, then a button at least 160 dp wide, which fades
 * with buttonAlpha. Both fades aim at 1 only once the remembered visible state holds true; while
 * it is null or false, they aim at 0. The visible state, the updated onAppear and onLifecycle
 * states and the layout callback all meet in remembered blocks below. The seven parameters fill
 * dirty slots 0 to 6 in declared order.
 */
fun OnboardingPage(title: String, message: String, buttonLabel: String, onAppear: () -> Any?, onContinue: () -> Any?, onLifecycle: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(1253279223)
    var dirty: Int
    // A slot the caller already filled in changed is taken as given. The comparison runs only when
    // the caller left that slot at 0.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(message)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(buttonLabel)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAppear)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onContinue)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLifecycle)) 131072 else 65536)
    }
    val dirty2 = if ((0x180000 and changed) == 0) dirty or (if (composer.changed(modifier)) 1048576 else 524288) else dirty
    // 0x92493 covers bit 0 and the "unchanged" bit of each of the seven slots. 599186 is the same
    // mask without bit 0, which is what dirty holds when every slot reads unchanged.
    if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x92493) != 599186)) {
        // The effects below capture these returned states rather than the lambdas. Their
        // remembered blocks are rebuilt only when composer.changed reports a different state
        // object.
        val lifecycleState = ResourceOps.rememberUpdated(onLifecycle, composer)
        val appearState = ResourceOps.rememberUpdated(onAppear, composer)
        val lifecycleChanged = composer.changed(lifecycleState)
        var lifecycleBlock = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        if (lifecycleChanged || lifecycleBlock == empty) {
            lifecycleBlock = StateReader(lifecycleState, 8)
            composer.updateRememberedValue(lifecycleBlock)
        }
        val disposeBlock = lifecycleBlock as (Any?) -> Any?
        EffectOps.disposableEffect(UnitValue.instance, disposeBlock, composer)
        var visibleHolder = composer.rememberedValue()
        // The visible flag starts as null, so neither fade begins until something writes true or
        // false into it.
        if (visibleHolder == empty) {
            visibleHolder = ResourceOps.mutableState(null)
            composer.updateRememberedValue(visibleHolder)
        }
        val visibleState: State<Any?> = visibleHolder as MutableState<Any?>
        val visible = visibleState.value as Boolean?
        val visibleValue: Any = true
        // Example: a visible value of null or false gives both fades a target of 0, and true gives
        // 1. The text tween is given 400 and 0 as its first two arguments and the button tween 250
        // and 250, so the two fades are timed differently.
        val textTarget = if (EffectOps.areEqual(visible, visibleValue)) 1.0f else 0.0f
        val textAlpha = FloatAnimations.animateFloat(textTarget, LayoutOps.tween(400, 0, null, 6), "onboardingText", composer, 3120, 20)
        val buttonAlpha = FloatAnimations.animateFloat(if (!EffectOps.areEqual(visibleState.value as Boolean?, visibleValue)) 0.0f else 1.0f, LayoutOps.tween(250, 250, null, 4),
            "onboardingButton", composer, 3120, 20)
        val visibleKey = visibleState.value as Boolean?
        val statesChanged = composer.changed(lifecycleState) or composer.changed(appearState)
        var visibilityBlock = composer.rememberedValue()
        if (statesChanged || visibilityBlock == empty) {
            // VisibilityEffect receives the visible state and both updated states. Because
            // launchedEffect is keyed on visibleKey, the effect is cancelled and restarted each
            // time the flag's value changes.
            visibilityBlock = VisibilityEffect(visibleState, lifecycleState, appearState, null, 14)
            composer.updateRememberedValue(visibilityBlock)
        }
        EffectOps.launchedEffect(visibilityBlock as (Any?, Any?) -> Any?, composer, visibleKey)
        val filled = modifier.then(SizeModifiers.fillMaxSize)
        var positionBlock = composer.rememberedValue()
        if (positionBlock == empty) {
            // PositionTracker is remembered once with the visible state and receives the column's
            // coordinates on layout.
            positionBlock = PositionTracker(visibleState, 7)
            composer.updateRememberedValue(positionBlock)
        }
        // onLayout is placed before the 32 dp padding, so the coordinates it reports are those of
        // the full-size area, not of the padded content.
        val padded = LayoutOps.padding(ModifierEvents.onLayout(filled, positionBlock as (LayoutCoordinates) -> Unit), 32.0f)
        val centerHorizontally = CommonValues.centerHorizontally
        val policy = Columns.policy(LayoutSupport.centerArrangement, centerHorizontally, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, padded)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        ComposeOps.set(setPolicy, composer, policy)
        val setLocals = NodeSetters.setLocals
        ComposeOps.set(setLocals, composer, locals)
        val setKeyHash = NodeSetters.setKeyHash
        ComposeOps.set(setKeyHash, composer, keyHash)
        val applyKeyHash = NodeSetters.applyKeyHash
        ComposeOps.applyHash(composer, applyKeyHash)
        val setModifier = NodeSetters.setModifier
        ComposeOps.set(setModifier, composer, materialized)
        val textAlphaChanged = composer.changed(textAlpha)
        var textLayerBlock = composer.rememberedValue()
        // The alpha layer block is remembered and is rebuilt only when composer.changed reports a
        // different textAlpha object.
        if (textAlphaChanged || textLayerBlock == empty) {
            textLayerBlock = AlphaLayer(textAlpha, 3)
            composer.updateRememberedValue(textLayerBlock)
        }
        val textLayer = textLayerBlock as (Any?) -> Any?
        val emptyModifier = EmptyModifier.instance
        val textColumnModifier = Composables.layer(emptyModifier, textLayer)
        val textPolicy = Columns.policy(LayoutSupport.topArrangement, centerHorizontally, composer, 48)
        val textKeyHash = composer.compoundKeyHash.hashCode()
        val textLocals = composer.currentLocals()
        val textMaterialized = LayoutSupport.materializeModifier(composer, textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(setPolicy, composer, textPolicy)
        ComposeOps.set(setLocals, composer, textLocals)
        SupportOps.setKeyHashWith(textKeyHash, composer, setKeyHash, composer, applyKeyHash)
        ComposeOps.set(setModifier, composer, textMaterialized)
        var semanticsBlock = composer.rememberedValue()
        if (semanticsBlock == empty) {
            semanticsBlock = SemanticsBlock(10)
            composer.updateRememberedValue(semanticsBlock)
        }
        val titleModifier = SemanticsOps.semantics(emptyModifier, false, semanticsBlock as (Any?) -> Any?)
        val colorsKey = ScaffoldHelper.colors
        val titleColor = (composer.consume(colorsKey) as ThemeColors).onSurface
        val typographyKey = ScaffoldHelper.typography
        val display = (composer.consume(typographyKey) as TypographyStyles).heading32
        val medium = (composer.consume(ScaffoldHelper.fonts) as AppFonts).medium
        val fontSize = ComposeOps.sp(36)
        val lineHeight = ComposeOps.sp(36)
        // The title restyles heading32 with both the size and the line height set to 36 sp and the
        // medium font. dirty2 & 0xe passes title's slot to the text call.
        val headingStyle = TextStyle.copy(display, 0L, fontSize, null, null, medium, ComposeOps.spOf(0.36), 0L, 0, 0, lineHeight, null, null, 16645981)
        Texts.text(title, titleModifier, titleColor, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, headingStyle, composer, dirty2 and 0xe, 0, 130040)
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0f))
        val messageColor = (composer.consume(colorsKey) as ThemeColors).onSurface
        val caption = (composer.consume(typographyKey) as TypographyStyles).text12
        // (dirty2 >> 3) & 0xe moves message from slot 1 into the text call's slot 0.
        Texts.text(message, null, messageColor, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, caption, composer, (dirty2 shr 3) and 0xe, 0,
            130042)
        // Closes the inner faded column. The 32 dp spacer and the button belong to the outer
        // column, which the later end(true) closes.
        composer.end(true)
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 32.0f))
        val buttonWidth = SizeModifiers.widthIn(emptyModifier, 160.0f, 0.0f, 2)
        val buttonAlphaChanged = composer.changed(buttonAlpha)
        var buttonLayerBlock = composer.rememberedValue()
        if (buttonAlphaChanged || buttonLayerBlock == empty) {
            buttonLayerBlock = AlphaLayer(buttonAlpha, 4)
            composer.updateRememberedValue(buttonLayerBlock)
        }
        val buttonModifier = Composables.layer(buttonWidth, buttonLayerBlock as (Any?) -> Any?)
        val primary = ButtonStyle.primary
        val padding = ButtonPadding.instance
        // (dirty2 >> 12) & 0xe moves onContinue from slot 4 (bits 13 to 15) into the button's slot
        // 0. The button's label is a remembered composable lambda over buttonLabel.
        Buttons.button(onContinue, buttonModifier, false, null, primary, ButtonMetrics(48.0f, 12.0f, 12.0f, 20.0f, 20.0f), padding,
            Composables.rememberLambda(-769092820, LabelContent(6, buttonLabel), composer), composer, ((dirty2 shr 12) and 0xe) or 0xd86000, 12)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block replays all seven arguments and changed through ParameterizedInvoker,
        // cast to the (Composer, Int) form the scope expects.
        scope.updateBlock = ParameterizedInvoker(title, message, buttonLabel, onAppear, onContinue, onLifecycle, modifier, changed) as (androidx.compose.runtime.Composer, Int) -> Unit
    }
}

/**
 * Wraps OnboardingPage with resource strings; the message is formatted with the string behind
 * resource.nameRes. Its own dirty slots are resource 0, onAppear 1, onContinue 2, onLifecycle 3
 * and modifier 4, and the skip mask 0x2493 leaves slot 3 out.
 */
fun NamedOnboardingPage(resource: NamedResource, onAppear: () -> Any?, onContinue: () -> Any?, onLifecycle: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(331421787)
    val dirty = changed or (if (composer.changed(resource)) 4 else 2) or (if (composer.changedInstance(onAppear)) 32 else 16) or (if (composer.changedInstance(onContinue)) 256 else 128) or (if (composer.changed(modifier)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Shifting left by 6 moves slots 1 to 4 up to slots 3 to 6, where OnboardingPage expects
        // onAppear, onContinue, onLifecycle and modifier. 0x3ffc00 keeps bits 10 to 21, which are
        // exactly those four slots, so the page compares its three strings itself.
        OnboardingPage(StringResources.string(2131952671, composer), StringResources.formattedString(2131952667, arrayOf<Any?>(StringResources.string(resource.nameRes, composer)), composer), StringResources.string(2131952668, composer), onAppear,
            onContinue, onLifecycle, modifier, composer, (dirty shl 6) and 0x3ffc00)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(resource, onAppear, onContinue, onLifecycle, modifier, changed)
    }
}

/**
 * The same page with fixed resource strings. Its dirty slots are onAppear 0, onContinue 1 and
 * modifier 3. Slot 2, onLifecycle, carries only what the caller passed in changed.
 */
fun DefaultOnboardingPage(onAppear: () -> Any?, onContinue: () -> Any?, onLifecycle: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-127261890)
    val dirty = (if (composer.changedInstance(onAppear)) 4 else 2) or changed or (if (composer.changedInstance(onContinue)) 32 else 16) or (if (composer.changed(modifier)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Shifting left by 9 moves onAppear to slot 3, onContinue to slot 4, onLifecycle to slot 5
        // and modifier to slot 6, matching OnboardingPage's layout.
        OnboardingPage(StringResources.string(2131952670, composer), StringResources.string(2131952669, composer), StringResources.string(2131952148, composer), onAppear, onContinue, onLifecycle, modifier, composer,
            0x3ffc00 and (dirty shl 9))
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CallbacksRestart(onAppear, onContinue, onLifecycle, modifier, changed, 6)
    }
}

/**
 * A text field filling the available size and tied to focusRequester. Its decoration,
 * SearchFieldDecoration, receives the state, a two-part hint and action. Input text uses body12 in
 * the onSurface color with the regular font, normal weight and 1.2 times line height, and the hint
 * copies that style in the primary color. Focus changes are read from an interaction source and
 * passed to onFocus by a launched effect.
 */
fun SearchField(state: InputState, focusRequester: FocusRequester, action: IconAction, onFocus: () -> Any?, onValueChange: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(-652579809)
    var dirty = (if (composer.changed(state)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(focusRequester)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(action)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFocus)) 2048 else 1024)
    }
    val dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onValueChange)) 16384 else 8192) else dirty) or (if (composer.changed(modifier)) 131072 else 65536)
    if (composer.shouldExecute(dirty2 and 1, (0x12493 and dirty2) != 74898)) {
        composer.startReplaceGroup(-63962263)
        // The hint is the first string, followed by a space and the second string inside a span
        // with FontStyle(1), the labelSmall size and a 0.5 baseline shift.
        val builder = AnnotatedString.Builder()
        builder.append(StringResources.string(2131952034, composer))
        composer.startReplaceGroup(-63958152)
        val styleIndex = builder.pushStyle(SpanStyleData(0L, ThemeAccess.typography(composer).text12.spanStyle.fontSize, null, FontStyle(1), null, null, null, 0L, BaselineShift(0.5f), null, null,
            0L, null, null, 65269))
        try {
            builder.append(" ")
            builder.append(StringResources.string(2131952039, composer))
        } finally {
            // pop runs in finally, so the style pushed above is closed even if building the
            // strings throws, and the builder's style stack stays balanced before build().
            builder.pop(styleIndex)
        }
        // The inner replace group closes before the outer one, matching the order in which they
        // were opened around the builder work.
        composer.end(false)
        val hint = builder.build()
        composer.end(false)
        val bodySmall = ThemeAccess.typography(composer).body12
        val regular = ThemeAccess.fonts(composer).regular
        val textColor = ThemeAccess.colors(composer).onSurface
        val normal = Weight.normal
        val fontSize = ThemeAccess.typography(composer).body12.spanStyle.fontSize
        TextUnits.check(fontSize, composer)
        val inputStyle = TextStyle.copy(bodySmall, textColor, 0L, normal, null, regular, 0L, 0L, 0, 0, TextUnits.times(1.2f, fontSize, fontSize and 0xff00000000L), null, null,
            16646106)
        val hintStyle = TextStyle.copy(inputStyle, ThemeAccess.colors(composer).primary, 0L, null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777214)
        val remembered = composer.rememberedValue()
        val empty = ComposerSentinels.empty
        val interactionSource = (if (remembered == empty) SupportOps.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
        val focusedState = InteractionStates.focused(interactionSource, composer)
        val focused = focusedState.value as Boolean
        // The focus block is rebuilt when the focused State object differs, or when onFocus's slot
        // (bits 10 to 12, mask 0x1c00) reads changed, which is 4 << 9 = 2048.
        val focusChanged = composer.changed(focusedState) or ((dirty2 and 0x1c00) == 2048)
        var focusBlock = composer.rememberedValue()
        if (focusChanged || focusBlock == empty) {
            focusBlock = FocusEffect(onFocus, focusedState, null, 4)
            composer.updateRememberedValue(focusBlock)
        }
        // Keyed on the current focused value, so FocusEffect restarts on each focus gain or loss.
        EffectOps.launchedEffect(focusBlock as (Any?, Any?) -> Any?, composer, focused)
        val defaults = KeyboardSettings.defaults
        val keyboard = KeyboardSettings.create()
        val cursorBrush = SolidBrush(ThemeAccess.colors(composer).primary)
        // The requester is attached after fillMaxSize on the caller's modifier. dirty2 & 0xe
        // passes state's slot, and (dirty2 >> 9) & 0x70 moves onValueChange from slot 4 into the
        // field's slot 1.
        TextFields.field(state, onValueChange, FocusModifiers.requester(modifier.then(SizeModifiers.fillMaxSize), focusRequester), false, inputStyle, keyboard, null, false, 5, 0, null, null, interactionSource, cursorBrush,
            Composables.rememberLambda(-678944228, SearchFieldDecoration(state, hint, hintStyle, action, 3), composer), composer,
            (dirty2 and 0xe) or 0x30000000 or ((dirty2 shr 9) and 0x70), 199680, 7576)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SearchFieldRestart(state, focusRequester, action, onFocus, onValueChange, modifier, changed)
    }
}

/**
 * Chooses the action card for the current screen state. ReadyState gets ReadyActions with
 * onPrimary and onSecondary, FailedState gets FailedActions with onReport, and PendingState gets
 * PendingActions with onRetry and onSecondary. EmptyState shows nothing, and any other state
 * throws. Each branch runs in its own replace group with its own key, so switching states replaces
 * the previous card's slots instead of reusing them.
 */
fun StateActions(state: ScreenState, onPrimary: () -> Any?, onSecondary: () -> Any?, onRetry: () -> Any?, onReport: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(128119610)
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or (if (composer.changedInstance(onPrimary)) 32 else 16) or (if (composer.changedInstance(onSecondary)) 256 else 128) or (if (composer.changedInstance(onRetry)) 2048 else 1024) or (if (composer.changedInstance(onReport)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (state is ReadyState) {
            composer.startReplaceGroup(-1414315965)
            // (dirty >> 3) & 0x7e moves onPrimary and onSecondary from slots 1 and 2 into the
            // child's slots 0 and 1.
            ReadyActions(onPrimary, onSecondary, composer, (dirty shr 3) and 0x7e)
            composer.end(false)
        } else if (state is FailedState) {
            composer.startReplaceGroup(-1414098407)
            // (dirty >> 12) & 0xe moves onReport from slot 4 into slot 0.
            FailedActions(onReport, composer, (dirty shr 12) and 0xe)
            composer.end(false)
        } else if (state is PendingState) {
            composer.startReplaceGroup(-1413959868)
            // onRetry moves from slot 3 to slot 0 by a shift of 9, and onSecondary from slot 2 to
            // slot 1 by a shift of 3.
            PendingActions(onRetry, onSecondary, composer, ((dirty shr 3) and 0x70) or ((dirty shr 9) and 0xe))
            composer.end(false)
        } else {
            if (state !is EmptyState) {
                throw ComposeErrors.unexpectedBranch(-1431098234, composer, false)
            }
            // An empty group is still opened and closed, so this branch keeps a group of its own
            // like the others.
            composer.startReplaceGroup(-1413753594)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(state, onPrimary, onSecondary, onRetry, onReport, changed, 7)
    }
}

/**
 * Wraps content in a card in the surface color. An outer box is inset 16 dp horizontally and
 * clipped to 16 dp rounded corners before the background is drawn. An inner column leaves 20 dp
 * above and 24 dp below the content. The two end(true) calls close the column and then the box, in
 * the reverse of their opening order.
 */
fun ActionCard(content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(799134472)
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val emptyModifier = EmptyModifier.instance
        val cardModifier = Backgrounds.background(ClipModifiers.clip(LayoutOps.paddingSymmetric(emptyModifier, 16.0f, 0.0f, 2), CornerShapes.rounded(16.0f)), (composer.consume(ScaffoldHelper.colors) as ThemeColors).surface, ShapeValues.rectangle)
        val policy = BoxPolicies.rememberBox(CommonValues.topCenter, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, cardModifier)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        ComposeOps.set(setPolicy, composer, policy)
        val setLocals = NodeSetters.setLocals
        ComposeOps.set(setLocals, composer, locals)
        val setKeyHash = NodeSetters.setKeyHash
        ComposeOps.set(setKeyHash, composer, keyHash)
        val applyKeyHash = NodeSetters.applyKeyHash
        ComposeOps.applyHash(composer, applyKeyHash)
        val setModifier = NodeSetters.setModifier
        ComposeOps.set(setModifier, composer, materialized)
        val columnModifier = LayoutOps.paddingEach(emptyModifier, 0.0f, 20.0f, 0.0f, 24.0f, 5)
        val columnPolicy = Columns.policy(LayoutSupport.topArrangement, CommonValues.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentLocals()
        val columnMaterialized = LayoutSupport.materializeModifier(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(setPolicy, composer, columnPolicy)
        ComposeOps.set(setLocals, composer, columnLocals)
        SupportOps.setKeyHashWith(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
        ComposeOps.set(setModifier, composer, columnMaterialized)
        content.invoke(composer, 6)
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ContentRestart(content, changed, 3)
    }
}

/**
 * A column filling the size. The title uses title18, bold, with the medium font and a line height
 * of 1.2 times its size. An 8 dp spacer follows, then the body in body12, normal weight, with the
 * medium font and a line height of 1.4 times; a 12 sp body gets 16.8 sp lines. Title uses slot 0
 * and body slot 1, passed on as dirty & 0xe and (dirty >> 3) & 0xe.
 */
fun TitleWithBody(title: String, body: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1631154232)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(body)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fillMaxSize = SizeModifiers.fillMaxSize
        val policy = Columns.policy(LayoutSupport.topArrangement, CommonValues.start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, fillMaxSize)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeSetters.setPolicy, composer, policy)
        ComposeOps.set(NodeSetters.setLocals, composer, locals)
        ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
        ComposeOps.applyHash(composer, NodeSetters.applyKeyHash)
        ComposeOps.set(NodeSetters.setModifier, composer, materialized)
        val titleMedium = ThemeAccess.typography(composer).title18
        val titleFont = ThemeAccess.fonts(composer).medium
        val bold = Weight.bold
        val titleColor = ThemeAccess.colors(composer).onSurface
        val titleSize = ThemeAccess.typography(composer).title18.spanStyle.fontSize
        TextUnits.check(titleSize, composer)
        Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.copy(titleMedium, titleColor, 0L, bold, null, titleFont, 0L, 0L, 0, 0, TextUnits.times(1.2f, titleSize, titleSize and 0xff00000000L), null, null,
                16646106), composer, dirty and 0xe, 0, 131070)
        Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.instance, 8.0f))
        val bodySmall = ThemeAccess.typography(composer).body12
        val bodyFont = ThemeAccess.fonts(composer).medium
        val normal = Weight.normal
        val bodyColor = ThemeAccess.colors(composer).onSurface
        val bodySize = ThemeAccess.typography(composer).body12.spanStyle.fontSize
        TextUnits.check(bodySize, composer)
        Texts.text(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.copy(bodySmall, bodyColor, 0L, normal, null, bodyFont, 0L, 0L, 0, 0, TextUnits.times(1.4f, bodySize, bodySize and 0xff00000000L), null, null,
                16646106), composer, (dirty shr 3) and 0xe, 0, 131070)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TwoTextRestart(title, body, changed, 1)
    }
}

/**
 * Shows ActionCard around a remembered ActionPairContent of kind 0 over onRetry and onSecondary.
 * ReadyActions builds the same content type with kind 1 and its own group keys.
 */
fun PendingActions(onRetry: () -> Any?, onSecondary: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1651934065)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onRetry)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSecondary)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        ActionCard(Composables.rememberLambda(-722327555, ActionPairContent(onRetry, onSecondary, 0), composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TwoActionRestart(onRetry, onSecondary, changed, 2)
    }
}

/**
 * Shows ActionCard around a remembered SingleActionContent over onReport. onReport is compared
 * only when the caller left its slot at 0.
 */
fun FailedActions(onReport: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-677848370)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onReport)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        ActionCard(Composables.rememberLambda(-148305888, SingleActionContent(onReport, 2), composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ActionRestart(onReport, changed, 6)
    }
}

/**
 * Same shape as PendingActions, with onPrimary and onSecondary and ActionPairContent of kind 1.
 */
fun ReadyActions(onPrimary: () -> Any?, onSecondary: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1342341566)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onPrimary)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSecondary)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        ActionCard(Composables.rememberLambda(1705656468, ActionPairContent(onPrimary, onSecondary, 1), composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TwoActionRestart(onPrimary, onSecondary, changed, 3)
    }
}

/**
 * Shows the item's content on ThemeAccess.surface. When the caller left slot 0 empty, bit 3 of
 * changed picks the comparison: clear uses equality through changed, and set uses identity through
 * changedInstance.
 */
fun ItemCard(item: TitledItem, composer: Composer, changed: Int) {
    composer.startRestartGroup(548895585)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        ThemeAccess.surface.show(Composables.rememberLambda(-2115412297, ItemContent(item), composer), composer, 54)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemRestart(item, changed, 7)
    }
}

/**
 * A column filling the width with 24 dp horizontal padding, vertically centred. The title uses
 * heading24, semi-bold, with a line height of 1.2 times its size. A 12 dp spacer follows, then the
 * description in body16 with a line height of 1.6 times; a 16 sp body gives 25.6 sp lines. Both
 * texts get fixed flags rather than slices of dirty.
 */
fun ItemDetails(item: TitledItem, composer: Composer, changed: Int) {
    composer.startRestartGroup(-542993274)
    val dirty = changed or (if (composer.changedInstance(item)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val padded = LayoutOps.paddingSymmetric(SizeModifiers.fillMaxWidth, 24.0f, 0.0f, 2)
        val policy = Columns.policy(LayoutSupport.centerArrangement, CommonValues.start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, padded)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeSetters.setPolicy, composer, policy)
        ComposeOps.set(NodeSetters.setLocals, composer, locals)
        ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
        ComposeOps.applyHash(composer, NodeSetters.applyKeyHash)
        ComposeOps.set(NodeSetters.setModifier, composer, materialized)
        val title = item.title
        val headline = ThemeAccess.typography(composer).heading24
        val semiBold = Weight.semiBold
        val titleColor = ThemeAccess.colors(composer).onSurface
        val titleSize = ThemeAccess.typography(composer).heading24.spanStyle.fontSize
        TextUnits.check(titleSize, composer)
        Texts.text(title, null, titleColor, 0L, semiBold, null, 0L, null, TextUnits.times(1.2f, titleSize, titleSize and 0xff00000000L), 0, false, 0, 0, null, headline, composer,
            1572864, 0, 128954)
        Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.instance, 12.0f))
        val description = item.description
        val body = ThemeAccess.typography(composer).body16
        val descriptionColor = ThemeAccess.colors(composer).onSurface
        val bodySize = ThemeAccess.typography(composer).body16.spanStyle.fontSize
        TextUnits.check(bodySize, composer)
        Texts.text(description, null, descriptionColor, 0L, null, null, 0L, null, TextUnits.times(1.6f, bodySize, bodySize and 0xff00000000L), 0, false, 0, 0, null, body,
            composer, 0, 0, 129018)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ItemContent(item, changed)
    }
}

/**
 * A box filling the size, with 44 passed to heightIn. Its background is outline-coloured with 16
 * dp rounded corners, under a surface-coloured layer of the same shape, and content is placed at
 * centre-start.
 */
fun ContentBox(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
    var currentModifier = modifier
    composer.startRestartGroup(-193587202)
    val dirty = changed or 6 or (if (composer.changedFloat(16.0f)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val heightModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxSize, 0.0f, 44.0f, 1)
        val colorsKey = ScaffoldHelper.colors
        val boxModifier = Backgrounds.layeredBackground(Backgrounds.background(heightModifier, (composer.consume(colorsKey) as ThemeColors).outline, CornerShapes.rounded(16.0f)), (composer.consume(colorsKey) as ThemeColors).surface, CornerShapes.rounded(16.0f))
        val policy = BoxPolicies.rememberBox(CommonValues.centerStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, boxModifier)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeSetters.setPolicy, composer, policy)
        ComposeOps.set(NodeSetters.setLocals, composer, locals)
        ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
        ComposeOps.applyHash(composer, NodeSetters.applyKeyHash)
        ComposeOps.set(NodeSetters.setModifier, composer, materialized)
        // content receives the shared box scope instance as its receiver.
        content.invokeIn(BoxScopeRef.instance, composer, 54)
        composer.end(true)
        currentModifier = EmptyModifier.instance
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BoxContentRestart(currentModifier, content, changed, 1)
    }
}

/**
 * A row filling the size and vertically centred. It shows a 100 dp image from iconRes, a 16 dp
 * gap, then the string for textRes in title18, onSurface, with a line height of 1.2 times its
 * size. Both ids are compared as plain ints through changedInt, and iconRes's slot is passed to
 * the painter lookup.
 */
fun FeatureRow(iconRes: Int, textRes: Int, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1800685675)
    val dirty = changed or (if (composer.changedInt(iconRes)) 4 else 2) or (if (composer.changedInt(textRes)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val fillMaxSize = SizeModifiers.fillMaxSize
        val policy = Rows.policy(LayoutSupport.startArrangement, CommonValues.centerVertically, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, fillMaxSize)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeSetters.setPolicy, composer, policy)
        ComposeOps.set(NodeSetters.setLocals, composer, locals)
        ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
        ComposeOps.applyHash(composer, NodeSetters.applyKeyHash)
        ComposeOps.set(NodeSetters.setModifier, composer, materialized)
        val emptyModifier = EmptyModifier.instance
        val imageModifier = SizeModifiers.size(emptyModifier, 100.0f)
        LayoutSupport.image(ResourceOps.painter(iconRes, dirty and 0xe, composer), null, imageModifier, null, null, 0.0f, null, composer, 440, 120)
        Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 16.0f))
        val text = StringResources.string(textRes, composer)
        val typographyKey = ScaffoldHelper.typography
        val titleMedium = (composer.consume(typographyKey) as TypographyStyles).title18
        val fontSize = (composer.consume(typographyKey) as TypographyStyles).title18.spanStyle.fontSize
        composer.consume(ScaffoldHelper.textMetrics)
        ComposeOps.checkTextUnit(fontSize)
        val lineHeight = TextUnits.times(1.2f, fontSize, 0xff00000000L and fontSize)
        Texts.text(text, null, (composer.consume(ScaffoldHelper.colors) as ThemeColors).onSurface, 0L, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, titleMedium, composer, 0, 0,
            129018)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FeatureRowRestart(iconRes, textRes, changed)
    }
}

/**
 * A column with 24 dp horizontal padding. It holds a centred bold heading, three FeatureRow
 * entries each pairing a fixed drawable with a fixed string, and a full-width button that runs
 * onStart with the default label. From top to bottom the spacers are 24, 32, 24, 24, 32 and 40 dp.
 */
fun FeatureIntroScreen(onStart: () -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1927228572)
    val dirty = changed or (if (composer.changedInstance(onStart)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fillMaxSize = SizeModifiers.fillMaxSize
        val padded = LayoutOps.paddingSymmetric(fillMaxSize, 24.0f, 0.0f, 2)
        val policy = Columns.policy(LayoutSupport.topArrangement, CommonValues.start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, padded)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeSetters.setPolicy, composer, policy)
        ComposeOps.set(NodeSetters.setLocals, composer, locals)
        ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
        ComposeOps.applyHash(composer, NodeSetters.applyKeyHash)
        ComposeOps.set(NodeSetters.setModifier, composer, materialized)
        val emptyModifier = EmptyModifier.instance
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 24.0f))
        val heading = StringResources.string(2131952682, composer)
        val typographyKey = ScaffoldHelper.typography
        val titleTypography = (composer.consume(typographyKey) as TypographyStyles).title20
        val fontSize = (composer.consume(typographyKey) as TypographyStyles).title20.spanStyle.fontSize
        composer.consume(ScaffoldHelper.textMetrics)
        ComposeOps.checkTextUnit(fontSize)
        val lineHeight = TextUnits.times(1.2f, fontSize, 0xff00000000L and fontSize)
        Texts.text(heading, fillMaxSize, (composer.consume(ScaffoldHelper.colors) as ThemeColors).onSurface, 0L, Weight.bold, null, 0L, TextAlignment(3), lineHeight, 0, false, 0, 0, null, titleTypography, composer,
            1572912, 0, 127928)
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 32.0f))
        // changed 0 gives FeatureRow no slot information, so it compares both ids itself.
        FeatureRow(2131231453, 2131952679, composer, 0)
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 24.0f))
        FeatureRow(2131231454, 2131952680, composer, 0)
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 24.0f))
        FeatureRow(2131231455, 2131952681, composer, 0)
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 32.0f))
        // onStart's slot passes straight into the button's slot 0 through dirty & 0xe.
        Buttons.button(onStart, fillMaxSize, false, null, null, null, null, ButtonLabels.defaultLabel, composer, (dirty and 0xe) or 0xc00030, 124)
        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 40.0f))
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ActionScreenRestart(onStart, changed, 5)
    }
}

/**
 * A row of up to two texts that share the width with weight 1 each. A non-null leftText is parsed
 * with link styles, shown in leftColor and made clickable to pass leftText to onTextClick. A
 * non-null rightText is shown the same way in rightColor but without a click. A null side emits
 * only an empty replace group, so the row's group layout stays the same whichever sides are
 * present.
 */
fun TextPairRow(leftText: String?, rightText: String?, leftColor: Long, rightColor: Long, onTextClick: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1002935453)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(leftText)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(rightText)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedLong(leftColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedLong(rightColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTextClick)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val fillMaxSize = SizeModifiers.fillMaxSize
        val policy = Rows.policy(LayoutSupport.startArrangement, CommonValues.centerVertically, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, fillMaxSize)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeSetters.setPolicy, composer, policy)
        ComposeOps.set(NodeSetters.setLocals, composer, locals)
        ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
        ComposeOps.applyHash(composer, NodeSetters.applyKeyHash)
        ComposeOps.set(NodeSetters.setModifier, composer, materialized)
        val weight: Float
        if (leftText != null) {
            composer.startReplaceGroup(-989585528)
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            val weightModifier = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // The click action is rebuilt when leftText's slot reads 4, when onTextClick's slot
            // reads 4 (16384 in bits 13 to 15), or when nothing has been remembered yet.
            val clickChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((0xe000 and dirty) == 16384) 1 else 0)
            var clickAction = composer.rememberedValue()
            if (clickChanged != 0 || clickAction == ComposerSentinels.empty) {
                clickAction = TextClickAction(onTextClick, leftText, 1)
                composer.updateRememberedValue(clickAction)
            }
            val clickModifier = UtilityOps.clickableSimple(15, clickAction as () -> Any?, weightModifier, null, false)
            val text = TextParsing.parse(DefaultColors.linkStyles(composer), leftText)
            val typographyKey = ScaffoldHelper.typography
            val label = (composer.consume(typographyKey) as TypographyStyles).text14
            val regular = (composer.consume(ScaffoldHelper.fonts) as AppFonts).regular
            val fontSize = (composer.consume(typographyKey) as TypographyStyles).text14.spanStyle.fontSize
            composer.consume(ScaffoldHelper.textMetrics)
            ComposeOps.checkTextUnit(fontSize)
            val lineHeight = TextUnits.times(1.2f, fontSize, fontSize and 0xff00000000L)
            weight = 1.0f
            // dirty & 0x380 hands leftColor's slot 2 straight to the same slot in annotatedText.
            Texts.annotatedText(text, clickModifier, leftColor, 0L, null, regular, 0L, lineHeight, 0, false, 0, 0, null, null, label, composer, dirty and 0x380, 0, 259960)
            composer.end(false)
        } else {
            weight = 1.0f
            composer.startReplaceGroup(-989126821)
            composer.end(false)
        }
        if (rightText != null) {
            composer.startReplaceGroup(-989066805)
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            val weightModifier = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val text = TextParsing.parse(DefaultColors.linkStyles(composer), rightText)
            val typographyKey = ScaffoldHelper.typography
            val label = (composer.consume(typographyKey) as TypographyStyles).text14
            val regular = (composer.consume(ScaffoldHelper.fonts) as AppFonts).regular
            val fontSize = (composer.consume(typographyKey) as TypographyStyles).text14.spanStyle.fontSize
            composer.consume(ScaffoldHelper.textMetrics)
            ComposeOps.checkTextUnit(fontSize)
            // (dirty >> 3) & 0x380 moves rightColor from slot 3 into slot 2.
            Texts.annotatedText(text, weightModifier, rightColor, 0L, null, regular, 0L, TextUnits.times(1.2f, fontSize, fontSize and 0xff00000000L), 0, false, 0, 0, null, null, label,
                composer, (dirty shr 3) and 0x380, 0, 259960)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-988641733)
            composer.end(false)
        }
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextPairRestart(leftText, rightText, leftColor, rightColor, onTextClick, changed)
    }
}

/**
 * Lays items out as two side-by-side halves: row i pairs items[i] with items[lastIndex / 2 + 1 +
 * i]. Example: five items give the rows (0, 3), (1, 4) and (2, none), and four items give (0, 2)
 * and (1, 3).
 */
fun SplitTextColumns(items: List<*>, leftColor: Long, rightColor: Long, onTextClick: (Any?) -> Any?, composer: Composer, changed: Int) {
    var currentLeftColor = leftColor
    var currentRightColor = rightColor
    composer.startRestartGroup(1414566497)
    // 0x90 marks both color slots as unchanged without comparing them.
    val dirty = changed or (if (composer.changed(items)) 4 else 2) or 0x90 or (if (composer.changedInstance(onTextClick)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startDefaults()
        val defaultsDirty: Int
        // Unless the restart is skipping defaults, both colors are replaced by
        // DefaultColors.textColor. In either case the color slots are then cleared from the mask.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            defaultsDirty = dirty and 0x3f0.inv()
        } else {
            currentLeftColor = DefaultColors.textColor(composer)
            currentRightColor = DefaultColors.textColor(composer)
            defaultsDirty = dirty and 0x3f0.inv()
        }
        composer.endDefaults()
        val fillMaxSize = SizeModifiers.fillMaxSize
        val policy = Columns.policy(LayoutSupport.topArrangement, CommonValues.start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, fillMaxSize)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeSetters.setPolicy, composer, policy)
        ComposeOps.set(NodeSetters.setLocals, composer, locals)
        ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
        ComposeOps.applyHash(composer, NodeSetters.applyKeyHash)
        ComposeOps.set(NodeSetters.setModifier, composer, materialized)
        composer.startReplaceGroup(-1628546262)
        // The last row index. An empty list has lastIndex -1, and -1 / 2 truncates to 0, so one
        // row with both sides null is still emitted.
        val half = LayoutSupport.lastIndex(items) / 2
        if (half >= 0) {
            var index = 0
            while (true) {
                // (defaultsDirty << 3) & 0xff80 moves onTextClick from slot 3 to TextPairRow's
                // slot 4 and keeps only slots 2 to 4. After the color slots were cleared, those
                // hold nothing else.
                TextPairRow(ListOps.elementOrNull(index, items) as String?, ListOps.elementOrNull(LayoutSupport.lastIndex(items) / 2 + index + 1, items) as String?, currentLeftColor, currentRightColor, onTextClick, composer,
                    (defaultsDirty shl 3) and 0xff80)
                if (index == half) {
                    break
                }
                index++
            }
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ListRestart(items, currentLeftColor, currentRightColor, onTextClick, changed, 1)
    }
}

/**
 * Pairs leftItems[i] with rightItems[i] for every index of leftItems. Right entries past the end
 * of rightItems become null, and extra right entries are not shown; an empty leftItems emits no
 * rows. Only leftColor is defaulted here: it is replaced by DefaultColors.textColor unless
 * defaults are skipped, while rightColor is compared and used as passed.
 */
fun PairedTextColumns(leftItems: List<*>, rightItems: List<*>, leftColor: Long, rightColor: Long, onTextClick: (Any?) -> Any?, composer: Composer, changed: Int) {
    var currentLeftColor = leftColor
    composer.startRestartGroup(-1688965145)
    val dirty = changed or (if (composer.changed(leftItems)) 4 else 2) or (if (composer.changed(rightItems)) 32 else 16) or 0x80 or (if (composer.changedLong(rightColor)) 2048 else 1024) or (if (composer.changedInstance(onTextClick)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.startDefaults()
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            defaultsDirty = dirty and 0x380.inv()
        } else {
            currentLeftColor = DefaultColors.textColor(composer)
            defaultsDirty = dirty and 0x380.inv()
        }
        composer.endDefaults()
        val fillMaxSize = SizeModifiers.fillMaxSize
        val policy = Columns.policy(LayoutSupport.topArrangement, CommonValues.start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = LayoutSupport.materializeModifier(composer, fillMaxSize)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposeOps.set(NodeSetters.setPolicy, composer, policy)
        ComposeOps.set(NodeSetters.setLocals, composer, locals)
        ComposeOps.set(NodeSetters.setKeyHash, composer, keyHash)
        ComposeOps.applyHash(composer, NodeSetters.applyKeyHash)
        ComposeOps.set(NodeSetters.setModifier, composer, materialized)
        composer.startReplaceGroup(-799845332)
        val last = LayoutSupport.lastIndex(leftItems)
        if (last >= 0) {
            var index = 0
            while (true) {
                // The slots already line up with TextPairRow's, so no shift is needed. 0xff80
                // passes the rightColor and onTextClick slots, and leftColor's slot was cleared
                // above.
                TextPairRow(ListOps.elementOrNull(index, leftItems) as String?, ListOps.elementOrNull(index, rightItems) as String?, currentLeftColor, rightColor, onTextClick, composer, 0xff80 and defaultsDirty)
                if (index == last) {
                    break
                }
                index++
            }
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PairedListRestart(leftItems, rightItems, currentLeftColor, rightColor, onTextClick, changed)
    }
}

/**
 * Double-checked lazy creation. The volatile read skips the lock once INSTANCE is set. Under the
 * lock INSTANCE is read again, so only the first caller builds an instance from context and
 * PreferencesHelper.getInstance(context). removeCachedToken is called once, on the instance just
 * built and stored.
 */
fun getInstance(context: Context): PlayIntegrityTokenManager? {
    val instance = INSTANCE
    if (instance == null) {
        return synchronized(lock) {
            var current = INSTANCE
            if (current == null) {
                current = TokenManagerFactory.create(context, PreferencesHelper.getInstance(context))
                INSTANCE = current
                current.removeCachedToken()
            }
            current
        }
    }
    return instance
}

/**
 * Reads the editor theme's paragraph and body styles and builds a new EditorStyle on every call.
 * Only the link handler is remembered, and it is rebuilt when the link opener or URI handler
 * instance changes. When the editor colors give a specified text color, body is copied with that
 * color and the colors' highlight; otherwise only the highlight is applied and body keeps its own
 * color. Only the span part of the resulting text style is kept.
 */
fun rememberEditorStyle(composer: Composer): EditorStyle {
    composer.startReplaceGroup(984527804)
    val themeKey = EditorLocals.theme
    val paragraph = (composer.consume(themeKey) as EditorTheme).paragraph
    val body = (composer.consume(themeKey) as EditorTheme).body
    composer.startReplaceGroup(456429260)
    val colorsKey = EditorLocals.colors
    val textStyle: TextStyle
    if (!ColorCompare.equal((composer.consume(colorsKey) as EditorColors).textColor, ColorValues.unspecified)) {
        composer.startReplaceGroup(-382276638)
        textStyle = TextStyle.copy(body, (composer.consume(colorsKey) as EditorColors).textColor, 0L, null, null, null, 0L, (composer.consume(colorsKey) as EditorColors).highlight, 0, 0, 0L, null, null,
            16775166)
        composer.end(false)
    } else {
        composer.startReplaceGroup(-382094110)
        textStyle = TextStyle.copy(body, 0L, 0L, null, null, null, 0L, (composer.consume(colorsKey) as EditorColors).highlight, 0, 0, 0L, null, null, 16775167)
        composer.end(false)
    }
    val spanStyle = textStyle.spanStyle
    composer.end(false)
    val settings = composer.consume(EditorLocals.settings) as TextSettings
    val linkOpener = composer.consume(EditorLocals.linkOpener) as LinkOpener
    val uriHandler = composer.consume(PlatformLocals.uriHandler) as UriHandler
    composer.startReplaceGroup(-1633490746)
    val handlersChanged = composer.changedInstance(linkOpener) or composer.changedInstance(uriHandler)
    var cached = composer.rememberedValue()
    if (handlersChanged || cached == ComposerSentinels.empty) {
        cached = LinkHandler(linkOpener, uriHandler)
        composer.updateRememberedValue(cached)
    }
    val linkHandler = cached as LinkHandler
    composer.end(false)
    val style = EditorStyle()
    style.paragraph = paragraph
    style.span = spanStyle
    style.settings = settings
    style.linkHandler = linkHandler
    // Closes the outermost replace group opened at entry. Every group here nests strictly, so an
    // early return would leave groups open.
    composer.end(false)
    return style
}

/**
 * Returns at once if the lifecycle is already at least STARTED; otherwise it suspends until
 * StartedObserver resumes it. The observer is stored before it is added, so the finally block can
 * remove it whether the wait ends by resumption, cancellation or an exception.
 */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState().isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startedObserver = StartedObserver(continuation)
            observer = startedObserver
            lifecycle.addObserver(startedObserver)
        }
    } finally {
        val registered = observer
        if (registered != null) {
            lifecycle.removeObserver(registered)
        }
    }
}

/**
 * Cancels name together with every id that DependencyQueries.dependentsOf returns for it. The
 * states of all ids are read first. Only ids whose state is present and not finished get a
 * CancelStateUpdate, each in its own blocking database call. Afterwards only name itself is handed
 * to the processor and to each scheduler.
 */
fun cancelWorkByNameInternal(controller: WorkManagerImpl, name: String) {
    val database: WorkDatabase = controller.workDatabase
    val workSpecStore: WorkSpecDao = database.workSpecDao()
    val dependencyStore: DependencyDao = database.dependencyDao()
    val ids = LayoutSupport.toArrayList(arrayOf(name))
    ids.addAll(DependencyQueries.dependentsOf(dependencyStore, name) as Collection<*>)
    val unfinished = ArrayList<Any?>()
    val size = ids.size
    var index = 0
    while (index < size) {
        val id = ids[index]
        index++
        val state = workSpecStore.getState(id as String)
        // A missing state counts as nothing to cancel.
        if (if (state != null) !state.isFinished() else false) {
            unfinished.add(id)
        }
    }
    val cancelStore: WorkSpecDao = controller.workDatabase.workSpecDao()
    val unfinishedSize = unfinished.size
    var position = 0
    while (position < unfinishedSize) {
        val id = unfinished[position]
        position++
        val workSpecId = id as String
        UtilityOps.runDbBlocking(cancelStore.database, false, true, CancelStateUpdate(25, workSpecId))
    }
    val processor = controller.processor
    run {
        CommonValues.logger()
        // The processor is asked to stop and cancel by name only after the database updates above
        // have run.
        processor.stopAndCancelWork(name, 1)
    }
    // Each registered scheduler is told to cancel name, in list order.
    for (scheduler in controller.schedulers as List<androidx.work.impl.Scheduler>) {
        scheduler.cancel(name)
    }
}

/**
 * Wraps source in an ActionAdapter and returns what chain.append gives back.
 */
fun withActionAdapter(chain: ActionChain, source: ActionSource): ActionChain {
    return chain.append(ActionAdapter(source))
}

/**
 * Copies in 8 KB chunks until read returns -1, counting the bytes written; a read of 0 writes
 * nothing and loops again. Neither stream is closed or flushed. Example: 20000 bytes read in full
 * chunks arrive as 8192, 8192 and 3616, and the result is 20000.
 */
@Throws(IOException::class)
fun copyTo(input: InputStream, output: OutputStream): Long {
    val buffer = ByteArray(8192)
    var read = input.read(buffer)
    var total = 0L
    while (read >= 0) {
        output.write(buffer, 0, read)
        total += read.toLong()
        read = input.read(buffer)
    }
    return total
}

/**
 * Named only by ComposableLambdaWrapper kinds 12 and 14, which nothing builds: the modifier with a click
 * action for a widget row; no body known.
 */
fun withAction(modifier: androidx.compose.ui.Modifier, action: CaseLambda): androidx.compose.ui.Modifier =
    throw UnsupportedOperationException("withAction (ComposableLambdaWrapper kinds 12 and 14): no body known")

/**
 * Named only by ComposeBlockLambda2 kind 5, which nothing builds: the content it recomposes with its
 * counter (a ScanCounter, which has no source in the tree), two actions and a result callback; no body known.
 */
fun ResultContent(
    counter: Any?,
    onFirst: Function0<*>?,
    onSecond: Function0<*>?,
    onResult: Function1<*, *>?,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
): Unit = throw UnsupportedOperationException("ResultContent (ComposeBlockLambda2 kind 5): no body known")

/**
 * Named only by ComposeBlockLambda2 kind 7, which nothing builds: the content it recomposes with its
 * switch state and four actions; no body known.
 */
fun StateSwitch(
    state: SwitchState?,
    firstAction: Function0<*>?,
    secondAction: Function0<*>?,
    thirdAction: Function0<*>?,
    fourthAction: Function0<*>?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int
): Unit = throw UnsupportedOperationException("StateSwitch (ComposeBlockLambda2 kind 7): no body known")
