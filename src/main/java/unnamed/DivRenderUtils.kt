/*
 * Builds, compares and resolves rendering values, and also serves as the abstract base for two
 * kinds of subclass: curve fits that evaluate values over time, and visitors that walk a Div node
 * tree. The companion object holds standalone helpers: box and list-item builders, coroutine
 * bridges, bitmap conversion, credential error mapping, gradient and border handling, Compose and
 * Glance composables, and persistence of stored variables as JSON records. Gradients resolve
 * through toGradientBrush or toGradientBrushBorder into buildColorStops. Tree walking runs from
 * visitEntries to visitNode, which dispatches to visitDefault, visitFragment, visitRowNode or
 * visitPlaceholder. Those reach visitNodes, which calls visitLeaf on the parent and then recurses
 * into each child with its own path and resolver. The composables depend on Compose's positional
 * slot table, so their rememberedValue and updateRememberedValue calls must keep their order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.MutableState

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.TransactionTooLargeException
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.constraintlayout.widget.ConstraintLayout
import org.json.JSONObject
import ru.yandex.translate.core.quicktr.copydrop.FastTrTileService
import ru.yandex.translate.ui.activities.QuickTrActivity
import java.nio.ByteBuffer
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import kotlin.Lazy
import kotlinx.serialization.json.Json
import unnamed.uih.FocusListener
import androidx.glance.GlanceModifier
import unnamed.divstore.DivHostView
import unnamed.divstore.StoredValue
import unnamed.divstore.StoredArray
import unnamed.divstore.StoredBoolean
import unnamed.divstore.StoredDict
import unnamed.divstore.StoredNumber
import unnamed.divstore.StoredInteger
import unnamed.divstore.StoredString
import unnamed.divstore.StoredColor
import unnamed.divstore.StoredUrl
import unnamed.divstore.StoreScope
import unnamed.divstore.ScopeCodes
import unnamed.divstore.StorageHolder
import unnamed.divstore.RecordStore
import unnamed.divstore.Record
import unnamed.divstore.StoredRecord
import unnamed.divstore.StoreBackend
import unnamed.divstore.Holder
import unnamed.divstore.RecordWriter
import unnamed.divstore.DbStatement
import unnamed.divstore.StorageDatabase
import unnamed.smallkt.ActionRowContent
import unnamed.smallkt.ButtonRow
import unnamed.smallkt.Corners
import unnamed.smallkt.FlowBlock
import unnamed.smallkt.InputModifiers
import unnamed.smallkt.InsetsModifiers
import unnamed.smallkt.Palette
import unnamed.smallkt.ViewEffect
import kotlinx.coroutines.CancellableContinuationImpl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import coil.size.Size
import kotlin.reflect.KFunction
import androidx.compose.foundation.gestures.Orientation
import com.google.common.util.concurrent.ListenableFuture
import java.io.OutputStream
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.internal.JsonToJavaStreamWriter
import kotlinx.serialization.SerializationStrategy
import coil.util.ImageLoaderOptions
import coil.ImageLoader
import coil.request.DefaultRequestOptions
import androidx.compose.ui.graphics.Shape
import kotlin.coroutines.Continuation

/**
 * The abstract members belong to the fits that createCurveFit returns. The open visit methods give
 * a subclass a full default walk, so overriding visitLeaf alone is enough to see every node type
 * that visitNode handles.
 */
abstract class DivRenderUtils {

    companion object {
        /**
         * Gives the same result as packFloatFlags; see the worked example there.
         */
        fun packFloatBits(ordinal: Float, attachedHost: Boolean, destroyed: Boolean): Long = packFloatFlags(ordinal, attachedHost, destroyed)

        /**
         * Writes the whole box into a buffer sized up front, so the sizes summed into boxSize must
         * match the puts below exactly, or ByteBuffer throws BufferOverflowException. Example: no
         * kids and 10 data bytes give 32 + 0 + 10 = 42 bytes. Two kids and no data give 32 + 4 +
         * 32 = 68 bytes.
         */
        fun buildPsshBox(uuid: UUID, kids: Array<UUID>?, data: ByteArray?): ByteArray {
            val dataSize = data?.size ?: 0
            val headerSize = 8 + 24 // box header (8) + version/flags (4) + systemId (16) + dataSize (4)
            // Null kids add nothing. An empty array still adds the 4-byte count and writes a count
            // of zero, and it also selects version 1.
            val kidsSize = kids?.let { 4 + it.size * 16 } ?: 0
            val boxSize = headerSize + kidsSize + dataSize

            val buffer = ByteBuffer.allocate(boxSize)
            buffer.putInt(boxSize)
            buffer.putInt(0x70737368) // 'pssh'

            // Version 1 if kids are present, otherwise version 0
            val version = if (kids != null) 1 else 0
            // The version sits in the top byte of the 32-bit full-box word and the 24 flag bits
            // stay zero, so version 1 writes 0x01000000.
            buffer.putInt(version shl 24) // fullbox version and flags (0)

            // System ID
            buffer.putLong(uuid.mostSignificantBits)
            buffer.putLong(uuid.leastSignificantBits)

            // Key IDs (if version 1)
            kids?.let { ids ->
                buffer.putInt(ids.size)
                // Each key id takes 16 bytes, most significant half first. ByteBuffer defaults to
                // big-endian, so the bytes appear in UUID order.
                for (kid in ids) {
                    buffer.putLong(kid.mostSignificantBits)
                    buffer.putLong(kid.leastSignificantBits)
                }
            }

            // Data
            if (data != null && data.isNotEmpty()) {
                buffer.putInt(data.size)
                buffer.put(data)
            } else {
                // Null data and empty data both end in a zero length field, which matches the 0
                // that dataSize takes in either case.
                buffer.putInt(0)
            }

            // array() returns the buffer's own backing array, filled to exactly boxSize bytes.
            return buffer.array()
        }

        /**
         * Copies the three builders into new SpannableString values, so later edits to the
         * builders do not reach the item. The item has kind 13, takes start, end and payload
         * unchanged, and keeps style in groupPosition.
         */
        @JvmStatic
        fun buildSpannedItem(
            text: SpannableStringBuilder,
            start: Int?,
            end: Int?,
            subtitle: SpannableStringBuilder,
            caption: SpannableStringBuilder,
            style: Int,
            payload: ItemPayload?
        ): ResultItem {
            val textString = SpannableString.valueOf(text)
            val subtitleString = SpannableString.valueOf(subtitle)
            val captionString = SpannableString.valueOf(caption)
            val item = ResultItem(13, textString, null, subtitleString, captionString, start, end, payload)
            item.groupPosition = style
            return item
        }

        /**
         * Builds a kind 12 item that holds only the text and the child list, passed through even
         * when null, and starts expanded.
         */
        @JvmStatic
        fun buildSpannedListItem(text: SpannableStringBuilder, items: ArrayList<*>?): ResultItem {
            val item = ResultItem(12, SpannableString.valueOf(text), items, null, null, null, null, null)
            item.expanded = true
            return item
        }

        /**
         * Bridges a ListenableFuture into a suspend call. A future that is already done returns
         * its value at once without suspending. Otherwise the call suspends on a cancellable
         * continuation, and a listener on the future resumes it on whichever thread completes the
         * future, through ImmediateExecutor. The return value is either the future's value or the
         * suspension marker from getResult, as the suspend-function contract requires.
         */
        fun awaitFuture(future: ListenableFuture<*>, continuation: Continuation<Any?>): Any? {
            try {
                if (future.isDone) {
                    return FutureValues.getUninterruptibly(future)
                }
            } catch (e: ExecutionException) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                // With no cause there is nothing to unwrap. NullPointerException is thrown instead,
                // with its stack trace trimmed by sanitizeStackTrace.
                val error = NullPointerException()
                RuntimeHelpers.sanitizeStackTrace(error, RuntimeHelpers::class.java.name)
                throw error
            }
            // Intercepting the continuation makes the resume go through the coroutine's dispatcher
            // rather than run on the future's thread.
            val cancellable = CancellableContinuationImpl(ContinuationUtils.intercepted(continuation), 1)
            // If the future finishes between the isDone check and this line, the listener runs at
            // once on this thread, and getResult then returns the value instead of suspending.
            future.addListener(FutureCompletion(future, cancellable, 1), ImmediateExecutor.INSTANCE)
            // If the coroutine is cancelled while waiting, FutureCanceller is run with this
            // future.
            cancellable.invokeOnCancellation(FutureCanceller(future, 11))
            return cancellable.getResult()
        }

        /**
         * Builds a kind 14 item with message as its only text. It starts expanded, and
         * errorContext is kept in groupPosition, the field buildSpannedItem uses for style.
         */
        @JvmStatic
        fun createErrorItem(errorContext: Int, message: String): ResultItem {
            val item = ResultItem(14, SpannableString.valueOf(message), null, null, null, null, null, null)
            item.expanded = true
            item.groupPosition = errorContext
            return item
        }

        /**
         * Reuses a BitmapDrawable's own bitmap when its config already matches and either an
         * inexact size is allowed or the scale to the target works out to exactly 1.0. Otherwise
         * it draws the drawable into a new bitmap. A null or HARDWARE config is treated as
         * ARGB_8888, both in the reuse check and for the new bitmap, because a Canvas cannot draw
         * into a hardware bitmap.
         */
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: Size,
            scaleMode: Int,
            allowInexactSize: Boolean
        ): Bitmap {
            // Return existing bitmap if suitable
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A reused bitmap is returned as is and stays shared with the drawable, so the
                // caller must not recycle or change it while the drawable is still in use.
                if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = Size.ORIGINAL
                    // Otherwise the bitmap is reused only when the scale to the target is exactly
                    // 1.0. With Size.ORIGINAL, the bitmap is compared with itself.
                    if (SharedUtils.scaleFactor(
                            width,
                            height,
                            if (RuntimeHelpers.areEqual(size, original)) bitmap.width else ImageSizes.toPx(size.width, scaleMode),
                            if (RuntimeHelpers.areEqual(size, original)) bitmap.height else ImageSizes.toPx(size.height, scaleMode),
                            scaleMode
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            val mutableDrawable = drawable.mutate()
            val supportedConfigs = ImageSizes.supportedConfigs
            // The size is read from the bitmap when there is one, and from the intrinsic size
            // otherwise; the intrinsic size can be -1 for drawables that have none.
            val width = (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth
            val height = (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight
            // A missing width or height falls back to 512, so a drawable that reports -1 by -1 is
            // scaled from a 512 by 512 source.
            val realWidth = if (width > 0) width else 512
            val realHeight = if (height > 0) height else 512
            val original = Size.ORIGINAL
            val scale = SharedUtils.scaleFactor(
                realWidth,
                realHeight,
                if (RuntimeHelpers.areEqual(size, original)) realWidth else ImageSizes.toPx(size.width, scaleMode),
                if (RuntimeHelpers.areEqual(size, original)) realHeight else ImageSizes.toPx(size.height, scaleMode),
                scaleMode
            )
            // Example: a 100 by 50 source with a scale of 2.0 gives a 200 by 100 bitmap.
            // roundToInt takes fractional results to the nearest pixel.
            val scaledWidth = LayoutMath.roundToInt(realWidth * scale)
            val scaledHeight = LayoutMath.roundToInt(scale * realHeight)
            val bitmap = Bitmap.createBitmap(
                scaledWidth,
                scaledHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The bounds are copied field by field because setBounds below changes the same Rect
            // in place. Keeping only the Rect would lose the old values.
            val oldBounds = mutableDrawable.bounds
            val oldLeft = oldBounds.left
            val oldTop = oldBounds.top
            val oldRight = oldBounds.right
            val oldBottom = oldBounds.bottom
            mutableDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
            val canvas = Canvas(bitmap)
            mutableDrawable.draw(canvas)
            // Restores the original bounds, so the drawable still draws where it did wherever else
            // it is shown.
            mutableDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            return bitmap
        }

        // Maps a DOM exception type string to its credential error, or a generic one for unknown types
        fun toDomException(type: String, message: String?): CredentialError {
            try {
                // The fallback spec uses type index 26, the same index that the TYPE_UNKNOWN_ERROR
                // branch produces. Each known string maps to its own index, 0 to 28, in the order
                // listed.
                val fallback = DomExceptionSpec(DomExceptionType(26), null)
                val error: Exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" -> DomExceptionFactory.create(DomExceptionType(0), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" -> DomExceptionFactory.create(DomExceptionType(1), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" -> DomExceptionFactory.create(DomExceptionType(2), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" -> DomExceptionFactory.create(DomExceptionType(3), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" -> DomExceptionFactory.create(DomExceptionType(4), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> DomExceptionFactory.create(DomExceptionType(5), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> DomExceptionFactory.create(DomExceptionType(6), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" -> DomExceptionFactory.create(DomExceptionType(7), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> DomExceptionFactory.create(DomExceptionType(8), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> DomExceptionFactory.create(DomExceptionType(9), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> DomExceptionFactory.create(DomExceptionType(10), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" -> DomExceptionFactory.create(DomExceptionType(11), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" -> DomExceptionFactory.create(DomExceptionType(12), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> DomExceptionFactory.create(DomExceptionType(13), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> DomExceptionFactory.create(DomExceptionType(14), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" -> DomExceptionFactory.create(DomExceptionType(15), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" -> DomExceptionFactory.create(DomExceptionType(16), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" -> DomExceptionFactory.create(DomExceptionType(17), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" -> DomExceptionFactory.create(DomExceptionType(18), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" -> DomExceptionFactory.create(DomExceptionType(19), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> DomExceptionFactory.create(DomExceptionType(20), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" -> DomExceptionFactory.create(DomExceptionType(21), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" -> DomExceptionFactory.create(DomExceptionType(22), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" -> DomExceptionFactory.create(DomExceptionType(23), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" -> DomExceptionFactory.create(DomExceptionType(24), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> DomExceptionFactory.create(DomExceptionType(25), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" -> DomExceptionFactory.create(DomExceptionType(26), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" -> DomExceptionFactory.create(DomExceptionType(27), message, fallback)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> DomExceptionFactory.create(DomExceptionType(28), message, fallback)
                    else -> throw UnmatchedTypeException()
                }
                return error as CredentialError
            } catch (e: UnmatchedTypeException) {
                // An unmatched string gives a GenericCredentialError that carries both the message
                // and the original type string. The thrown UnmatchedTypeException serves only to
                // leave the when early.
                return GenericCredentialError(message, type)
            }
        }

        /**
         * Returns true for a null list, an empty list or a list holding only nulls. The first
         * non-null point whose color or position is anything but Unspecified makes the result
         * false.
         */
        fun allUnspecified(points: List<GradientPoint?>?): Boolean {
            if (points != null) {
                if (points.isNotEmpty()) {
                    for (point in points) {
                        if (point != null && (point.color !is Unspecified || point.position !is Unspecified)) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        /**
         * Applies the same rule as allUnspecified to border gradient points, written with early
         * returns.
         */
        fun allUnspecifiedItems(points: List<BorderGradientPoint?>?): Boolean {
            if (points == null) return true
            if (points.isNotEmpty()) {
                for (point in points) {
                    if (point == null) continue
                    if (point.color !is Unspecified || point.position !is Unspecified) return false
                }
            }
            return true
        }

        /**
         * Wraps value in double quotes and percent-encodes only three characters: the double
         * quote, CR and LF. Every other character, including a backslash, is copied unchanged.
         * Example: a"b followed by a newline appends "a%22b%0A", with the surrounding quotes.
         */
        fun appendQuotedEscaped(out: StringBuilder, value: String) {
            out.append('"')
            for (char in value) {
                when (char) {
                    '"' -> out.append("%22")
                    '\r' -> out.append("%0D")
                    '\n' -> out.append("%0A")
                    else -> out.append(char)
                }
            }
            out.append('"')
        }

        /**
         * Compares borders by variant. Two solid borders are equal when both their unit and amount
         * expressions match, and two none borders are equal when their amounts match. Mixed
         * variants are unequal. Two nulls are equal, and a non-null first border against a null
         * second one is unequal.
         */
        fun areEqualBorders(first: Border?, second: Border?): Boolean {
            if (first == null) return second == null

            return when (first) {
                is BorderSolid -> {
                    second is BorderSolid &&
                            StrokeStyle.sameExpression(first.value.unit, second.value.unit) &&
                            StrokeStyle.sameExpression(first.value.amount, second.value.amount)
                }
                is BorderNone -> {
                    second is BorderNone &&
                            StrokeStyle.sameExpression(first.value.amount, second.value.amount)
                }
                else -> {
                    // An unknown Border subtype goes to noWhenBranch; if that returns, the borders
                    // count as unequal.
                    Failures.noWhenBranch()
                    false
                }
            }
        }

        /**
         * When neither side has points, equality falls back to comparing the plain color lists.
         * Otherwise the point lists must be the same length and match slot by slot. A slot null on
         * both sides counts as equal, and a slot null on one side only compares null expressions
         * against the other side's. Example: [p1, null] against [p1, null] is equal. Null points
         * against [p1] is unequal, because null becomes an empty list and the lengths differ.
         */
        fun areGradientBordersEqual(first: BorderGradient, second: BorderGradient): Boolean {
            val stopsA: List<BorderGradientPoint?>? = first.points
            val stopsB: List<BorderGradientPoint?>? = second.points

            if (stopsA.isNullOrEmpty() && stopsB.isNullOrEmpty()) {
                return StrokeStyle.sameExpressionList(first.colors, second.colors)
            }
            val empty = EmptyListValue.INSTANCE
            val listA: List<BorderGradientPoint?> = stopsA ?: empty
            val listB: List<BorderGradientPoint?> = stopsB ?: empty
            if (listA.size == listB.size) {
                for ((index, left) in listA.withIndex()) {
                    val right = listB[index]
                    if (left != null || right != null) {
                        if (!StrokeStyle.sameExpression(left?.color, right?.color)) {
                            return false
                        }
                        if (!StrokeStyle.sameExpression(left?.position, right?.position)) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        /**
         * Follows the same algorithm as areGradientBordersEqual, for plain gradient points; the
         * two must be changed together.
         */
        fun areGradientsEqual(first: GradientSpec, second: GradientSpec): Boolean {
            val stopsA: List<GradientPoint?>? = first.points
            val stopsB: List<GradientPoint?>? = second.points

            if (stopsA.isNullOrEmpty() && stopsB.isNullOrEmpty()) {
                return StrokeStyle.sameExpressionList(first.colors, second.colors)
            }
            val empty = EmptyListValue.INSTANCE
            val listA: List<GradientPoint?> = stopsA ?: empty
            val listB: List<GradientPoint?> = stopsB ?: empty
            if (listA.size == listB.size) {
                for ((index, left) in listA.withIndex()) {
                    val right = listB[index]
                    if (left != null || right != null) {
                        if (!StrokeStyle.sameExpression(left?.color, right?.color)) {
                            return false
                        }
                        if (!StrokeStyle.sameExpression(left?.position, right?.position)) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        /**
         * Runs action through withContext with an empty context, so it keeps the caller's context.
         * The result is whatever withContext returns, which can be the suspension marker.
         */
        fun awaitAction(action: () -> Unit, continuation: Continuation<Any?>): Any? {
            val block = ContextBlock(action, null, 0)
            return ComposeUtils.withContext(kotlin.coroutines.EmptyCoroutineContext, block, continuation)
        }

        /**
         * Suspends until the view's window has focus, and returns Unit at once when it already has
         * focus. It is a hand-written suspend state machine: label 0 is the first entry, label 1
         * is a resume after the focus wait, and any other label fails checkState. Cancelling the
         * coroutine hands the observer and listener reference to ListenerRemover.
         */
        @JvmStatic
        fun awaitWindowFocus(view: View, continuation: Continuation<Any?>): Any? {
            val focusContinuation: WindowFocusContinuation
            // The sign bit in label marks a continuation handed back to this method on resume, and
            // it is cleared so that label holds the plain state again. A fresh call wraps the
            // caller's continuation instead.
            if (continuation is WindowFocusContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                focusContinuation = continuation
            } else {
                focusContinuation = WindowFocusContinuation(continuation)
            }
            val result = focusContinuation.result
            val label = focusContinuation.label
            val done = UnitResult.INSTANCE
            if (label != 0) {
                if (label == 1) {
                    CoreHelpers.throwOnFailure(result)
                    return done
                }
                PreconditionsKt.checkState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoreHelpers.throwOnFailure(result)
            if (!view.hasWindowFocus()) {
                // The view and label 1 are stored before suspending, so the resumed call takes the
                // label 1 branch and returns Unit.
                focusContinuation.view = view
                focusContinuation.label = 1
                val cancellable = CancellableContinuationImpl(ContinuationUtils.intercepted(focusContinuation), 1)
                cancellable.initCancellability()
                val observer = view.viewTreeObserver
                // ListenerRef lets the listener and the cancellation handler share one reference.
                // It is filled only after the listener is built, because the listener takes the
                // reference at construction.
                val listenerRef = ListenerRef()
                val listener = FocusListener(cancellable, observer, listenerRef)
                listenerRef.listener = listener
                observer.addOnWindowFocusChangeListener(listener)
                cancellable.invokeOnCancellation(ListenerRemover(observer, listenerRef, 20))
                // When getResult returns anything other than the suspension marker, the method
                // falls through and returns Unit rather than that outcome.
                val outcome = cancellable.getResult()
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            return done
        }

        /**
         * Explicit stops take priority over a plain color list. Each pair's first value is the
         * color and its second the position, in the order set by StopComparator. With only
         * colorStops given, positions stay null; with neither, the shared EMPTY value is returned.
         */
        fun buildColorStops(
            stops: ArrayList<Pair<Any?, Any?>>?,
            colorStops: List<*>?
        ): ColorStops {
            if (stops != null) {
                val sortedStops = CollectionUtils.sortedWith(stops, StopComparator(17))
                // Every pair must hold a Number in both first and second, or these casts throw
                // ClassCastException.
                val colors = IntArray(sortedStops.size) { ((sortedStops[it] as Pair<Any?, Any?>).first as Number).toInt() }
                val positions = FloatArray(sortedStops.size) { ((sortedStops[it] as Pair<Any?, Any?>).second as Number).toFloat() }
                return ColorStops(positions, colors)
            }

            if (colorStops != null) {
                // colorStops is cast to Collection without a check, and toIntArray must accept its
                // elements.
                return ColorStops(null, CollectionUtils.toIntArray(colorStops as Collection<*>))
            }

            return ColorStops.EMPTY
        }

        /**
         * Joins the messages of the throwable and of each cause, outermost first, one per line.
         * Example: "A" caused by "B" gives "A\nB". A null message is appended as the text "null".
         */
        fun buildErrorMessage(e: Throwable): String {
            return buildString {
                append(e.message)
                var cause = e.cause
                while (cause != null) {
                    appendLine()
                    append(cause.message)
                    cause = cause.cause
                }
            }
        }

        /**
         * Returns a hash table capacity for which expectedSize / capacity stays at or below 0.75.
         * Below 3 it is size + 1, after a non-negative check; below 2^30 it is ceil(size / 0.75);
         * beyond that it is Int.MAX_VALUE. Examples: 2 gives 3, 3 gives 4, 10 gives 14 and 12
         * gives 16.
         */
        fun capacityForSize(expectedSize: Int): Int {
            return if (expectedSize < 3) {
                ArgumentChecks.checkNonNegative(expectedSize, "expectedSize")
                expectedSize + 1
            } else if (expectedSize < 1073741824) {
                Math.ceil(expectedSize / 0.75).toInt()
            } else {
                Int.MAX_VALUE
            }
        }

        /**
         * Collects source into a MutableState. It remembers a collector block keyed on the context
         * and the source, a state created once from initial, and an effect that writes into that
         * state, then launches the effect keyed on source and context. The three rememberedValue
         * reads must stay in this order, because the composer hands out slots by position. initial
         * is read only on the first composition.
         */
        fun collectAsStateValue(source: FlowSource, initial: Any?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> {
            val context = kotlin.coroutines.EmptyCoroutineContext
            val inputsChanged = composer.changedInstance(context) or composer.changedInstance(source)
            var producer = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (inputsChanged || producer === empty) {
                producer = CollectBlock(context, source, null, 10)
                composer.updateRememberedValue(producer)
            }
            val block = producer as BiCallback
            var stateValue = composer.rememberedValue()
            // Unlike the other two slots, the state is never recreated, so the same MutableState
            // is returned across changes of source.
            if (stateValue === empty) {
                stateValue = CoreHelpers.mutableStateOf(initial)
                composer.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableState<Any?>
            val blockChanged = composer.changedInstance(block)
            var effect = composer.rememberedValue()
            if (blockChanged || effect === empty) {
                effect = ProduceStateBlock(block, state, null, 1)
                composer.updateRememberedValue(effect)
            }
            RuntimeHelpers.launchedEffect(source, context, effect as BiCallback, composer)
            return state
        }

        /**
         * Scans every entry in turn. A null value looks for an entry whose value is null;
         * otherwise the comparison uses value's own equals.
         */
        fun containsValue(
            map: Map<Any?, Any?>,
            value: Any?,
        ): Boolean {
            return if (value == null) {
                map.entries.any { (_, entryValue) -> entryValue == null }
            } else {
                map.entries.any { (_, entryValue) -> value == entryValue }
            }
        }

        // 0 picks the monotonic fit, 2 (or a single point) the constant one, anything else the linear one
        fun createCurveFit(type: Int, times: DoubleArray, values: Array<DoubleArray>): DivRenderUtils {
            var fitType = type
            if (times.size == 1) {
                fitType = 2
            }
            if (fitType != 0) {
                if (fitType != 2) {
                    // The linear fit keeps references to times and values rather than copies, so
                    // the caller must not change those arrays afterwards. slopeBuffer gets one
                    // slot per value dimension, taken from the first row.
                    val fit = LinearFit()
                    val length = values[0].size
                    fit.slopeBuffer = DoubleArray(length)
                    fit.times = times
                    fit.values = values
                    if (length > 2) {
                        var previous = 0.0
                        var index = 0
                        while (index < times.size) {
                            val current = values[index][0]
                            if (index > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            index++
                            previous = current
                        }
                    }
                    return fit
                }
                // The constant fit keeps only the first time and the first row; any further points
                // passed with type 2 are ignored.
                val time = times[0]
                val firstValues = values[0]
                val fit = ConstantFit()
                fit.time = time
                fit.values = firstValues
                return fit
            }
            // MonotonicFit receives the arrays directly, as the linear fit does.
            return MonotonicFit(times, values)
        }

        /**
         * Builds the loader from the application context, so the loader does not hold the given
         * context. The memory cache, disk cache and call factory are lazy, and none is built until
         * the loader first reads it; the two LazyFactory calls differ only in their second
         * argument. All five component lists are empty.
         */
        fun createImageLoader(context: Context): ImageLoader {
            val hd = ImageHolder()
            hd.context = context.applicationContext
            hd.defaults = DefaultRequests.INSTANCE
            hd.options = ImageLoaderOptions()
            val appContext = hd.context as Context
            val defaults = hd.defaults as DefaultRequestOptions
            val memoryCache = lazy(LazyFactory(hd, 0))
            val diskCache = lazy(LazyFactory(hd, 1))
            val callFactory = lazy(Factories.callFactory)
            val empty = EmptyListValue.INSTANCE
            val components = ComponentLists(empty, empty, empty, empty, empty)
            val options = hd.options as ImageLoaderOptions
            return AppImageLoader(appContext, defaults, memoryCache, diskCache, callFactory, components, options)
        }

        /**
         * Encodes value straight into output, with no intermediate string. The encoder array has
         * one slot per EncodeMode, and encoding starts in OBJ mode.
         */
        fun encodeStreaming(format: Json, output: OutputStream, serializer: SerializationStrategy<Any?>, value: Any?) {
            val encoders = arrayOfNulls<JsonEncoder>(EncodeMode.modes.size)
            val writer = JsonToJavaStreamWriter(output)
            val mode = EncodeMode.OBJ
            StreamingEncoder(writer, format, mode, encoders).encodeValue(serializer, value)
        }

        /**
         * Gives every direct child that has no id a new one, because ConstraintLayout constraints
         * refer to views by id. Children that already have ids keep them, and nested children are
         * not visited.
         */
        fun ensureViewIds(layout: ConstraintLayout) {
            val childCount = layout.childCount
            for (i in 0 until childCount) {
                val child = layout.getChildAt(i)
                if (child.id == View.NO_ID) {
                    val id: Int
                    if (MainThreadHolder.thread == Thread.currentThread()) {
                        // On the main thread ids come from a counter that counts down and wraps at 1
                        id = ViewIdCounter.next
                        // Example: a counter at 5 yields id 5 and leaves 4. A counter at 1 yields
                        // id 1 and resets the counter to 16777214. Off the main thread,
                        // View.generateViewId uses the platform's own counter.
                        ViewIdCounter.next = (if (id == 1) 16777215 else id) - 1
                    } else {
                        id = View.generateViewId()
                    }
                    child.id = id
                }
            }
        }

        /**
         * size packs two 32-bit ints into one Long: Vertical reads the low half and any other axis
         * the high half. Example: 0x00000064_000000C8 gives 200 for Vertical and 100 for
         * Horizontal.
         */
        fun getSizeInAxis(item: MeasuredLazyItem, axis: Orientation): Int {
            return (if (axis == Orientation.Vertical) item.size and 4294967295L else item.size shr 32).toInt()
        }

        // Walks the focus targets below the node and schedules their invalidation
        fun invalidateFocusTargets(owner: DelegatableNode) {
            // Walking from an unattached node fails through NodeErrors.fail with the visitChildren
            // message.
            if (!(owner as Modifier.Node).node.isAttached) {
                NodeErrors.fail("visitChildren called on an unattached node")
            }
            // An explicit stack of nodes still to search, starting with room for 16, gives a
            // depth-first walk without recursion.
            val stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
            val root = (owner as Modifier.Node).node
            val firstChild = root.child
            // With no direct child, the root's children are pushed by addChildren; otherwise the
            // search starts at the chain beginning with root.child.
            if (firstChild == null) {
                ComposeUtils.addChildren(stack, root)
            } else {
                stack.add(firstChild)
            }
            while (true) {
                var size = stack.size
                if (size == 0) {
                    return
                }
                size--
                val popped = stack.removeAt(size) as Modifier.Node
                // aggregateChildKindSet covers the node and the nodes after it in its chain. When
                // the 0x400 bit is missing there, the chain is skipped and only the nodes below it
                // are pushed.
                if ((popped.aggregateChildKindSet and 0x400) == 0) {
                    ComposeUtils.addChildren(stack, popped)
                    continue
                }
                var node: Modifier.Node? = popped
                while (node != null) {
                    // The first node in the chain with the bit is searched, and the break then
                    // ends the walk of this chain. Nodes below a chain that had a match are not
                    // pushed.
                    if ((node.kindSet and 0x400) != 0) {
                        var branches: MutableVector<Modifier.Node>? = null
                        while (node != null) {
                            if (node is FocusTargetNode) {
                                val invalidator = (ComposeUtils.requireOwner(node).focusOwner as FocusOwnerImpl).invalidationManager
                                // Invalidation is scheduled only when add reports the node as
                                // newly added to focusTargets.
                                if (invalidator.focusTargets.add(node)) {
                                    invalidator.scheduleInvalidation()
                                }
                            } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                // A delegating node can hold several matching delegates. The first
                                // one becomes the next node in place; once a second turns up, the
                                // current node and each later match go onto branches, to be popped
                                // one by one.
                                var delegate = node.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (node != null) {
                                                branches.add(node)
                                                node = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // popOrNull gives the next saved branch, or null when branches is null
                            // or empty, which ends this inner loop.
                            node = ComposeUtils.popOrNull(branches)
                        }
                        break
                    }
                    node = node.child
                }
            }
        }

        fun isSameInt(first: Int, second: Int): Boolean = first == second

        /**
         * Checks the throwable and then each of its causes recursively, returning true as soon as
         * one is a TransactionTooLargeException. The recursion goes as deep as the cause chain.
         */
        @JvmStatic
        fun isTransactionTooLarge(throwable: Throwable): Boolean {
            return when {
                throwable is TransactionTooLargeException -> true
                throwable.cause != null -> isTransactionTooLarge(throwable.cause!!)
                else -> false
            }
        }

        /**
         * Null counts as unspecified. A solid border needs both its unit and amount Unspecified,
         * and a none border needs only its amount Unspecified.
         */
        fun isUnspecifiedBorder(m: Border?): Boolean {
            return when (val border = m) {
                null -> true
                is BorderSolid ->
                    border.value.unit is Unspecified &&
                            border.value.amount is Unspecified
                is BorderNone -> border.value.amount is Unspecified
                else -> {
                    Failures.noWhenBranch()
                    false
                }
            }
        }

        /**
         * The same instance is equal at once. Otherwise value must be a Map with an equal entry
         * set, so keys and values must match but the map classes need not.
         */
        fun mapEquals(map: Map<*, *>, value: Any?): Boolean {
            if (map === value) return true

            return if (value is Map<*, *>) {
                map.entries == value.entries
            } else {
                false
            }
        }

        // Distance from the point to the nearest corner of the bounds, 0 when the point lies inside
        fun minDistanceToBounds(point: Long, bounds: Bounds): Float {
            val bottom = bounds.bottom
            val right = bounds.right
            if (BoundsMath.contains(point, bounds)) {
                return 0.0f
            }
            // Offsets are packed into Longs with x's float bits in the high 32 bits and y's in the
            // low 32 bits, the same layout built by hand for the other three corners below.
            var distance = OffsetMath.distance(OffsetMath.minus(bounds.topLeft(), point))
            // Caps the first distance at Float.MAX_VALUE. The negated test also catches NaN, which
            // would otherwise make every later comparison false.
            if (!(distance < Float.MAX_VALUE)) {
                distance = Float.MAX_VALUE
            }
            val top = bounds.top
            val topRight = OffsetMath.distance(
                OffsetMath.minus((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL), point)
            )
            if (topRight < distance) {
                distance = topRight
            }
            val bottomLeft = OffsetMath.distance(
                OffsetMath.minus((bounds.left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL), point)
            )
            if (bottomLeft < distance) {
                distance = bottomLeft
            }
            // Uses the same packing as above, with the two halves OR-ed in the other order; the
            // result is identical.
            val rightBits = right.toRawBits().toLong()
            val bottomRight = OffsetMath.distance(
                OffsetMath.minus((bottom.toRawBits().toLong() and 0xffffffffL) or (rightBits shl 32), point)
            )
            // Example: for bounds (0,0)-(10,10) and point (13,14), the corner distances are about
            // 19.1, 14.3, 13.6 and 5.0, so 5.0 from the bottom-right corner is returned.
            if (bottomRight < distance) {
                return bottomRight
            }
            return distance
        }

        /**
         * first sets bit 0, second bit 1 and third bit 2. Example: true, false, true packs to 5.
         */
        fun packBooleans(first: Boolean, second: Boolean, third: Boolean): Int {
            return (if (first) 1 else 0) or
                    ((if (second) 1 else 0) shl 1) or
                    ((if (third) 1 else 0) shl 2)
        }

        /**
         * Sets only the first flag and always leaves the destroyed bit clear.
         */
        fun packFloatFlag(ordinal: Float, flag: Boolean): Long {
            return packFloatFlags(ordinal, flag, false)
        }

        // Float bits in the high half, the two flags in the low half
        fun packFloatFlags(ordinal: Float, attachedHost: Boolean, destroyed: Boolean): Long {
            // Example: ordinal 1.0f, whose bits are 0x3F800000, with both flags true packs to
            // 0x3F800000_00000003. attachedHost sets bit 0 and destroyed sets bit 1.
            val flags = (if (attachedHost) 1L else 0L) or (if (destroyed) 2L else 0L)
            return ((java.lang.Float.floatToRawIntBits(ordinal).toLong() and 4294967295L) shl 32) or
                    (flags and 4294967295L)
        }

        /**
         * Shows an info dialog whose dismiss runs onDismiss and whose action row runs onAction.
         * The change bits for onDismiss are 4 or 2 and for onAction 32 or 16, merged with the
         * caller's changed value. The body is skipped only when (dirty and 0x13) is 18, meaning
         * both parameters are reported unchanged and bit 0 does not force execution.
         */
        fun showActionPair(
            onDismiss: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(272593128)
            val dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or
                    changed or
                    (if (composer.changedInstance(onAction)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                InfoDialogs.show(
                    StringResources.stringResource(2131952192, composer),
                    onDismiss,
                    0L,
                    ComposeUtils.composableLambda(1717413139, ActionRowContent(onAction, 7), composer),
                    composer,
                    ((dirty shl 3) and 0x70) or 0x6000
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block lets Compose recompose this function alone with the same
            // arguments. It is set only when endRestartGroup returns a scope.
            composer.endRestartGroup()?.updateBlock = ActionPairRestart(onDismiss, onAction, changed, 5)
        }

        @JvmStatic
        fun showCloseAndReport(actions: ReportActions, composer: Composer, changed: Int) {
            composer.startRestartGroup(131783284)
            val dirty = (if (composer.changedInstance(actions)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val changedBits = dirty and 0xe
                val closeInvalid = changedBits == 4 || composer.changedInstance(actions)
                var onClose = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (closeInvalid || onClose === empty) {
                    val reference = MethodReference(0, actions, ReportActions::class.java, "onCloseClicked", "onCloseClicked()V", 0, 26)
                    composer.updateRememberedValue(reference)
                    onClose = reference
                }
                // The remembered reference is cast through KFunction to a plain function type, so
                // MethodReference must implement both for the casts to hold.
                val closeAction = (onClose as KFunction<*>) as () -> Unit
                val reportInvalid = changedBits == 4 || composer.changedInstance(actions)
                var onReport = composer.rememberedValue()
                if (reportInvalid || onReport === empty) {
                    onReport = MethodReference(0, actions, ReportActions::class.java, "onReportClicked", "onReportClicked()V", 0, 27)
                    composer.updateRememberedValue(onReport)
                }
                // Passes 0 as changed, so showActionPair works out its own change bits with
                // changedInstance.
                showActionPair(
                    closeAction,
                    (onReport as KFunction<*>) as () -> Unit,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = CloseReportRestart(actions, changed, 17)
        }

        /**
         * Emits a box layout node aligned top start, whose modifier has the current view's insets
         * added, and runs content inside it. Bit 0 of defaults means no modifier was passed;
         * BaseModifier is then used and the modifier's change bits are set to 6. A ViewEffect is
         * remembered per view and registered as a disposable effect keyed on Unit, so it is
         * entered once while this composable stays in the composition.
         */
        fun showContainer(modifier: Modifier?, content: ComposableContent, composer: Composer, changed: Int, defaults: Int) {
            var current = modifier
            composer.startRestartGroup(1970642327)
            val noModifier = defaults and 1
            val dirty = if (noModifier != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(current)) 4 else 2) or changed
            } else {
                changed
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (noModifier != 0) {
                    current = BaseModifier.INSTANCE
                }
                val view = composer.consume(LocalView) as View
                val viewChanged = composer.changedInstance(view)
                var effect = composer.rememberedValue()
                if (viewChanged || effect === ComposerSentinels.EMPTY) {
                    effect = ViewEffect(view, 11)
                    composer.updateRememberedValue(effect)
                }
                RuntimeHelpers.disposableEffect(UnitResult.INSTANCE, effect as ValueCallback, composer)
                val withInsets = InputModifiers.apply(current, InsetsModifiers.forView(view, composer, 0), null)
                val policy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val hashCode = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = LayoutHelpers.materializeModifier(composer, withInsets)
                val constructor = NodeProperties.constructor
                // createNode runs on first insertion and useNode on recomposition. The updates
                // below then set the measure policy, locals, key hash and modifier on that node,
                // and each set writes only when its value changed.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeProperties.setMeasurePolicy, composer, policy)
                NodeUpdater.set(NodeProperties.setLocals, composer, locals)
                NodeUpdater.set(NodeProperties.setCompositeKeyHash, composer, hashCode)
                NodeUpdater.applyHash(composer, NodeProperties.applyCompositeKeyHash)
                NodeUpdater.set(NodeProperties.setModifier, composer, materialized)
                ContentCalls.callContent(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val finalModifier = current
            composer.endRestartGroup()?.updateBlock = ContainerRestart(finalModifier, content, changed, defaults, 2)
        }

        /**
         * Wraps the dialog body in AppTheme. DialogRestart serves both as the themed content and,
         * with changed and mode 1, as the restart block. The mask 0x493 keeps bit 0 and the low
         * bit of each parameter's pair, and 1170 means all four parameters are unchanged with
         * nothing forced.
         */
        fun showContent(
            state: DialogState,
            primaryAction: ValueCallback,
            secondaryAction: ValueCallback,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(785858725)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or
                    changed or
                    (if (composer.changedInstance(primaryAction)) 32 else 16) or
                    (if (composer.changedInstance(secondaryAction)) 256 else 128) or
                    (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                AppTheme.apply(
                    ComposeUtils.composableLambda(-1871593710, DialogRestart(state, primaryAction, secondaryAction, onDismiss), composer),
                    composer,
                    6
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = DialogRestart(state, primaryAction, secondaryAction, onDismiss, changed, 1)
        }

        /**
         * Emits a column with the dialog background in large corners and 20 horizontal padding. It
         * holds a title, a message and a ButtonRow for state.options, with 16 high spacers between
         * them. The skip test follows the same rule as showContent.
         */
        fun showDialogButtons(
            state: DialogState,
            primaryAction: ValueCallback,
            secondaryAction: ValueCallback,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1703313590)
            val dirty = changed or
                    (if (composer.changedInstance(state)) 4 else 2) or
                    (if (composer.changedInstance(primaryAction)) 32 else 16) or
                    (if (composer.changedInstance(secondaryAction)) 256 else 128) or
                    (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val background = Palette.dialogBackground
                val shape = Corners.large
                val base = BaseModifier.INSTANCE
                val modifier = LayoutMath.paddingSymmetric(Backgrounds.background(base, background, shape), 20.0f, 0.0f, 2)
                val policy = ColumnPolicies.measurePolicy(LayoutHelpers.TOP, Alignments.start, composer, 54)
                val hashCode = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = LayoutHelpers.materializeModifier(composer, modifier)
                val constructor = NodeProperties.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeProperties.setMeasurePolicy, composer, policy)
                NodeUpdater.set(NodeProperties.setLocals, composer, locals)
                NodeUpdater.set(NodeProperties.setCompositeKeyHash, composer, hashCode)
                NodeUpdater.applyHash(composer, NodeProperties.applyCompositeKeyHash)
                NodeUpdater.set(NodeProperties.setModifier, composer, materialized)

                val title = StringResources.stringResource(2131952598, composer)
                val titleStyle = UiValues.typography(composer).titleStyle
                val titleColor = UiValues.colors(composer).primaryText()
                val titleWeight = FontWeights.emphasized
                val titleSize = UiValues.typography(composer).titleStyle.spanStyle.fontSize
                TextUnitMath.checkSpecified(titleSize, composer)
                // The title copies the theme's title style with the primary text color, emphasized
                // weight and a line height of 1.2 times its font size. checkSpecified requires
                // that font size to be a real value before it is scaled. Example: a 20sp title
                // gets a 24sp line height.
                val titleTextStyle = TextStyle.copy(
                    titleStyle, titleColor, 0L, titleWeight, null, null, 0L, 0L, 0, 0,
                    TextUnitMath.scaled(1.2f, titleSize, titleSize and 0xff00000000L), null, null,
                    16646138
                )
                Texts.text(title, null, 0L, 0L, null, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, titleTextStyle, composer, 0, 0, 130046)
                Spacers.spacer(composer, SizeModifiers.height(base, 16.0f))

                val message = StringResources.stringResource(2131952599, composer)
                val bodyStyle = UiValues.typography(composer).bodyStyle
                val bodyColor = UiValues.colors(composer).primaryText()
                val bodySize = UiValues.typography(composer).bodyStyle.spanStyle.fontSize
                TextUnitMath.checkSpecified(bodySize, composer)
                // The body applies the same 1.2 line height rule without changing the weight, so
                // 16sp text gets 19.2sp lines.
                val bodyTextStyle = TextStyle.copy(
                    bodyStyle, bodyColor, 0L, null, null, null, 0L, 0L, 0, 0,
                    TextUnitMath.scaled(1.2f, bodySize, bodySize and 0xff00000000L), null, null,
                    16646142
                )
                Texts.text(message, null, 0L, 0L, null, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyTextStyle, composer, 0, 0, 130046)
                Spacers.spacer(composer, SizeModifiers.height(base, 16.0f))

                // dirty and 0x1ff0 passes only the change bits of the three callbacks, bits 4 to
                // 12, because state itself is passed on as state.options.
                ButtonRow.show(state.options, primaryAction, secondaryAction, onDismiss, composer, dirty and 0x1ff0)
                // Closes the column node opened by startReusableNode above.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = DialogRestart(state, primaryAction, secondaryAction, onDismiss, changed, 2)
        }

        /**
         * Named only by AppComposeUtils.DrawIconButton, which nothing calls: showIconBox given the app's
         * own step chain (ChainableStep) rather than a GlanceModifier; no body known.
         */
        @JvmStatic
        fun showIconBox(
            modifier: ChainableStep,
            horizontal: Int,
            vertical: Int,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): Unit = throw UnsupportedOperationException("AppComposeUtils.DrawIconButton's row is not in the tree")

        /**
         * Emits a Glance box node with the modifier, both alignments and the content. Bits 2 and 4
         * of defaults mean horizontal and vertical were omitted; they then become 0 and their
         * change bits are set to the static pattern. The body is skipped only when the composer is
         * skipping and none of the three parameters changed. The composer's applier must be
         * Glance's Applier.
         */
        @JvmStatic
        fun showIconBox(
            modifier: GlanceModifier,
            horizontal: Int,
            vertical: Int,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var horizontalValue = horizontal
            var verticalValue = vertical
            composer.startRestartGroup(-1618370649)
            val base = (if (composer.changed(modifier)) 4 else 2) or changed
            val noHorizontal = defaults and 2
            val withHorizontal = if (noHorizontal != 0) {
                base or 0x30
            } else {
                base or (if (composer.changedInt(horizontalValue)) 32 else 16)
            }
            val noVertical = defaults and 4
            val dirty = if (noVertical != 0) {
                withHorizontal or 0x180
            } else {
                withHorizontal or (if (composer.changedInt(verticalValue)) 256 else 128)
            }
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (noHorizontal != 0) {
                    horizontalValue = 0
                }
                if (noVertical != 0) {
                    verticalValue = 0
                }
                val factory = BoxNodes.factory
                composer.startReplaceableGroup(578571862)
                composer.startReplaceableGroup(-548224868)
                // A composer whose applier is not Glance's Applier cannot build these nodes.
                // invalidApplier reports it, and the throw stops the call.
                if (composer.applier !is androidx.glance.Applier) {
                    ApplierChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(BoxProperties.setModifier, composer, modifier)
                NodeUpdater.set(BoxProperties.setVerticalAlignment, composer, VerticalAlign(verticalValue))
                NodeUpdater.set(BoxProperties.setHorizontalAlignment, composer, HorizontalAlign(horizontalValue))
                // content receives the box scope together with 54 as its change bits.
                content.invoke(BoxScopeValue.INSTANCE, composer, 54)
                // These three ends close the node and then the two replaceable groups opened
                // above, so their count must match the starts.
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
            // The restart block receives the resolved alignments with defaults unchanged, so a
            // recomposition resets omitted alignments to 0 again.
            composer.endRestartGroup()?.updateBlock = BoxRestart(modifier, horizontalValue, verticalValue, content, changed, defaults)
        }

        // Persists the variable value as a JSON record keyed by scope, variable name and view tag
        fun storeVariable(variable: StoredValue, scope: StoreScope, lifetime: Long, view: DivHostView) {
            val binder = view.`getViewComponent$div_release`().tagDataBinder()
            val divTag = view.divTag
            // The view's data is bound to its tag before the storage provider is read.
            binder.bind(view.divData, divTag)
            val storageProvider = view.`getDiv2Component$div_release`().storageProvider()
            val scopeCode = ScopeCodes.scopeCode(scope)
            val tagId = view.divTag.id
            val storeHolder = (storageProvider.lazyStorage.value as StorageHolder).store
            // The key combines scope code, variable name and tag id, so variables with the same
            // name under different scopes or tags get separate records.
            val key = SharedUtils.storageKey(scopeCode, variable.variableName(), tagId)
            val isArray = variable is StoredArray
            val value: Any?
            if (isArray || variable is StoredBoolean || variable is StoredDict || variable is StoredNumber ||
                variable is StoredInteger || variable is StoredString
            ) {
                // These types are stored as their current value directly. Colors and URLs are
                // stored as the text from toString.
                value = variable.currentValue()
            } else {
                if (!(variable is StoredColor || variable is StoredUrl)) {
                    // Any other StoredValue type goes to noWhenBranch, and the method returns
                    // without saving anything.
                    Failures.noWhenBranch()
                    return
                }
                value = variable.currentValue().toString()
            }
            val json = JSONObject()
            // The type code fixes the "type" name written into the record. Arrays are matched
            // through the isArray flag computed earlier.
            val typeCode = when {
                variable is StoredString -> 1
                variable is StoredInteger -> 2
                variable is StoredBoolean -> 3
                variable is StoredNumber -> 4
                variable is StoredColor -> 5
                variable is StoredUrl -> 6
                isArray -> 7
                variable is StoredDict -> 8
                else -> {
                    Failures.noWhenBranch()
                    return
                }
            }
            val typeName = when (typeCode) {
                1 -> "string"
                2 -> "integer"
                3 -> "boolean"
                4 -> "number"
                5 -> "color"
                6 -> "url"
                7 -> "array"
                8 -> "dict"
                else -> throw NullPointerException()
            }
            json.put("type", typeName)
            // timestamp is in whole seconds since the epoch; lifetime is written exactly as the
            // caller gave it.
            json.put("timestamp", System.currentTimeMillis() / 1000L)
            json.put("lifetime", lifetime)
            json.put("value", value)
            val recordStore = storeHolder.value as RecordStore
            // The record enters the in-memory cache first, keyed by record id, so the cache holds
            // the new value even when the database write below fails.
            val records: List<Record> = Collections.singletonList<Record>(StoredRecord(key, json))
            for (record in records) {
                @Suppress("UNCHECKED_CAST")
                (recordStore.cache as ConcurrentHashMap<Any?, Any?>).put(record.id, record)
            }
            val writerHolder = (recordStore.backend as StoreBackend).writer as Holder
            val writer = RecordWriter(writerHolder, records, 28)
            val statements = ArrayList<DbStatement>()
            // RecordWriter fills statements, and the database then runs all of them in a single
            // execute call.
            writer.invoke(statements)
            val database = writerHolder.value as StorageDatabase
            val statementArray = statements.toTypedArray()
            val errors = database.execute(1, *statementArray).errors
            val errorList = RecordStore.collectErrors(errors)
            // A failed save is reported; the in-memory value stays.
            if (errorList.isNotEmpty()) {
                android.util.Log.w("DivRenderUtils", "Storing $key failed: $errorList")
            }
        }

        fun toFlow(block: () -> Unit): FlowFromBlock {
            return FlowFromBlock(FlowBlock(block, null), 3)
        }

        /**
         * Evaluates each point's color and position with the resolver, converts the position to a
         * Float, and hands the pairs to buildColorStops, where points take priority over the color
         * list. Each position must evaluate to a Number. With null points, only gradient.colors is
         * evaluated.
         */
        fun toGradientBrush(gradient: GradientSpec, resolver: ResolverKey): ColorStops {
            val stops: ArrayList<Pair<Any?, Any?>>?
            val points = gradient.points
            stops = if (points != null) {
                (points as Iterable<GradientPoint>).map { point ->
                    Pair(
                        point.color.evaluate(resolver),
                        ((point.position.evaluate(resolver) as Number).toDouble()).toFloat()
                    )
                }.toCollection(ArrayList<Pair<Any?, Any?>>(CollectionSizing.sizeOrDefault(points, 10)))
            } else {
                null
            }
            val colors = gradient.colors
            return buildColorStops(stops, colors?.evaluate(resolver))
        }

        /**
         * Works the same way as toGradientBrush, for border gradients.
         */
        fun toGradientBrushBorder(gradient: BorderGradient, resolver: ResolverKey): ColorStops {
            val stops: ArrayList<Pair<Any?, Any?>>?
            val points = gradient.points
            stops = if (points != null) {
                (points as Iterable<BorderGradientPoint>).map { point ->
                    Pair(
                        point.color.evaluate(resolver),
                        ((point.position.evaluate(resolver) as Number).toDouble()).toFloat()
                    )
                }.toCollection(ArrayList<Pair<Any?, Any?>>(CollectionSizing.sizeOrDefault(points, 10)))
            } else {
                null
            }

            val colors = gradient.colors
            return buildColorStops(stops, colors?.evaluate(resolver))
        }

        /**
         * A fixed line style becomes its size in pixels from the display metrics. An enum style
         * maps the evaluated alignment's ordinal 0 to 3 onto 1 to 4. An ordinal outside that
         * range, or an unknown style type, gives null after noWhenBranch.
         */
        fun toLineStyle(style: LineStyle, metrics: DisplayMetrics, resolver: ResolverKey): ResolvedLineStyle? {
            return when (style) {
                is LineFixed ->
                    LineFixedValue(DensityUtils.dimensionToPx(style.value, metrics, resolver))
                is LineEnum ->
                    LineEnumValue(
                        when ((style.value.mode.evaluate(resolver) as LineAlignment).ordinal) {
                            0 -> 1
                            1 -> 2
                            2 -> 3
                            3 -> 4
                            else -> {
                                Failures.noWhenBranch()
                                // This return leaves toLineStyle itself, not only the inner when.
                                return null
                            }
                        }
                    )
                else -> {
                    Failures.noWhenBranch()
                    null
                }
            }
        }

        /**
         * A solid border becomes a fixed pixel size built from its amount, truncated to Long, and
         * its unit; for example, an amount of 2.7 becomes 2 before conversion. A none border keeps
         * its amount as a Float without unit conversion.
         */
        fun toStrokeStyle(border: Border?, metrics: DisplayMetrics, resolver: ResolverKey): StrokeStyle? {
            return when (border) {
                is BorderSolid -> {
                    val data = border.value
                    FixedDimension(
                        DensityUtils.sizeToPx(
                            (data.amount.evaluate(resolver) as Number).toLong(),
                            data.unit.evaluate(resolver) as SizeUnit,
                            metrics
                        )
                    )
                }
                is BorderNone -> StrokeNone((border.value.amount.evaluate(resolver) as Number).toDouble().toFloat())
                else -> {
                    Failures.noWhenBranch()
                    null
                }
            }
        }

        /**
         * Visits the node and its children through visitNodes and always returns Unit. Bit 0x10 of
         * mask drops itemBuilder. Callers pass 48 (0x30, bit set) to ignore the builder and 32
         * (0x20, bit clear) to keep it, so containers, galleries and pagers expand their builders
         * while grids, tabs and rows do not.
         */
        fun visitDefault(
            visitor: DivRenderUtils,
            node: DivNode,
            resolver: ResolverKey,
            path: Diagnostic,
            children: List<*>?,
            itemBuilder: ItemBuilder?,
            mask: Int
        ): Any {
            visitor.visitNodes(node, resolver, path, children, if ((mask and 0x10) != 0) null else itemBuilder, null)
            return UnitResult.INSTANCE
        }

        /**
         * The mask bits mark omitted arguments. Bit 4 makes clip default to elevation > 0, and
         * bits 8 and 16 make the ambient and spot colors unspecified. Without bit 4, clip stays
         * false.
         */
        @JvmStatic
        fun withBorder(
            modifier: Modifier,
            elevation: Float,
            shape: Shape,
            ambientColor: Long,
            spotColor: Long,
            mask: Int,
        ): Modifier {
            var clip = false
            if ((mask and 4) != 0 && DpMath.compare(elevation, 0.0f) > 0) {
                clip = true
            }
            val ambient = if ((mask and 8) != 0) ColorDefaults.UNSPECIFIED else ambientColor
            val spot = if ((mask and 16) != 0) ColorDefaults.UNSPECIFIED else spotColor
            // Example: elevation 0 with mask 28 returns modifier itself. Elevation 4 with mask 28
            // appends a clipped ShadowElement with unspecified colors.
            if (DpMath.compare(elevation, 0.0f) <= 0 && !clip) {
                return modifier
            }
            return modifier.then(ShadowElement(elevation, shape, clip, ambient, spot))
        }
    }

    /**
     * This curve-fit contract is implemented by the classes createCurveFit returns; none of the
     * visit methods below call it.
     */
    abstract fun getKnots(): DoubleArray
    abstract fun evaluate(t: Double): Double
    abstract fun evaluateInto(t: Double, output: DoubleArray)
    abstract fun evaluateFloat(v: Double, output: FloatArray)
    abstract fun evaluateDerivative(v: Double, output: DoubleArray)

    /**
     * Rows visit their items directly, and 48 discards any builder.
     */
    open fun visitRowNode(node: RowNode, resolver: ResolverKey, path: Diagnostic): Any {
        visitDefault(this, node, resolver, path, node.data.items, null, 48)
        return UnitResult.INSTANCE
    }

    /**
     * Visits each state that has content as a child, with a state path built from the current
     * state id, else the default id, else the empty string. Both lists skip the same null-content
     * states in the same order, so the i-th path belongs to the i-th node when visitNodes pairs
     * them by index.
     */
    open fun visitFragment(node: FragmentNode, resolver: ResolverKey, path: Diagnostic): Any {
        val data = node.data
        val fragmentIds = data.states as Iterable<StateItem>
        val fragmentName = data.stateId ?: data.defaultStateId ?: ""

        val errorVariants = fragmentIds.mapNotNullTo(ArrayList<Diagnostic>()) { fragmentId ->
            if (fragmentId.content == null) {
                null
            } else {
                DivPaths.statePath(path, fragmentName, fragmentId, fragmentId.stateId)
            }
        }

        val actionNodes = fragmentIds.mapNotNullTo(ArrayList<DivNode>()) { it.content }

        visitNodes(node, resolver, path, actionNodes, null, errorVariants)
        return UnitResult.INSTANCE
    }

    /**
     * Placeholders have no children, so only the visitLeaf hook runs.
     */
    open fun visitPlaceholder(node: PlaceholderNode, resolver: ResolverKey, path: Diagnostic): Any {
        visitLeaf(node, resolver, path)
        return UnitResult.INSTANCE
    }

    /**
     * This hook does nothing in the base class. Every node type that visitNode handles reaches it,
     * each parent before its children.
     */
    open fun visitLeaf(node: DivNode, resolver: ResolverKey, path: Diagnostic) {}

    /**
     * Dispatches on node type. Leaf types call visitLeaf only, collection types go through
     * visitDefault, and fragments, rows and placeholders go to their own overridable methods. It
     * returns Unit, or null for an unknown type after noWhenBranch.
     */
    open fun visitNode(node: DivNode, resolver: ResolverKey, path: Diagnostic): Any? {
        val done = UnitResult.INSTANCE
        return when (node) {
            is TextNode -> { visitLeaf(node, resolver, path); done }
            is ImageNode -> { visitLeaf(node, resolver, path); done }
            is GifNode -> { visitLeaf(node, resolver, path); done }
            is SeparatorNode -> { visitLeaf(node, resolver, path); done }
            is ContainerNode -> {
                val data = node.data
                visitDefault(this, node, resolver, path, data.items, data.itemBuilder, 32)
                done
            }
            is GridNode -> {
                visitDefault(this, node, resolver, path, node.data.items, null, 48)
                done
            }
            is GalleryNode -> {
                val data = node.data
                visitDefault(this, node, resolver, path, data.items, data.itemBuilder, 32)
                done
            }
            is PagerNode -> {
                val data = node.data
                visitDefault(this, node, resolver, path, data.items, data.itemBuilder, 32)
                done
            }
            is TabsNode -> {
                // Tabs visit only each tab's content, in tab order, with no item builder.
                val tabs = node.data.tabs as Iterable<TabItem>
                val contents = ArrayList<DivNode>(CollectionSizing.sizeOrDefault(tabs, 10))
                for (tab in tabs) {
                    contents.add(tab.content)
                }
                visitDefault(this, node, resolver, path, contents, null, 48)
                done
            }
            is FragmentNode -> visitFragment(node, resolver, path)
            is RowNode -> visitRowNode(node, resolver, path)
            is IndicatorNode -> { visitLeaf(node, resolver, path); done }
            is SliderNode -> { visitLeaf(node, resolver, path); done }
            is InputNode -> { visitLeaf(node, resolver, path); done }
            is SelectNode -> { visitLeaf(node, resolver, path); done }
            is PlaceholderNode -> visitPlaceholder(node, resolver, path)
            is SwitchNode -> { visitLeaf(node, resolver, path); done }
            else -> {
                Failures.noWhenBranch()
                null
            }
        }
    }

    /**
     * Visits each root entry with a path built from its state id. When the resolver has a runtime,
     * a child resolver registered for that path replaces the given one; otherwise the given
     * resolver is used.
     */
    open fun visitEntries(root: DivRoot, resolver: ResolverKey) {
        for (entry in root.entries as List<RootEntry>) {
            val stateId = entry.stateId
            val node = entry.node
            val path = DivPaths.rootPath(stateId, node)
            val runtime = ResolverLookup.runtimeFor(resolver)

            val resolverEntry = if (runtime != null) runtime.childResolvers.resolverFor(path.pathString(), node, resolver) else null
            val accessibilityContext = if (resolverEntry != null) resolverEntry.resolver else resolver

            visitNode(node, accessibilityContext, path)
        }
    }

    /**
     * Calls visitLeaf on node first and then visits its children. An item builder takes priority
     * over children and expands only when the resolver has a runtime, so a builder without a
     * runtime means nothing below is visited. Each child's resolver is looked up by its path, as
     * in visitEntries.
     */
    open fun visitNodes(
        node: DivNode,
        resolver: ResolverKey,
        path: Diagnostic,
        children: List<*>?,
        itemBuilder: ItemBuilder?,
        childPaths: ArrayList<*>?
    ): Any {
        visitLeaf(node, resolver, path)
        var index = 0
        if (itemBuilder != null) {
            val runtime = ResolverLookup.runtimeFor(resolver)
            if (runtime != null) {
                val items = ItemExpander.expand(itemBuilder, runtime, path)
                val size = items.size
                while (index < size) {
                    val item = items[index] as ExpandedItem
                    index++
                    visitNode(item.node, item.resolver, item.path)
                }
            }
        } else if (children != null) {
            // Holds one id per child, chosen by the two selectors; key[index] becomes the path
            // segment of the child at that index.
            val key = DivPaths.childIds(children, DivIdGetters.idSelector, DivIdGetters.indexSelector)

            for (element in children) {
                val child = element as DivNode
                // A given childPaths entry takes priority over the id path. childPaths must have
                // at least as many entries as children, and a null entry falls back to the id
                // path.
                val childPath = (childPaths?.get(index) as Diagnostic?) ?: path.withChild(key[index] as String)
                val runtime = ResolverLookup.runtimeFor(resolver)
                val entry = if (runtime != null) runtime.childResolvers.resolverFor(childPath.pathString(), child, resolver) else null
                val childResolver = if (entry != null) entry.resolver else resolver
                visitNode(child, childResolver, childPath)
                index++
            }
        }
        return UnitResult.INSTANCE
    }
}
