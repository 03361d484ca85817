/*
 * Holds shared constants and static helpers: markdown token types, ad failure descriptions, static
 * composable lambdas, validators, and helpers for window size classes, anchored dragging, toolbar
 * child lookup, certificate issuer data, JSON type dependency graphs and a blocking coroutine
 * runner. The composables form small trees: DateRangeSelector draws RangeIndicator and RangeRow,
 * and RangeRow puts a SwitchArrowButton between two RangeTab. AdaptiveEmptyState picks
 * WideEmptyState or CompactEmptyState, and the primary and secondary buttons delegate to
 * ActionButton. parseTypeDependencies feeds collectTypes output into resolveDependencies, and
 * getGmsVersion shares metadataLoaded, gmsVersion and metadataLock. Each composable opens a
 * restart group, asks the composer which arguments changed and registers a restarter that calls it
 * again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.LocalConfiguration
import unnamed.collscreen.CollectionViewModel
import unnamed.ButtonComposables as Buttons
import unnamed.uih.Alignments
import unnamed.ScopedComposeUtils as ComposeUtils
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarState
import unnamed.uih.TaggedSelector
import unnamed.uih.DecayCurve
import unnamed.uih.TaggedBody
import unnamed.uih.TaggedRenderer
import unnamed.uih.TaggedSlot
import unnamed.uih.TaggedMapper
import unnamed.uih.TaggedReducer
import unnamed.uih.TaggedPredicate
import unnamed.uih.TaggedEntry
import unnamed.uih.TaggedHandler
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.material.appbar.MaterialToolbar

import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.locks.LockSupport
import java.util.function.Supplier

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.qt8 as Saveables
import unnamed.certinfo.Asn1Reader
import unnamed.certinfo.KeyEncodings
import unnamed.certinfo.OidKey
import unnamed.certinfo.ParsedCertificate
import unnamed.he6 as CertExtension
import unnamed.IssuerInformation as IssuerKeyInfo
import unnamed.Closeables as ResourceCloser
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import android.app.Activity

object UiHelpers {
    /**
     * getGmsVersion sets this to true while holding metadataLock and before it reads the manifest
     * metadata. The read is therefore tried only once, even when it ends in NameNotFoundException.
     * While the flag stays true, later calls return gmsVersion as stored.
     */
    @JvmField
    var metadataLoaded: Boolean = false

    /**
     * The reason a native client bid that did not succeed is failed with (RequestHelper.onResult);
     * the ads SDK's own reason object is not in the tree: a marker.
     */
    @JvmField
    val BIDDING_FAILED: Any = Any()

    /**
     * Holds the integer read from the "com.google.android.gms.version" metadata key. It stays 0
     * until getGmsVersion runs, and it also stays 0 when the application has no metadata bundle or
     * the package lookup fails.
     */
    @JvmField
    var gmsVersion: Int = 0

    /**
     * The Tagged* instances in this group are built once, when UiHelpers is initialized, and every
     * reader of these fields shares them. The byte argument is the only thing that tells apart two
     * instances of the same class.
     */
    @JvmField
    val defaultSelector = TaggedSelector(6.toByte())

    /**
     * Built once from the DecayCurve with tag 14 through generateDecayAnimationSpec, giving a
     * Float decay spec that every reader of this field shares.
     */
    @JvmField
    val defaultDecaySpec = DecayCurve(14.toByte()).generateDecayAnimationSpec<Float>()

    /**
     * Static composable lambdas, each made of a fixed integer group key, the flag false and a body
     * object. Because the instances live in static fields, every composition receives the same
     * object, so Compose sees no change in them. Changing a key changes the group identity the
     * content is composed under.
     */
    @JvmField
    val lambda1 = composableLambdaInstance(653271484, false, TaggedBody(1.toByte()))

    @JvmField
    val lambda2 = composableLambdaInstance(679974165, false, TaggedContent(18.toByte()))

    @JvmField
    val lambda3 = composableLambdaInstance(-823379650, false, TaggedBody(2.toByte()))

    @JvmField
    val lambda4 = composableLambdaInstance(-2144304606, false, TaggedBody(3.toByte()))

    @JvmField
    val lambda5 = composableLambdaInstance(1227463138, false, TaggedRenderer(8.toByte()))

    @JvmField
    val lambda6 = composableLambdaInstance(-456457896, false, TaggedRenderer(9.toByte()))

    @JvmField
    val lambda7 = composableLambdaInstance(-1985005920, false, TaggedRenderer(10.toByte()))

    @JvmField
    val lambda8 = composableLambdaInstance(1423174048, false, TaggedSlot(17.toByte()))

    @JvmField
    val lambda9 = composableLambdaInstance(-145955511, false, TaggedSlot(18.toByte()))

    @JvmField
    val primaryMapper = TaggedMapper(21.toByte())

    @JvmField
    val defaultReducer = TaggedReducer(21.toByte())

    @JvmField
    val defaultPredicate = TaggedPredicate(22.toByte())

    @JvmField
    val secondaryMapper = TaggedMapper(22.toByte())

    /**
     * CounterState starts at 0. As one static instance, it is shared by all code that reads this
     * field for the life of the process.
     */
    @JvmField
    val counterState = CounterState(0)

    /**
     * collectTypes hands this validator to JsonReaders.readOptional when it reads "type" from
     * nested objects in non-strict mode.
     */
    @JvmField
    val typeValidator = TypeValidator(6.toByte())

    /**
     * Markdown token types, one shared instance per kind, all built with the same byte and flag.
     * Only the name differs: punctuation tokens are named by the literal character ('  "  (  )  [
     * ]  <  >  :  !), and the others by an upper-case word.
     */
    @JvmField
    val TEXT = MarkdownToken(0.toByte(), "TEXT", true)

    @JvmField
    val CODE_LINE = MarkdownToken(0.toByte(), "CODE_LINE", true)

    @JvmField
    val BLOCK_QUOTE = MarkdownToken(0.toByte(), "BLOCK_QUOTE", true)

    @JvmField
    val HTML_BLOCK_CONTENT = MarkdownToken(0.toByte(), "HTML_BLOCK_CONTENT", true)

    @JvmField
    val SINGLE_QUOTE = MarkdownToken(0.toByte(), "'", true)

    @JvmField
    val DOUBLE_QUOTE = MarkdownToken(0.toByte(), "\"", true)

    @JvmField
    val LPAREN = MarkdownToken(0.toByte(), "(", true)

    @JvmField
    val RPAREN = MarkdownToken(0.toByte(), ")", true)

    @JvmField
    val LBRACKET = MarkdownToken(0.toByte(), "[", true)

    @JvmField
    val RBRACKET = MarkdownToken(0.toByte(), "]", true)

    @JvmField
    val LT = MarkdownToken(0.toByte(), "<", true)

    @JvmField
    val GT = MarkdownToken(0.toByte(), ">", true)

    @JvmField
    val COLON = MarkdownToken(0.toByte(), ":", true)

    @JvmField
    val EXCLAMATION_MARK = MarkdownToken(0.toByte(), "!", true)

    /**
     * HARD_LINE_BREAK carries the name "BR", not its field name. Any code that matches tokens by
     * their string must look for "BR".
     */
    @JvmField
    val HARD_LINE_BREAK = MarkdownToken(0.toByte(), "BR", true)

    @JvmField
    val EOL = MarkdownToken(0.toByte(), "EOL", true)

    @JvmField
    val LINK_ID = MarkdownToken(0.toByte(), "LINK_ID", true)

    @JvmField
    val ATX_HEADER = MarkdownToken(0.toByte(), "ATX_HEADER", true)

    @JvmField
    val ATX_CONTENT = MarkdownToken(0.toByte(), "ATX_CONTENT", true)

    @JvmField
    val SETEXT_1 = MarkdownToken(0.toByte(), "SETEXT_1", true)

    @JvmField
    val SETEXT_2 = MarkdownToken(0.toByte(), "SETEXT_2", true)

    @JvmField
    val SETEXT_CONTENT = MarkdownToken(0.toByte(), "SETEXT_CONTENT", true)

    @JvmField
    val EMPH = MarkdownToken(0.toByte(), "EMPH", true)

    @JvmField
    val BACKTICK = MarkdownToken(0.toByte(), "BACKTICK", true)

    @JvmField
    val ESCAPED_BACKTICKS = MarkdownToken(0.toByte(), "ESCAPED_BACKTICKS", true)

    @JvmField
    val LIST_BULLET = MarkdownToken(0.toByte(), "LIST_BULLET", true)

    @JvmField
    val URL = MarkdownToken(0.toByte(), "URL", true)

    @JvmField
    val HORIZONTAL_RULE = MarkdownToken(0.toByte(), "HORIZONTAL_RULE", true)

    @JvmField
    val LIST_NUMBER = MarkdownToken(0.toByte(), "LIST_NUMBER", true)

    @JvmField
    val FENCE_LANG = MarkdownToken(0.toByte(), "FENCE_LANG", true)

    @JvmField
    val CODE_FENCE_START = MarkdownToken(0.toByte(), "CODE_FENCE_START", true)

    @JvmField
    val CODE_FENCE_CONTENT = MarkdownToken(0.toByte(), "CODE_FENCE_CONTENT", true)

    @JvmField
    val CODE_FENCE_END = MarkdownToken(0.toByte(), "CODE_FENCE_END", true)

    @JvmField
    val LINK_TITLE = MarkdownToken(0.toByte(), "LINK_TITLE", true)

    @JvmField
    val AUTOLINK = MarkdownToken(0.toByte(), "AUTOLINK", true)

    @JvmField
    val EMAIL_AUTOLINK = MarkdownToken(0.toByte(), "EMAIL_AUTOLINK", true)

    @JvmField
    val HTML_TAG = MarkdownToken(0.toByte(), "HTML_TAG", true)

    @JvmField
    val BAD_CHARACTER = MarkdownToken(0.toByte(), "BAD_CHARACTER", true)

    /**
     * WHITE_SPACE is the only token built from MarkdownSpaceToken instead of MarkdownToken.
     * separatorType below reuses the name "WHITE_SPACE" under a different type, so the two must
     * not be confused when compared.
     */
    @JvmField
    val WHITE_SPACE = MarkdownSpaceToken(0.toByte(), "WHITE_SPACE", true)

    /** The run BaseViewState.buildNode gives the gaps of a node's range that no child covers. */
    @JvmField
    val separatorType = WhiteSpaceType("WHITE_SPACE")

    @JvmField
    val defaultEntry = TaggedEntry(15.toByte())

    /**
     * A shared zero-length StackTraceElement array. With no elements there is nothing a holder can
     * change, so one instance serves every caller.
     */
    @JvmField
    val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

    @JvmField
    val secondaryEntry = TaggedEntry(20.toByte())

    @JvmField
    val defaultRegistry = DefaultRegistry()

    @JvmField
    val defaultHandler = TaggedHandler(6.toByte())

    /**
     * Ad failure descriptions. The first argument is the same within each family in this list: 1
     * for internal or server-side problems, 2 for a badly configured request, 3 for network
     * failures, 4 when the request succeeded but returned no ads, and 5 for low memory. The second
     * argument is a short technical description, and the third is a longer message that adds
     * advice such as trying again later.
     */
    @JvmField
    val unsupportedAdType = AdFailure(1, "Received unsupported ad type",
            "Received unsupported ad type. We are already working on this issue.")

    @JvmField
    val internalStateNotConfigured = AdFailure(1, "Internal state wasn't completely configured",
            "Internal state wasn't completely configured. Please try again later.")

    @JvmField
    val incorrectResponseData = AdFailure(1, "Incorrect data in server response",
            "Failed to parse server's response. We are already working on this issue.")

    @JvmField
    val invalidResponseCode = AdFailure(1, "Invalid server response code",
            "Unexpected server response code. We are already working on this issue.")

    @JvmField
    val serviceUnavailable = AdFailure(1, "Service temporarily unavailable", "Service temporarily unavailable. Please try again later.")

    @JvmField
    val invalidSdkState = AdFailure(1, "Invalid SDK state.", "Invalid SDK state.")

    @JvmField
    val noAdsAvailable = AdFailure(4, "Ad request completed successfully, but there are no ads available.",
            "Ad request completed successfully, but there are no ads available.")

    @JvmField
    val requestConfiguredIncorrectly = AdFailure(2, "Ad request configured incorrectly", "Ad request configured incorrectly")

    @JvmField
    val invalidRequestParameters = AdFailure(2, "Invalid request parameters", "Invalid request parameters")

    @JvmField
    val invalidAdTypeInResponse = AdFailure(2, "Invalid ad type in response", "Invalid ad type in response")

    /**
     * The long message gives the expected AdUnitId format and names setAdUnitId. This is the
     * failure for an empty ad unit id.
     */
    @JvmField
    val invalidAdUnitId = AdFailure(2, "Invalid Ad Unit Id. AdUnitId should be not empty string",
            "Invalid AdUnitId. Please set the AdUnitId using the setAdUnitId method. AdUnitId is a unique identifier in R-M-XXXXXX-Y format, which is assigned in the Partner Interface.")

    @JvmField
    val invalidAdSize = AdFailure(2, "Invalid ad size. Please, specify AdSize excplicitly",
            "Invalid ad size. Set the ad size using the 'setAdSize' method.")

    @JvmField
    val invalidSdkConfiguration = AdFailure(1, "Invalid sdk configuration. Please request another ad.",
            "Invalid sdk configuration. Please request another ad.")

    @JvmField
    val notEnoughMemory = AdFailure(5, "Device hasn't enough free memory.", "Device has not enough free memory.")

    /**
     * Used for a second preload request: the message states that preloadAd may be called only once
     * per feed.
     */
    @JvmField
    val feedPreloadingStarted = AdFailure(2, "Feed ad preloading has already started",
            "Feed ad preloading was already started. You should use preloadAd method only once")

    /**
     * networkError, noConnectionError, timeoutError, authFailure and clientError share one long
     * message. Only the short description tells them apart, so logging or handling that must
     * distinguish them should use the description.
     */
    @JvmField
    val networkError = AdFailure(3, "Ad request failed with network error",
            "Ad request failed with network error. Please try again later.")

    @JvmField
    val noConnectionError = AdFailure(3, "Ad request failed with no connection error",
            "Ad request failed with network error. Please try again later.")

    @JvmField
    val timeoutError = AdFailure(3, "Ad request failed with timeout error",
            "Ad request failed with network error. Please try again later.")

    @JvmField
    val authFailure = AdFailure(3, "Ad request failed with auth failure",
            "Ad request failed with network error. Please try again later.")

    @JvmField
    val clientError = AdFailure(3, "Ad request failed with client error",
            "Ad request failed with network error. Please try again later.")

    /**
     * parseError and incorrectResponseData both describe a response that could not be parsed. They
     * differ in their first argument, 3 here against 1, so they fall into different families.
     */
    @JvmField
    val parseError = AdFailure(3, "Ad request failed with parse error",
            "Failed to parse server response. Please try again later.")

    @JvmField
    val contentPreloadingError = AdFailure(1, "Ad request failed with content preloading error",
            "Ad request failed with content preloading error. Please try again later")

    /**
     * The monitor getGmsVersion synchronizes on while it checks and sets metadataLoaded and writes
     * gmsVersion.
     */
    @JvmField
    val metadataLock = Any()

    /**
     * Derives a width and a height size class from the host window's current bounds, converted to
     * dp with the composition's density. The result pairs the byte value of the chosen width class
     * with that of the chosen height class.
     */
    @JvmStatic
    fun resolveSizeClass(host: Activity, composer: Composer): SizeClassPair? {
        // Reading LocalConfiguration subscribes this composition to configuration changes. A
        // rotation or resize therefore recomposes the caller, and the size class is computed
        // again.
        composer.consume(LocalConfiguration)
        val density = composer.consume(CompositionLocals.localDensity) as Density
        val config = WindowMetricsDefaults.instance
        val sdk = Build.VERSION.SDK_INT
        // The metrics calculator is chosen by platform level: API 34 and above, 30 to 33, and
        // anything older each get their own implementation. All three return bounds that are
        // consumed the same way below.
        val calculator = if (sdk >= 34) {
            Api34MetricsCalculator.instance
        } else if (sdk >= 30) {
            Api30MetricsCalculator.instance
        } else {
            LegacyMetricsCalculator.instance
        }
        // The pixel bounds become a Rect and then a DpSize through the current density. For
        // example, a width of 1080 px at density 2.625 gives about 411.4 dp.
        val size = density.toDpSize(RectConversions.toRect(calculator.computeMetrics(host, config.densityCompat).bounds()).size())
        val widthClasses = WidthSizeClass.defaultSet
        val heightClasses = HeightSizeClass.defaultSet
        val width = DpSizes.width(size)
        // Zero width passes this check; only a negative width fails.
        if (DpCompare.compare(width, 0.0f) >= 0) {
            if (!widthClasses.isEmpty()) {
                val widthValues = WidthSizeClass.orderedValues
                val widthCount = widthValues.size
                // heightIndex is declared here but only drives the height loop further down.
                var heightIndex = 0
                var widthClass: Byte = 0
                // Scans the width classes in orderedValues order and skips those not in
                // widthClasses. The first supported class whose minimum width is met wins and ends
                // the loop. A supported class whose minimum is not met is still stored, so when
                // none is met the last supported class is returned. For example, if the supported
                // minimums come in the order 840, 600, 0, a width of 700 skips 840 and stops at
                // 600.
                for (index in 0 until widthCount) {
                    val candidate = widthValues[index]
                    val value = candidate.value
                    if (widthClasses.contains(candidate)) {
                        if (DpCompare.compare(width, WidthBreakpoints.minWidthOf(value)) >= 0) {
                            widthClass = value
                            break
                        }
                        widthClass = value
                    }
                }
                val height = DpSizes.height(size)
                if (DpCompare.compare(height, 0.0f) >= 0) {
                    if (!heightClasses.isEmpty()) {
                        val heightValues = HeightSizeClass.orderedValues
                        val heightCount = heightValues.size
                        // The start value 2 survives only if no entry of orderedValues is in
                        // heightClasses. The isEmpty check above does not rule that out.
                        var heightClass: Byte = 2
                        // Height follows the same rule as width: the first supported class whose
                        // minimum height is met wins; otherwise the last supported class in order
                        // is kept.
                        while (heightIndex < heightCount) {
                            val candidate = heightValues[heightIndex]
                            val value = candidate.value
                            if (heightClasses.contains(candidate)) {
                                if (DpCompare.compare(height, HeightBreakpoints.minHeightOf(value)) >= 0) {
                                    heightClass = value
                                    break
                                }
                                heightClass = value
                            }
                            heightIndex++
                        }
                        // Both classes are known here, so the pair is built; every other path ends
                        // in Failures.throwIllegalArgument.
                        return SizeClassPair(widthClass, heightClass)
                    }
                    Failures.throwIllegalArgument("Must support at least one size class")
                    return null
                }
                Failures.throwIllegalArgument("Width must not be negative")
                return null
            }
            Failures.throwIllegalArgument("Must support at least one size class")
            return null
        }
        Failures.throwIllegalArgument("Width must not be negative")
        return null
    }

    /**
     * A null array comes back as null. Any other array is returned as a new array with the same
     * bytes, so caller and result can be changed independently.
     */
    @JvmStatic
    fun cloneBytes(bytes: ByteArray?): ByteArray? {
        if (bytes == null) {
            return null
        }
        return bytes.clone()
    }

    /**
     * Picks the anchor a released drag settles on. With zero velocity it returns the nearest
     * anchor. With a velocity at or above velocityThreshold it returns the next anchor in the
     * direction of motion. A slower fling compares the distance travelled from the anchor it left
     * with positionalThreshold of the gap between the two neighbouring anchors.
     */
    @JvmStatic
    fun computeTarget(anchors: Anchors, offset: Float, velocity: Float, positionalThreshold: (Any?) -> Any?, velocityThreshold: () -> Any?): Any? {
        if (!offset.isNaN()) {
            // Only the magnitude decides whether the drag is moving; the sign of velocity is used
            // separately to pick the direction.
            val speed = Math.abs(velocity)
            var pastThreshold = 0
            val moving: Int
            if (speed > 0.0f) {
                moving = 1
            } else {
                moving = 0
            }
            val forward: Boolean
            // A positive velocity counts as forward and a negative one as backward. Zero velocity
            // returns just below, before the direction matters.
            if (moving != 0 && velocity > 0.0f) {
                forward = true
            } else {
                forward = false
            }
            if (moving == 0) {
                return anchors.closestAnchor(offset)
            }
            // velocityThreshold is invoked on each call and its sign is dropped, so a threshold of
            // -125 behaves like 125. For example, a velocity of -300 against that threshold jumps
            // to the next anchor backward.
            if (Math.abs(velocity) >= Math.abs((velocityThreshold.invoke() as Number).toFloat())) {
                return anchors.closestAnchorInDirection(offset, forward)
            }
            // lower is the closest anchor behind the offset (direction false) and upper the
            // closest ahead (direction true). positionOf turns each into its position on the drag
            // axis.
            val lower = anchors.closestAnchorInDirection(offset, false)
            val lowerPosition = anchors.positionOf(lower)
            val upper = anchors.closestAnchorInDirection(offset, true)
            val upperPosition = anchors.positionOf(upper)
            // positionalThreshold receives the distance between the two neighbours. For example,
            // anchors at 0 and 100 and a lambda returning half its input give a threshold of 50.
            val threshold = Math.abs((positionalThreshold.invoke(Math.abs(lowerPosition - upperPosition)) as Number).toFloat())
            // A forward drag measures from lower and a backward drag from upper, that is, from the
            // anchor it moved away from. Trace with lower at 0, upper at 100, threshold 50 and a
            // slow velocity of 50: offset 60 is 60 from 0 and returns upper; offset 30 is only 30
            // away and returns lower. With velocity -50 and offset 30, the distance from 100 is
            // 70, so it returns lower.
            if (Math.abs((if (!forward) upperPosition else lowerPosition) - offset) >= threshold) {
                pastThreshold = 1
            }
            // The outcomes, case by case: forward and past the threshold gives upper; forward and
            // not past gives lower; backward and past gives lower; backward and not past gives
            // upper.
            if (pastThreshold == 1) {
                if (forward) {
                    return upper
                }
            } else {
                if (pastThreshold != 0) {
                    Failures.throwNoWhenBranch()
                    return null
                }
                if (!forward) {
                    return upper
                }
            }
            return lower
        }
        // A NaN offset is rejected before any anchor lookup, because every distance comparison
        // with NaN would be false.
        Failures.throwIllegalArgument("The offset provided to computeTarget must not be NaN.")
        return null
    }

    /**
     * Calls supplier.get() once and returns its result unchanged, including null.
     */
    @JvmStatic
    fun getFromSupplier(supplier: Supplier<*>): Any? {
        return supplier.get()
    }

    /**
     * Returns the first direct child of the toolbar that is an ActionMenuView, scanning in child
     * index order. Nested views are not searched, and null means the toolbar has no such child at
     * this moment.
     */
    @JvmStatic
    fun findActionMenuView(toolbar: Toolbar): ActionMenuView? {
        for (index in 0 until toolbar.childCount) {
            val childAt: View = toolbar.getChildAt(index)
            if (childAt is ActionMenuView) {
                return childAt
            }
        }
        return null
    }

    /**
     * Resolves colorRes against the context's theme, so colors that depend on the theme follow the
     * current one. Interop.colorFromInt then turns the ARGB int into the Long form returned here.
     */
    @JvmStatic
    fun colorResource(context: Context, colorRes: Int): Long {
        return Interop.colorFromInt(context.resources.getColor(colorRes, context.theme))
    }

    /**
     * contentChangeTypes is a bit mask, so callers combine change types with a bitwise or before
     * passing them to setContentChangeTypes.
     */
    @JvmStatic
    fun getContentChangeTypes(event: AccessibilityEvent): Int {
        return event.contentChangeTypes
    }

    /**
     * Creates a completer and a future that are linked both ways, lets the resolver attach to the
     * completer, and returns the future at once. The resolver later finishes the future through
     * the completer.
     */
    @JvmStatic
    fun getFuture(resolver: FutureResolver): CompleterFuture {
        val completer = FutureCompleter()
        // cancellationFuture is set before the future is built, so it is already in place when the
        // resolver receives the completer.
        completer.cancellationFuture = SettableResult()
        val future = CompleterFuture(completer)
        completer.future = future
        // The tag defaults to the resolver's class and is replaced only when attachCompleter
        // returns a non-null value.
        completer.tag = resolver.javaClass
        try {
            val tag = resolver.attachCompleter(completer)
            if (tag != null) {
                completer.tag = tag
                return future
            }
            return future
        } catch (e: Exception) {
            // Anything attachCompleter throws completes the returned future with that exception
            // instead of propagating, so callers see the failure when they read the future.
            future.delegate.setException(e)
            return future
        }
    }

    /**
     * Finds the navigation button by identity: the direct child ImageButton whose drawable is the
     * very same object as toolbar.navigationIcon. With no icon set it returns null without
     * scanning, and a separate drawable that merely looks equal does not match.
     */
    @JvmStatic
    fun findNavigationButton(toolbar: Toolbar): ImageButton? {
        val navigationIcon: Drawable? = toolbar.navigationIcon
        if (navigationIcon == null) {
            return null
        }
        for (index in 0 until toolbar.childCount) {
            val childAt: View = toolbar.getChildAt(index)
            if (childAt is ImageButton) {
                if (childAt.drawable === navigationIcon) {
                    return childAt
                }
            }
        }
        return null
    }

    /**
     * Collects every direct child TextView whose text equals text under TextUtils.equals, which
     * compares characters and treats two nulls as equal. The list is new and empty when nothing
     * matches.
     */
    @JvmStatic
    fun findTextViewsWithText(toolbar: MaterialToolbar, text: CharSequence?): ArrayList<TextView> {
        val list = ArrayList<TextView>()
        for (index in 0 until toolbar.childCount) {
            val childAt: View = toolbar.getChildAt(index)
            if (childAt is TextView) {
                if (TextUtils.equals(childAt.text, text)) {
                    list.add(childAt)
                }
            }
        }
        return list
    }

    // Folds the bytes from the last to the first into a multiply-by-257 hash.
    @JvmStatic
    fun hashBytes(bytes: ByteArray?): Int {
        // Null maps to 0. An empty array never does: its seed is size + 1 = 1 and the loop body
        // does not run.
        if (bytes == null) {
            return 0
        }
        var index = bytes.size
        // The seed depends on the length, so arrays that differ only by trailing zero bytes still
        // start from different values.
        var hash = index + 1
        while (--index >= 0) {
            // toInt sign-extends each byte, so negative bytes flip the high bits as well, and Int
            // overflow simply wraps. Example [1, 2]: the seed is 3, then 3*257 xor 2 = 769, then
            // 769*257 xor 1 = 197632.
            hash = (hash * 257) xor bytes[index].toInt()
        }
        return hash
    }

    /**
     * Parses the certificate's encoded form with Asn1Reader. The issuer data is built from the
     * certificate's issuer name, the issuer certificate's public key as converted by
     * KeyEncodings.toPublicKeyInfo, and the certificate's authority key identifier extension when
     * it has one.
     */
    @JvmStatic
    @Throws(IOException::class, CertificateEncodingException::class)
    fun readIssuerKeyInfo(certificate: Certificate, issuerCertificate: Certificate): IssuerKeyInfo {
        val reader = Asn1Reader(certificate.encoded)
        val info: IssuerKeyInfo
        try {
            val parsed = ParsedCertificate.parse(reader.readObject())
            val extensions = parsed.toBeSigned.extensions
            val keyIdentifier: CertExtension?
            if (extensions != null) {
                val oid = OidKey("2.5.29.35")
                keyIdentifier = extensions.table.get(oid) as CertExtension?
            } else {
                keyIdentifier = null
            }
            info = IssuerKeyInfo(parsed.toBeSigned.issuer, KeyEncodings.toPublicKeyInfo(issuerCertificate.publicKey), keyIdentifier, true)
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                ResourceCloser.closeFinally(reader, e)
            }
        }
        // On success the reader is closed here, after the try, so it is closed on both paths
        // before info is returned.
        reader.close()
        return info
    }

    /**
     * Adds the search screen's entries to a lazy list scope in display order. First come the
     * controls: the search field, an optional language filter and an item count. Then comes either
     * a single empty-result entry or one row per item followed by a bottom spacer.
     */
    @JvmStatic
    fun searchResultsContent(scope: LazyItemsScope, hideControls: Boolean, query: String, onQueryChange: (Any?) -> Any?, coroutineScope: CoroutineScope,
            listState: LazyListState, languageOptions: ImmutableList<Any?>, languages: ImmutableList<Any?>, showLanguageFilter: Boolean,
            compactRows: Boolean, selectedLanguage: String, rowMode: Int, onLanguageSelected: (Any?) -> Any?, items: ImmutableList<Any?>,
            onItemAction: (Any?) -> Any?, onItemClick: (Any?) -> Any?, onItemLongClick: (Any?) -> Any?) {
        // hideControls removes all three header entries, including the search field itself.
        if (!hideControls) {
            val input = SearchInputContent(showLanguageFilter, coroutineScope, listState, query, onQueryChange)
            LazyItemsScope.headerItem(scope, "search_input_text", composableLambdaInstance(1173575129, true, input))
            // The language filter appears only when it is enabled and there is at least one
            // language to pick from.
            if (showLanguageFilter && !languages.isEmpty()) {
                val filter = LanguageFilterContent(languages, selectedLanguage, onLanguageSelected, languageOptions)
                LazyItemsScope.item(scope, "lang-filter", composableLambdaInstance(-558527512, true, filter), 2)
            }
            // The count entry is added only for a non-empty result, so an empty search shows no "0
            // items" label.
            if (!items.isEmpty()) {
                val count = ItemsCountContent(items, 2.toByte())
                LazyItemsScope.item(scope, "items-count", composableLambdaInstance(1402227487, true, count), 2)
            }
        }
        // isScrollInProgress is read once here and passed to every row created in this call, so
        // all rows see the same snapshot of the scroll state.
        val scrolling = listState.isScrollInProgress
        // An empty result adds only the empty text and returns early, so no bottom_space entry is
        // added in that case.
        if (items.isEmpty()) {
            LazyItemsScope.item(scope, "empty_search_result_text", SearchSingletons.emptyResult, 2)
            return
        }
        val iterator = items.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            val nextIndex = index + 1
            // index goes negative only after it wraps past Int.MAX_VALUE; that overflow is
            // reported instead of giving a row a negative position.
            if (index < 0) {
                LayoutKit.throwIndexOverflow()
                throw NullPointerException()
            }
            // Every element must be a CatalogItem, and its id becomes the lazy key. Lazy list keys
            // must be unique within one list, so two items with the same id make the list fail.
            val item = next as CatalogItem
            val key = item.id
            // Each row receives its zero-based position index together with the click, action and
            // long-click callbacks.
            val row = SearchResultRow(onItemClick, item, hideControls, compactRows, scrolling, rowMode, onItemAction, onItemLongClick, index)
            LazyItemsScope.item(scope, key, composableLambdaInstance(536422799, true, row), 2)
            index = nextIndex
        }
        // bottom_space is added only after a non-empty list of rows.
        LazyItemsScope.item(scope, "bottom_space", SearchSingletons.bottomSpace, 2)
    }

    // Depth-first walk that records each type's known dependencies and fails on a cycle.
    @JvmStatic
    @Throws(DependencyCycleException::class)
    fun resolveDependencies(name: String, graph: LinkedHashMap<String, List<String>>, visiting: LinkedHashSet<String>,
            visited: LinkedHashSet<String>, result: LinkedHashMap<String, Any?>) {
        // visiting holds the names on the current path in insertion order. The cycle message is
        // therefore the slice of that path from the repeated name onward, followed by the name
        // again. With path A, B, C and name A it reads "A -> B -> C -> A".
        if (visiting.contains(name)) {
            val path = CollectionUtils.toListCopy(visiting)
            var index = path.indexOf(name)
            val builder = StringBuilder()
            val size = path.size
            while (index < size) {
                builder.append(path[index] as String)
                builder.append(" -> ")
                index++
            }
            val message = builder.append(name)
            throw DependencyCycleException(message.toString())
        }
        // A name already resolved returns at once, so a dependency shared by several names (a
        // diamond) is processed only once.
        if (visited.contains(name)) {
            return
        }
        // Dependencies that are not keys of graph are dropped. A name missing from graph gets null
        // here and ends up with an empty set.
        val dependencies = graph[name]
        val known: ArrayList<String>?
        if (dependencies != null) {
            known = ArrayList()
            for (dependency in dependencies) {
                if (graph.containsKey(dependency)) {
                    known.add(dependency)
                }
            }
        } else {
            known = null
        }
        // Only names with at least one known dependency are pushed on visiting. That is enough,
        // because a name without dependencies cannot close a cycle. A self-reference A to A still
        // yields "A -> A".
        if (known != null && !known.isEmpty()) {
            // visiting is pushed before the recursion and popped after it, so it always equals the
            // current path. An exception thrown from deeper leaves it unpopped, which matters only
            // if the caller reuses the sets.
            visiting.add(name)
            val size = known.size
            var index = 0
            while (index < size) {
                val dependency = known[index]
                index++
                resolveDependencies(dependency, graph, visiting, visited, result)
            }
            visiting.remove(name)
        }
        visited.add(name)
        // Each set holds only the direct known dependencies, not transitive ones. Because a name
        // is written after its dependencies, the map's insertion order lists dependencies before
        // the names that use them.
        result.put(name, CollectionUtils.toSetCopy((if (known == null) NoItems.INSTANCE else known) as Iterable<*>))
    }

    /**
     * Appends every "type" value found in json and in the objects below it to types, depth first.
     * Duplicates are kept.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun collectTypes(env: ParseContext, json: JSONObject, strict: Boolean, types: ArrayList<String>) {
        val type: String?
        if (strict) {
            // In strict mode the object must carry a non-empty string "type". A missing key or
            // JSON null gives missingValue, a non-string gives typeMismatch through the cast's
            // ClassCastException, and an empty string gives invalidValue.
            var raw: Any? = json.opt("type")
            if (raw === JSONObject.NULL) {
                raw = null
            }
            if (raw == null) {
                throw ParsingErrors.missingValue("type", json)
            }
            try {
                if ((raw as String).length <= 0) {
                    throw ParsingErrors.invalidValue(json, "type", raw)
                }
            } catch (e: ClassCastException) {
                throw ParsingErrors.typeMismatch(json, "type", raw)
            }
            type = raw as String
        } else {
            // Non-strict reads go through readOptional with typeValidator. A nested object without
            // a type adds nothing, but its children are still walked.
            type = JsonReaders.readOptional(env, json, "type", typeValidator) as String?
        }
        if (type != null) {
            types.add(type)
        }
        // Objects held directly as values are walked in this first pass and arrays in the second,
        // so types from object values come before types from array elements. For example,
        // {"type":"card","a":{"type":"text"},"items":[{"type":"img"}]} gives card, text, img.
        val keys = json.keys()
        while (keys.hasNext()) {
            val value = json.get(keys.next())
            if (value is JSONObject) {
                collectTypes(env, value, false, types)
            }
        }
        // Every recursive call passes strict = false, so only the top-level object is held to the
        // strict rules.
        val arrayKeys = json.keys()
        while (arrayKeys.hasNext()) {
            val value = json.get(arrayKeys.next())
            // Only object elements of an array are descended into; an array held directly inside
            // another array is not walked.
            if (value is JSONArray) {
                val length = value.length()
                for (index in 0 until length) {
                    val element = value.get(index)
                    if (element is JSONObject) {
                        collectTypes(env, element, false, types)
                    }
                }
            }
        }
    }

    /**
     * Runs action and block in a GuardedBlock through ComposeUtils.runInScope. An
     * AbortFlowException from that run ends the call without error; any other exception reaches
     * the caller.
     */
    @JvmStatic
    suspend fun runGuarded(action: () -> Any?, block: (Any?, Any?) -> Any?) {
        try {
            ComposeUtils.runInScope(GuardedBlock(action, block, null, 1.toByte()))
        } catch (e: AbortFlowException) {
            // an aborted run ends the call normally
        }
    }

    /**
     * Runs block as a coroutine and blocks the calling thread until it completes, processing the
     * thread's event loop meanwhile. It returns the coroutine's result or rethrows its failure.
     */
    @JvmStatic
    fun runBlockingInternal(context: CoroutineContext, block: (Any?, Any?) -> Any?): Any? {
        // interceptorKey looks up a continuation interceptor (dispatcher) already present in the
        // caller's context.
        val interceptorKey = SharedMarker.interceptorKey
        val interceptor = context.get(interceptorKey) as CoroutineContext.Element?
        val scope = BlankContext.INSTANCE
        val eventLoop: EventLoop?
        var newContext: CoroutineContext
        // Without an interceptor, the thread's own event loop is created if needed and added to
        // the context, so the coroutine's work is queued on this thread. In both branches the
        // default dispatcher is added only when the combined context still has no interceptor.
        if (interceptor == null) {
            eventLoop = ThreadEventLoops.currentOrCreate()
            newContext = Interop.newContext(scope, context.plus(eventLoop), true)
            val dispatcher = DefaultDispatchers.defaultDispatcher
            if (newContext !== dispatcher && newContext.get(interceptorKey) == null) {
                newContext = newContext.plus(dispatcher)
            }
        } else {
            // With an interceptor already present, no loop is added to the context. The thread's
            // existing loop, if any, is only used to process events while waiting, and it may be
            // null.
            eventLoop = ThreadEventLoops.threadLocal.get()
            newContext = Interop.newContext(scope, context, true)
            val dispatcher = DefaultDispatchers.defaultDispatcher
            if (newContext !== dispatcher && newContext.get(interceptorKey) == null) {
                newContext = newContext.plus(dispatcher)
            }
        }
        val coroutine = BlockingTask(newContext, Thread.currentThread(), eventLoop)
        coroutine.start(1, coroutine, block)
        // The loop's use count is raised while this call waits on it and lowered in the finally
        // block, so nested blocking calls on the same thread share one loop.
        val loop = coroutine.eventLoop
        if (loop != null) {
            loop.incrementUseCount(false)
        }
        try {
            while (true) {
                // processNextEvent runs a queued task and returns how long the thread may park.
                // Without a loop the thread parks with Long.MAX_VALUE until it is unparked.
                // isCompleted is checked before parking, so a coroutine that just finished never
                // causes a park.
                val parkTime = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
                if (coroutine.isCompleted) {
                    break
                }
                LockSupport.parkNanos(coroutine, parkTime)
                // Thread.interrupted clears the interrupt flag and turns the interrupt into
                // cancellation with InterruptedException. The loop keeps running until the
                // cancelled coroutine completes.
                if (Thread.interrupted()) {
                    coroutine.cancelWith(InterruptedException())
                }
            }
        } finally {
            // The decrement sits in finally so the use count stays balanced even when event
            // processing throws.
            if (loop != null) {
                loop.decrementUseCount(false)
            }
        }
        // unboxState strips the internal wrapper from the completion state. An exceptional
        // completion rethrows its cause on the calling thread; any other state is returned as the
        // result.
        val state = SharedHelpers.unboxState(coroutine.currentState())
        val failure: kotlinx.coroutines.CompletedExceptionally?
        if (state is kotlinx.coroutines.CompletedExceptionally) {
            failure = state
        } else {
            failure = null
        }
        if (failure != null) {
            throw failure.cause
        }
        return state
    }

    /**
     * Same as runBlockingInternal, with BlankContext.INSTANCE as the caller context.
     */
    @JvmStatic
    fun runBlockingDefault(block: (Any?, Any?) -> Any?): Any? {
        return runBlockingInternal(BlankContext.INSTANCE, block)
    }

    /**
     * Below API 34 this does nothing, so the event keeps its default sensitivity.
     */
    @JvmStatic
    fun setAccessibilityDataSensitive(event: AccessibilityEvent, sensitive: Boolean) {
        if (Build.VERSION.SDK_INT >= 34) {
            AccessibilityApi34.setDataSensitive(event, sensitive)
        }
    }

    @JvmStatic
    fun setContentChangeTypes(event: AccessibilityEvent, types: Int) {
        event.contentChangeTypes = types
    }

    /**
     * Builds a type dependency graph from a JSON object whose object-valued entries are named
     * templates, then resolves it. The result maps each name to the set of other entry names it
     * uses. A cycle throws DependencyCycleException.
     */
    @JvmStatic
    @Throws(JSONException::class, DependencyCycleException::class)
    fun parseTypeDependencies(env: ParseContext, json: JSONObject): LinkedHashMap<String, Any?> {
        val graph = LinkedHashMap<String, List<String>>(json.length())
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.get(key)
            // Only object values become graph nodes; other values are ignored. collectTypes runs
            // in strict mode here, so each template must declare its own non-empty "type".
            if (value is JSONObject) {
                val types = ArrayList<String>()
                collectTypes(env, value, true, types)
                graph.put(key, types)
            }
        }
        val visiting = LinkedHashSet<String>()
        val visited = LinkedHashSet<String>()
        val result = LinkedHashMap<String, Any?>()
        // Trace: {"a":{"type":"b"},"b":{"type":"text"}} gives the graph a:[b], b:[text]. text is
        // not a key and is dropped, b resolves first to the empty set, and then a resolves to {b},
        // so the result is ordered b, a.
        for (name in graph.keys) {
            resolveDependencies(name, graph, visiting, visited, result)
        }
        return result
    }

    /**
     * Returns error itself when it already is a SourceFailure, keeping that error's own source and
     * ignoring the source argument. Anything else is wrapped once, so calling this again on the
     * result never nests wrappers.
     */
    @JvmStatic
    fun asSourceFailure(source: FailureSource, error: Throwable): SourceFailure {
        val failure: SourceFailure?
        if (error is SourceFailure) {
            failure = error
        } else {
            failure = null
        }
        return if (failure == null) SourceFailure(source, error) else failure
    }

    /**
     * Returns the application's "com.google.android.gms.version" metadata value, reading the
     * manifest once and caching the result in gmsVersion.
     */
    @JvmStatic
    fun getGmsVersion(context: Context): Int {
        val lock = metadataLock
        // The check and set of metadataLoaded happen inside one lock, so concurrent first calls
        // read the metadata only once.
        synchronized(lock) {
            if (!metadataLoaded) {
                metadataLoaded = true
                val packageName = context.packageName
                val source = PackageSources.of(context)
                try {
                    // metaData is null when the manifest declares none, leaving gmsVersion at 0.
                    // Bundle.getInt also returns 0 when the key is absent.
                    val metaData: BaseBundle? = source.context.packageManager.getApplicationInfo(packageName, 128).metaData
                    if (metaData != null) {
                        metaData.getString("com.google.app.id")
                        gmsVersion = metaData.getInt("com.google.android.gms.version")
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("MetadataValueReader", "This should never happen.", e)
                }
            }
        }
        return gmsVersion
    }

    /**
     * Draws a full-width button whose label shows text and whose click calls onClick.
     */
    @JvmStatic
    fun ActionButton(text: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-2136571246)
        var dirty: Int
        // changed carries three bits per parameter above bit 0. A zero slot means the caller does
        // not know, so the composer is asked and the slot becomes 4 for changed or 2 for
        // unchanged. text occupies bits 1-3 (values 2 and 4) and onClick bits 4-6 (values 16 and
        // 32).
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        // The mask 0x13 keeps bit 0 and the low flag of each slot. The result equals 18 (2 | 16)
        // only when both parameters report unchanged and bit 0 is clear, and that is the only case
        // in which the body is skipped.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // ((dirty shr 3) and 0xe) moves onClick's slot from bits 4-6 down to bits 1-3, because
            // onClick is the first argument of Buttons.button. For example, 32 becomes 4.
            Buttons.button(onClick, Paddings.padding(Modifier.fillMaxWidth(), 16.0f, 0.0f, 16.0f, 8.0f, 2), false, null,
                    Alignments.buttonAlignment, ButtonStyle.plain, ButtonPaddingDefaults.content,
                    ComposeUtils.rememberLambda(419962227, TextLabelContent(2.toByte(), text), composer), composer,
                    ((dirty shr 3) and 0xe) or 0xdb6000, 12)
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The restarter stores the original changed value, not dirty, so a restart works out the
        // flags again.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ActionButtonRestarter(text, onClick, changed))
        }
    }

    /**
     * Shows items inside a full-width box. The body gets items, selectedIndex and onSelect. Slots:
     * selectedIndex is bits 1-3, onSelect bits 4-6, items bits 7-9.
     */
    @JvmStatic
    fun ShowItemList(selectedIndex: Int, changed: Int, onSelect: (Any?) -> Any?, composer: Composer, items: List<*>) {
        composer.startRestartGroup(1035471593)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(selectedIndex)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
        }
        // When bit 0x200 of changed is set, items is compared by instance; otherwise it is
        // compared with equals.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(items) else composer.changedInstance(items)) 256 else 128)
        }
        // 146 is 2 | 16 | 128, so the body is skipped only when all three parameters report
        // unchanged.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            BoxContainer(Modifier.fillMaxWidth(), ComposeUtils.rememberLambda(-2070662348, ItemListBody(items, selectedIndex, onSelect), composer), composer, 54)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ItemListRestarter(0.toByte(), selectedIndex, changed, onSelect, items))
        }
    }

    /**
     * Fades its content in and out with visible. mode is compared through ordinalOf, so a change
     * of mode is detected by its ordinal.
     */
    @JvmStatic
    fun AnimatedActionBar(mode: Int, visible: Boolean, onFirstAction: () -> Any?, onSecondAction: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1551610654)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(ComposeRuntimeHelpers.ordinalOf(mode))) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(visible)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onFirstAction)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSecondAction)) 2048 else 1024)
        }
        // 1170 is 2 | 16 | 128 | 1024, so the body is skipped only when all four parameters report
        // unchanged.
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // ((dirty shr 3) and 0xe) passes visible's slot (bits 4-6) as the first-argument slot
            // of animatedVisibility, whose first argument is visible.
            VisualModifiers.animatedVisibility(visible, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposeUtils.rememberLambda(-33917174, ActionBarContent(mode, onFirstAction, onSecondAction), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x30d80, 18)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ActionBarRestarter(mode, visible, onFirstAction, onSecondAction, changed))
        }
    }

    /**
     * Collection screen. It collects the view model's flows as state and builds a scaffold with a
     * top bar, a message host and the list body. It shows queued messages through a launched
     * effect and renders the confirmation dialog, whose choices call back into the view model.
     */
    @JvmStatic
    fun CollectionScreen(viewModel: CollectionViewModel, isTablet: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(136785437)
        // dirty is always computed from the composer here, whatever the caller's slots say:
        // viewModel in bits 1-3 and isTablet in bits 4-6.
        val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changed(isTablet)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Each collectAsState subscribes this composition to one flow. A new emission
            // recomposes the screen, and the value is read through .value where it is needed.
            val itemsState = Interop.collectAsState(viewModel.itemsFlow, composer)
            val selectionState = Interop.collectAsState(viewModel.selectionFlow, composer)
            val sortState = Interop.collectAsState(viewModel.sortFlow, composer)
            val filterState = Interop.collectAsState(viewModel.filterFlow, composer)
            val loadingState = Interop.collectAsState(viewModel.loadingFlow, composer)
            val errorState = Interop.collectAsState(viewModel.errorFlow, composer)
            val modeState = Interop.collectAsState(viewModel.modeFlow, composer)
            val selectedCountState = Interop.collectAsState(viewModel.selectedCountFlow, composer)
            val dialogStateHolder = Interop.collectAsState(viewModel.dialogFlow, composer)
            val messageState = Interop.collectAsState(viewModel.messageFlow, composer)
            val messageText = StringRes.string(2131952100, composer)
            val actionText = StringRes.string(2131952297, composer)
            val titleState = Interop.collectAsState(viewModel.titleFlow, composer).value as TitleState
            val title: String
            // CustomTitle uses its own text and DefaultTitle a string resource. Any other
            // TitleState fails through unexpectedBranch. The empty replace group keeps the group
            // structure of the two branches balanced.
            if (titleState is CustomTitle) {
                composer.startReplaceGroup(-1693136286)
                composer.endReplaceGroup()
                title = titleState.text
            } else {
                if (titleState !is DefaultTitle) {
                    throw GroupErrors.unexpectedBranch(-1693139661, composer, false)
                }
                title = ComposeShortcuts.groupedString(composer, -1693133843, 2131952303, composer, false)
            }
            // One of two string resource ids, chosen by isSubscribed at composition time. The same
            // id is passed to both the top bar and the body.
            val subscriptionLabel = if (viewModel.isSubscribed) 2131951967 else 2131951970
            val noArgs = arrayOfNulls<Any>(0)
            val saver = TopAppBarState.SAVER
            // The initializer is keyed on three constant floats, so after the first composition
            // the remembered one is reused. rememberSaveable with no inputs restores the
            // TopAppBarState through TopAppBarState.SAVER after recreation.
            val initChanged = composer.changed(-3.4028235E38f) or composer.changed(0.0f) or composer.changed(0.0f)
            // Each rememberedValue call reads the next slot in order, so the sequence of remember
            // calls in this body must stay identical between compositions. Inserting or reordering
            // one shifts every later value.
            var initializer = composer.rememberedValue()
            val empty = RememberDefaults.empty
            if (initChanged || initializer === empty) {
                initializer = TaggedInitializer(21.toByte())
                composer.updateRememberedValue(initializer)
            }
            val offsetState = Saveables.rememberSaveable(noArgs, saver, initializer as () -> Any?, composer, 0) as TopAppBarState
            val decay = DecayDefaults.rememberDecay(composer)
            // The controller is built in every composition. Only offsetState and the remembered
            // decay spec persist. The connection created from it is handed to nestedScroll, so
            // scroll events reaching the scaffold pass through that connection.
            val controller = SheetController()
            controller.offsetState = offsetState
            controller.decaySpec = decay
            controller.connection = SheetScrollConnection(controller)
            var hostValue = composer.rememberedValue()
            // SnackbarHostState is remembered without keys, so it survives recompositions and
            // messages already queued stay queued.
            if (hostValue === empty) {
                hostValue = SnackbarHostState()
                composer.updateRememberedValue(hostValue)
            }
            val messageHost = hostValue as SnackbarHostState
            val connection = controller.connection as SheetScrollConnection
            // nestedScroll wraps the whole scaffold, so scrolling in the body also reaches the top
            // bar's state through the connection.
            val modifier = ModifierExt.nestedScroll(Modifier, connection, null)
            val colorsLocal = ScaffoldHelper.colors
            val containerColor = (composer.consume(colorsLocal) as ThemeColors).surface
            val contentColor = (composer.consume(colorsLocal) as ThemeColors).surface
            val topBar = CollectionTopBar(isTablet, viewModel, title, subscriptionLabel, controller, modeState, selectedCountState, selectionState)
            ScreenScaffold.scaffold(modifier, ComposeUtils.rememberLambda(825472985, topBar, composer), null,
                    ComposeUtils.rememberLambda(-1369755881, MessageHostContent(messageHost, viewModel, messageState, 7.toByte()), composer), null, 0,
                    containerColor, contentColor, null,
                    ComposeUtils.rememberLambda(-861898002, CollectionBody(controller, viewModel, subscriptionLabel, selectionState, itemsState,
                            sortState, filterState, loadingState, errorState, modeState), composer), composer,
                    805309488, 308)
            // The launched effect is keyed on the current message, so each new message restarts
            // it.
            val message = messageState.value as MessageEvent?
            val viewModelFlags = dirty and 0xe
            // The effect lambda is rebuilt when messageState, either string or viewModel changes.
            // viewModelFlags == 4 means the viewModel slot was already marked changed above, and
            // the || skips a second changedInstance call in that case.
            val effectChanged = (composer.changed(messageState) or composer.changed(messageText)) or
                    (viewModelFlags == 4 || composer.changedInstance(viewModel)) or composer.changed(actionText)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === empty) {
                val showMessage = ShowMessageEffect(messageHost, messageText, viewModel, actionText, messageState, null)
                composer.updateRememberedValue(showMessage)
                effect = showMessage
            }
            // The effect shows the message through messageHost, with messageText and actionText as
            // its text and action labels.
            Effects.launchedEffect(effect as (Any?, Any?) -> Any?, composer, message)
            val dialogState = dialogStateHolder.value as ConfirmDialogState
            val selectedCount = (selectedCountState.value as Number).toInt()
            val deleteChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
            var onDelete = composer.rememberedValue()
            if (deleteChanged || onDelete === empty) {
                // Each ViewModelAction binds one no-argument CollectionViewModel method by its
                // name and signature. It is rebuilt only when viewModel changes, so the dialog
                // receives the same callbacks across recompositions.
                onDelete = ViewModelAction(0, viewModel, CollectionViewModel::class.java, "onDeleteConfirmed", "onDeleteConfirmed()V", 0, 6.toByte())
                composer.updateRememberedValue(onDelete)
            }
            val deleteAction = onDelete as () -> Any?
            val unsubscribeChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
            var onUnsubscribe = composer.rememberedValue()
            if (unsubscribeChanged || onUnsubscribe === empty) {
                val action = ViewModelAction(0, viewModel, CollectionViewModel::class.java, "onUnsubscribeConfirmed", "onUnsubscribeConfirmed()V", 0, 7.toByte())
                composer.updateRememberedValue(action)
                onUnsubscribe = action
            }
            val unsubscribeAction = onUnsubscribe as () -> Any?
            val deleteAllChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
            var onDeleteAll = composer.rememberedValue()
            if (deleteAllChanged || onDeleteAll === empty) {
                val action = ViewModelAction(0, viewModel, CollectionViewModel::class.java, "onDeleteAllCollectionConfirmed", "onDeleteAllCollectionConfirmed()V",
                        0, 8.toByte())
                composer.updateRememberedValue(action)
                onDeleteAll = action
            }
            val deleteAllAction = onDeleteAll as () -> Any?
            val deleteSelectedChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
            var onDeleteSelected = composer.rememberedValue()
            if (deleteSelectedChanged || onDeleteSelected === empty) {
                val action = ViewModelAction(0, viewModel, CollectionViewModel::class.java, "onDeleteSelectedConfirmed", "onDeleteSelectedConfirmed()V", 0,
                        9.toByte())
                composer.updateRememberedValue(action)
                onDeleteSelected = action
            }
            val deleteSelectedAction = onDeleteSelected as () -> Any?
            val closeChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
            var onClose = composer.rememberedValue()
            if (closeChanged || onClose === empty) {
                onClose = ViewModelAction(0, viewModel, CollectionViewModel::class.java, "onConfirmDialogClosed", "onConfirmDialogClosed()V", 0, 10.toByte())
                composer.updateRememberedValue(onClose)
            }
            // The dialog gets dialogState and selectedCount plus the five bound callbacks. Which
            // confirmation fires depends on the dialog's own state.
            ConfirmDialogs.confirmDialog(dialogState, selectedCount, deleteAction, unsubscribeAction, deleteAllAction, deleteSelectedAction, onClose as () -> Any?, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CollectionScreenRestarter(viewModel, isTablet, changed))
        }
    }

    /**
     * Shows WideEmptyState on expanded layouts and CompactEmptyState otherwise. The two replace
     * groups have different keys, so switching layouts disposes one subtree and composes the other
     * rather than reusing its state.
     */
    @JvmStatic
    fun AdaptiveEmptyState(onAction: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1087031694)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onAction)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            if (LayoutQueries.isExpanded(composer)) {
                composer.startReplaceGroup(292318343)
                // dirty and 0xe forwards onAction's slot unchanged, since onAction is the first
                // parameter of both layouts.
                WideEmptyState(onAction, composer, dirty and 0xe)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(292396773)
                CompactEmptyState(onAction, composer, dirty and 0xe)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EmptyStateRestarter(onAction, changed, 1.toByte()))
        }
    }

    /**
     * Centers the empty-state content in a box that fills the available space. The content
     * receives onAction for its button.
     */
    @JvmStatic
    fun CompactEmptyState(onAction: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-51617873)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onAction)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // The content lambda is remembered under a fixed key, capturing onAction through
            // EmptyStateContent with tag 1.
            EmptyStates.centered(Modifier.fillMaxSize(), ComposeUtils.rememberLambda(768650174, EmptyStateContent(onAction, 1.toByte()), composer), composer, 54, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EmptyStateRestarter(onAction, changed, 2.toByte()))
        }
    }

    /**
     * A row whose content takes weight 1, so it gets whatever width the 204 dp spacer leaves. For
     * example, on an 840 dp wide screen the content gets 636 dp.
     */
    @JvmStatic
    fun WideEmptyState(onAction: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-42149225)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onAction)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val rowPolicy = RowPolicies.rowPolicy(LayoutKit.startArrangement, Alignment.CenterVertically, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val base = Modifier
            val modifier = LayoutKit.materialize(composer, base)
            val constructor = NodeSetters.constructor
            // This node sequence repeats in every layout here. It starts a reusable node, creates
            // the node when inserting or reuses the existing one, then sets measure policy,
            // composition locals and key hash, reconciles, and sets the modifier. endNode closes
            // the node after its children. The order must be kept.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(NodeSetters.measurePolicy, composer, rowPolicy)
            NodeUpdater.update(NodeSetters.locals, composer, locals)
            NodeUpdater.update(NodeSetters.keyHash, composer, keyHash)
            NodeUpdater.reconcile(composer, NodeSetters.keyHashApplier)
            // The content is the first child and carries the weight, so it is measured after the
            // fixed-width spacer.
            EmptyStates.weighted(ComposeShortcuts.setModifierThenWeight(composer, modifier, NodeSetters.modifier, 1.0f, true),
                    ComposeUtils.rememberLambda(595030626, EmptyStateContent(onAction, 2.toByte()), composer), composer, 48)
            ModifierExt.spacer(base.width(204.0f.dp), composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EmptyStateRestarter(onAction, changed, 3.toByte()))
        }
    }

    /**
     * Runs buildAction on a fresh AnchorsBuilder and freezes the keys and positions it collected
     * into an Anchors value.
     */
    @JvmStatic
    fun buildPath(buildAction: (Any?) -> Any?): Anchors {
        val pathBuilder = AnchorsBuilder()
        buildAction.invoke(pathBuilder)
        val positions = pathBuilder.positions
        val keys = pathBuilder.keys
        val size = keys.size
        // checkSize compares the key count with the positions array length. positions may be
        // longer than the number of keys, and only the first keys.size entries are copied. For
        // example, 3 keys and a positions array of length 8 give 3 points.
        ComposeUtils.checkSize(size, positions.size)
        val points = Arrays.copyOfRange(positions, 0, size)
        return Anchors(keys, points)
    }

    /**
     * Search screen. It remembers the list state and a coroutine scope, scrolls to scrollIndex
     * when that index changes, and lays the result list out either in a top-centered box on
     * expanded layouts or in a column otherwise, with an optional animated action bar.
     */
    @JvmStatic
    fun SearchScreen(query: String, onQueryChange: (Any?) -> Any?, languageOptions: ImmutableList<Any?>, languages: ImmutableList<Any?>,
            showLanguageFilter: Boolean, compactRows: Boolean, selectedLanguage: String, rowMode: Int, items: ImmutableList<Any?>,
            onLanguageSelected: (Any?) -> Any?, onItemAction: (Any?) -> Any?, onItemClick: (Any?) -> Any?, onItemLongClick: (Any?) -> Any?,
            scrollIndex: Int, onScrolled: () -> Any?, hideControls: Boolean, barMode: Int, onFirstAction: () -> Any?,
            onSecondAction: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1701603661)
        // Nineteen parameters do not fit one int's ten slots. The first ten go into dirty and the
        // other nine into dirty1. Both are computed from the composer for every parameter, and
        // only dirty also carries the caller's changed bits.
        var dirty = changed or (if (composer.changed(query)) 4 else 2) or (if (composer.changedInstance(onQueryChange)) 32 else 16) or
                (if (composer.changed(languageOptions)) 256 else 128) or (if (composer.changed(languages)) 2048 else 1024) or
                (if (composer.changed(showLanguageFilter)) 16384 else 8192)
        dirty = dirty or (if (composer.changed(compactRows)) 131072 else 65536)
        dirty = dirty or (if (composer.changed(selectedLanguage)) 1048576 else 524288)
        dirty = dirty or (if (composer.changed(rowMode)) 8388608 else 4194304)
        dirty = dirty or (if (composer.changedInstance(items)) 67108864 else 33554432) or
                (if (composer.changedInstance(onLanguageSelected)) 536870912 else 268435456)
        val dirty1 = (if (composer.changedInstance(onItemAction)) 4 else 2) or (if (composer.changedInstance(onItemClick)) 32 else 16) or
                (if (composer.changedInstance(onItemLongClick)) 256 else 128) or (if (composer.changed(scrollIndex)) 2048 else 1024) or
                (if (composer.changedInstance(onScrolled)) 16384 else 8192) or (if (composer.changed(hideControls)) 131072 else 65536) or
                (if (composer.changed(ComposeRuntimeHelpers.ordinalOf(barMode))) 1048576 else 524288) or
                (if (composer.changedInstance(onFirstAction)) 8388608 else 4194304) or
                (if (composer.changedInstance(onSecondAction)) 67108864 else 33554432)
        // 306783378 is 0x12492492, the low flag of all ten slots with bit 0 clear, and 38347922 is
        // 0x2492492 for the nine slots of dirty1. The body is skipped only when all nineteen
        // parameters report unchanged.
        if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (0x2492493 and dirty1) != 38347922, dirty and 1)) {
            val listState = ListStates.remember(composer)
            var scopeValue = composer.rememberedValue()
            val empty = RememberDefaults.empty
            // The coroutine scope is remembered without keys, so tasks launched from it outlive
            // recompositions of this screen.
            if (scopeValue === empty) {
                scopeValue = Effects.rememberScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope
            // The scroll effect is rebuilt when onScrolled changes (dirty1 bits 13-15 equal
            // 16384), when scrollIndex changes (bits 10-12 equal 2048), or when listState changes.
            val scrollChanged = ((dirty1 and 0xe000) == 16384) or (((dirty1 and 0x1c00) == 2048) or composer.changed(listState))
            var scrollEffect = composer.rememberedValue()
            if (scrollChanged || scrollEffect === empty) {
                scrollEffect = ScrollToIndexEffect(scrollIndex, listState, onScrolled, null, 0.toByte())
                composer.updateRememberedValue(scrollEffect)
            }
            // Keyed on scrollIndex, so a new index cancels any scroll still running and starts
            // another.
            Effects.launchedEffect(scrollEffect as (Any?, Any?) -> Any?, composer, scrollIndex)
            // Expanded layouts get the box layout; others get the column further down. Distinct
            // replace-group keys keep the two trees apart.
            if (LayoutQueries.isExpanded(composer)) {
                composer.startReplaceGroup(1025487193)
                val fillSize = Modifier.fillMaxSize()
                val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopCenter, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val modifier = LayoutKit.materialize(composer, fillSize)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(NodeSetters.measurePolicy, composer, boxPolicy)
                NodeUpdater.update(NodeSetters.locals, composer, locals)
                NodeUpdater.update(NodeSetters.keyHash, composer, keyHash)
                NodeUpdater.reconcile(composer, NodeSetters.keyHashApplier)
                NodeUpdater.update(NodeSetters.modifier, composer, modifier)
                // Items are spaced 12 dp apart in both layouts.
                val arrangement = SpacedArrangement(12.0f, true, SpacingAlign(1.toByte()))
                // inputsChanged collects the slots read by the list content, using the same test
                // as the other flags: a slot value of 4 in its own position means changed.
                val inputsChanged = ((dirty1 and 0x70000) == 131072) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                        composer.changedInstance(coroutineScope) or composer.changed(listState) or ((dirty and 0x380) == 256) or
                        ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or
                        ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608) or
                        ((dirty and 0x70000000) == 536870912)
                // When anything the content uses changed, a new SearchListContent is remembered.
                // Otherwise the remembered one is passed again, so lazyColumn sees the same
                // content lambda.
                val contentChanged = ((dirty and 0xe000000) == 67108864 || composer.changedInstance(items)) or inputsChanged or
                        ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32) or ((dirty1 and 0x380) == 256)
                var content = composer.rememberedValue()
                if (contentChanged || content === empty) {
                    val listContent = SearchListContent(hideControls, query, onQueryChange, coroutineScope, listState, languageOptions, languages,
                            showLanguageFilter, compactRows, selectedLanguage, rowMode, onLanguageSelected, items, onItemAction, onItemClick,
                            onItemLongClick, 0.toByte())
                    composer.updateRememberedValue(listContent)
                    content = listContent
                }
                // In this layout the list fills the box, and the action bar drawn after it sits on
                // top of the list.
                LazyLists.lazyColumn(fillSize, listState, null, false, arrangement, null, null, false, null, content as (Any?) -> Any?, composer, 6, 492)
                // On expanded layouts the bar exists only when controls are shown and barMode is
                // not 1. Its visibility comes from a derived state over listState, remembered
                // once, so the screen recomposes only when the predicate's result flips.
                if (!hideControls && barMode != 1) {
                    composer.startReplaceGroup(442461584)
                    var scrolledValue = composer.rememberedValue()
                    if (scrolledValue === empty) {
                        scrolledValue = DerivedStates.derivedOf(ScrolledPredicate(listState, 0.toByte()))
                        composer.updateRememberedValue(scrolledValue)
                    }
                    val visible = (scrolledValue as ObservedState).value as Boolean
                    val shifted = dirty1 shr 15
                    // The flags are remapped for AnimatedActionBar. (dirty1 shr 18) and 0xe moves
                    // barMode's slot from bits 19-21 to bits 1-3. The shr 15 masks move
                    // onFirstAction from bits 22-24 to 7-9 and onSecondAction from bits 25-27 to
                    // 10-12. visible's slot is left 0, so AnimatedActionBar compares it itself.
                    AnimatedActionBar(barMode, visible, onFirstAction, onSecondAction, composer,
                            ((dirty1 shr 18) and 0xe) or (shifted and 0x380) or (shifted and 0x1c00))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(443043950)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // In the compact column the list and the action bar are siblings, so the bar sits
                // below the list instead of over it.
                composer.startReplaceGroup(1027184350)
                val fillSize = Modifier.fillMaxSize()
                val columnPolicy = ColumnPolicies.columnPolicy(LayoutKit.topArrangement, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val modifier = LayoutKit.materialize(composer, fillSize)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.update(NodeSetters.measurePolicy, composer, columnPolicy)
                NodeUpdater.update(NodeSetters.locals, composer, locals)
                NodeUpdater.update(NodeSetters.keyHash, composer, keyHash)
                NodeUpdater.reconcile(composer, NodeSetters.keyHashApplier)
                NodeUpdater.update(NodeSetters.modifier, composer, modifier)
                // The list takes weight 1 with fill in the column, so it fills the height left
                // after the action bar.
                val listModifier = PaddingExt.paddingValues(fillSize, 0.0f, 40.0f, 7).then(WeightModifier(1.0f, true))
                val arrangement = SpacedArrangement(12.0f, true, SpacingAlign(1.toByte()))
                val inputsChanged = ((dirty1 and 0x70000) == 131072) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                        composer.changedInstance(coroutineScope) or composer.changed(listState) or ((dirty and 0x380) == 256) or
                        ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or
                        ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608) or
                        ((dirty and 0x70000000) == 536870912)
                val contentChanged = ((dirty and 0xe000000) == 67108864 || composer.changedInstance(items)) or inputsChanged or
                        ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32) or ((dirty1 and 0x380) == 256)
                var content = composer.rememberedValue()
                if (contentChanged || content === empty) {
                    val listContent = SearchListContent(hideControls, query, onQueryChange, coroutineScope, listState, languageOptions, languages,
                            showLanguageFilter, compactRows, selectedLanguage, rowMode, onLanguageSelected, items, onItemAction, onItemClick,
                            onItemLongClick, 1.toByte())
                    composer.updateRememberedValue(listContent)
                    content = listContent
                }
                LazyLists.lazyColumn(listModifier, listState, null, false, arrangement, null, null, false, null, content as (Any?) -> Any?, composer, 0, 492)
                // In the compact layout the bar, when controls are shown, is always passed visible
                // = true. barMode still selects the bar's mode but not whether it shows.
                if (!hideControls) {
                    composer.startReplaceGroup(2121054804)
                    val shifted = dirty1 shr 15
                    AnimatedActionBar(barMode, true, onFirstAction, onSecondAction, composer,
                            ((dirty1 shr 18) and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2121271029)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SearchScreenRestarter(query, onQueryChange, languageOptions, languages, showLanguageFilter, compactRows,
                    selectedLanguage, rowMode, items, onLanguageSelected, onItemAction, onItemClick, onItemLongClick, scrollIndex, onScrolled,
                    hideControls, barMode, onFirstAction, onSecondAction, changed))
        }
    }

    /**
     * Emits a box layout node around content, with the measure policy remembered once from
     * BoxDefaults.policy. invokeContentAndEnd composes content inside the node and then closes it.
     */
    @JvmStatic
    fun BoxContainer(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(3932841)
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            var policyValue = composer.rememberedValue()
            if (policyValue === RememberDefaults.empty) {
                policyValue = BoxDefaults.policy
                composer.updateRememberedValue(policyValue)
            }
            val boxPolicy = policyValue as MeasurePolicy
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = LayoutKit.materialize(composer, modifier)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(NodeSetters.measurePolicy, composer, boxPolicy)
            NodeUpdater.update(NodeSetters.locals, composer, locals)
            NodeUpdater.update(NodeSetters.keyHash, composer, keyHash)
            NodeUpdater.reconcile(composer, NodeSetters.keyHashApplier)
            NodeUpdater.update(NodeSetters.modifier, composer, materialized)
            // content must be called between the node's start and end, so its children attach to
            // this box.
            ComposeRuntimeHelpers.invokeContentAndEnd(6, content, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BoxContainerRestarter(modifier, content, changed, 0.toByte()))
        }
    }

    /**
     * A clickable box, 32 dp wide and full height, holding an arrow icon tinted with tint. A click
     * runs the remembered action built from onToggle and the RotationToggle, and the icon's
     * rotation animates toward toggle.targetRotation().
     */
    @JvmStatic
    fun SwitchArrowButton(changed: Int, tint: Long, onToggle: () -> Any?, composer: Composer) {
        composer.startRestartGroup(1048847964)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onToggle)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(ComposeRuntimeHelpers.ordinalOf(2))) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(tint)) 256 else 128)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // RotationToggle is remembered without keys and starts at 0, so the arrow's
            // orientation survives recompositions.
            var toggleValue = composer.rememberedValue()
            val empty = RememberDefaults.empty
            if (toggleValue === empty) {
                toggleValue = RotationToggle(0)
                composer.updateRememberedValue(toggleValue)
            }
            val toggle = toggleValue as RotationToggle
            // The animation restarts from its current value whenever targetRotation() returns a
            // new target.
            val rotation = FloatAnimations.animate(toggle.targetRotation(), null, "rotateSwitchArrowAnimation", composer, 3072, 22)
            // The variant selects one of two drawables: 0 gives one, 1 the other, and any other
            // value goes through throwNoWhenBranch.
            val variant = ComposeRuntimeHelpers.ordinalOf(2)
            val iconRes: Int
            if (variant != 0) {
                if (variant != 1) {
                    Failures.throwNoWhenBranch()
                    return
                }
                iconRes = 2131231528
            } else {
                iconRes = 2131231525
            }
            composer.startReplaceGroup(343272404)
            val sourceValue = composer.rememberedValue()
            // An interaction source is reused from the slot when one is there; otherwise
            // rememberInteractionSource supplies it.
            val interactionSource = (if (sourceValue === empty) ComposeRuntimeHelpers.rememberInteractionSource(composer) else sourceValue) as MutableInteractionSource
            val indication = Ripples.ripple(16.0f, 1, (composer.consume(ScaffoldHelper.colors) as ThemeColors).onSurface, false)
            val toggleChanged = (dirty and 0xe) == 4
            var clickValue = composer.rememberedValue()
            // Rebuilt only when onToggle's slot reads 4, so a new onToggle takes effect while the
            // same toggle object is kept.
            if (toggleChanged || clickValue === empty) {
                clickValue = ToggleRotationAction(onToggle, toggle, 9.toByte())
                composer.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as () -> Any?
            val base = Modifier
            val clickable = SharedHelpers.clickable(base, interactionSource, indication, false, null, null, onClick, 28)
            composer.endReplaceGroup()
            // The size modifiers come before clickable, so the whole 32 dp column is the touch
            // target.
            val sized = Modifier.fillMaxHeight().width(32.0f.dp).then(clickable)
            val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = LayoutKit.materialize(composer, sized)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(NodeSetters.measurePolicy, composer, boxPolicy)
            NodeUpdater.update(NodeSetters.locals, composer, locals)
            NodeUpdater.update(NodeSetters.keyHash, composer, keyHash)
            NodeUpdater.reconcile(composer, NodeSetters.keyHashApplier)
            NodeUpdater.update(NodeSetters.modifier, composer, modifier)
            // The animated rotation goes into a graphics layer on the icon, so the icon turns when
            // drawn while its layout size stays the same.
            val iconModifier = ComposeUtils.graphicsLayer(base, 0.0f, 0.0f, 0.0f, (rotation.value as Number).toFloat(), 0L, null, false, 524031)
            IconViews.icon(RuntimeHelpers.painter(iconRes, 0, composer), StringRes.string(2131952015, composer), iconModifier, tint, composer,
                    ((dirty shl 3) and 0x1c00) or 8, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LongArgRestarter(onToggle, tint, changed, 0.toByte()))
        }
    }

    /**
     * A box at least 48 dp tall and full width, holding the range indicator and the row of tabs.
     * Slots in dirty: fromText 1-3, toText 4-6, two constants, two ordinals, accentColor 19-21,
     * textColor 22-24, side 25-27, onFromClick 28-30. dirty1 holds onToClick and onSwitch.
     */
    @JvmStatic
    fun DateRangeSelector(changed: Int, accentColor: Long, textColor: Long, side: RangeSide, onFromClick: () -> Any?, onToClick: () -> Any?,
            onSwitch: () -> Any?, composer: Composer, fromText: String, toText: String) {
        composer.startRestartGroup(-1806160232)
        val dirty0 = changed or (if (composer.changed(fromText)) 4 else 2)
        val dirty = dirty0 or (if (composer.changed(toText)) 32 else 16) or (if (composer.changed(true)) 256 else 128) or
                (if (composer.changed(null)) 2048 else 1024) or
                (if (composer.changed(ComposeRuntimeHelpers.ordinalOf(2))) 16384 else 8192) or
                (if (composer.changed(ComposeRuntimeHelpers.ordinalOf(2))) 131072 else 65536) or
                (if (composer.changed(accentColor)) 1048576 else 524288) or
                (if (composer.changed(textColor)) 8388608 else 4194304) or
                (if (composer.changed(side.ordinal)) 67108864 else 33554432) or
                (if (composer.changedInstance(onFromClick)) 536870912 else 268435456)
        val dirty1 = (if (composer.changedInstance(onToClick)) 4 else 2) or (if (composer.changedInstance(onSwitch)) 32 else 16)
        // Skipped only when every slot of both ints reports unchanged and bit 0 of dirty is clear.
        if (composer.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
            // The box stacks its children, so RangeIndicator is drawn under RangeRow, in the same
            // area.
            val container = SizeModifiers.minHeight(Modifier, 48.0f).then(Modifier.fillMaxWidth())
            val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = LayoutKit.materialize(composer, container)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(NodeSetters.measurePolicy, composer, boxPolicy)
            NodeUpdater.update(NodeSetters.locals, composer, locals)
            NodeUpdater.update(NodeSetters.keyHash, composer, keyHash)
            NodeUpdater.reconcile(composer, NodeSetters.keyHashApplier)
            NodeUpdater.update(NodeSetters.modifier, composer, modifier)
            // side is the ninth slot (bits 25-27); shr 24 with 0xe puts it at bits 1-3, matching
            // RangeIndicator's first parameter. ((dirty shr 15) and 0x70) moves accentColor from
            // bits 19-21 to bits 4-6.
            val sideFlags = (dirty shr 24) and 0xe
            RangeIndicator(side, accentColor, composer, ((dirty shr 15) and 0x70) or sideFlags or ((dirty shr 9) and 0x380))
            val shifted3 = dirty shl 3
            val shifted6 = dirty shl 6
            // This expression rearranges the selector's slots into RangeRow's parameter order, so
            // RangeRow can trust them instead of asking the composer again.
            RangeRow((dirty and 0x70000000) or (sideFlags or (shifted3 and 0x70) or (shifted3 and 0x380) or (shifted3 and 0x1c00) or
                    (0xe000 and dirty) or (0x70000 and shifted6) or (shifted3 and 0x380000) or (0x1c00000 and dirty) or
                    (0xe000000 and shifted6)), textColor, accentColor, side, onFromClick, onToClick, onSwitch, composer, fromText, toText)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DateRangeSelectorRestarter(changed, accentColor, textColor, side, onFromClick, onToClick, onSwitch, fromText, toText))
        }
    }

    /**
     * A row holding the FROM tab, the switch arrow and the TO tab. The tab matching side is marked
     * selected, and a side other than FROM or TO leaves both tabs unselected.
     */
    @JvmStatic
    fun RangeRow(changed: Int, textColor: Long, accentColor: Long, side: RangeSide, onFromClick: () -> Any?, onToClick: () -> Any?,
            onSwitch: () -> Any?, composer: Composer, fromText: String, toText: String) {
        composer.startRestartGroup(800350776)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(side.ordinal)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(fromText)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(toText)) 256 else 128)
        }
        // Slots whose caller bits are already set are kept as given. Only unknown slots are
        // compared through the composer.
        var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(true)) 2048 else 1024) else dirty) or
                (if (composer.changed(ComposeRuntimeHelpers.ordinalOf(2))) 16384 else 8192)
        if ((0x30000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.changed(null)) 131072 else 65536)
        }
        val dirty3 = (if ((0x180000 and changed) == 0) dirty2 or (if (composer.changed(ComposeRuntimeHelpers.ordinalOf(2))) 1048576 else 524288) else dirty2) or
                (if (composer.changed(textColor)) 8388608 else 4194304)
        val dirty4 = (if ((0x6000000 and changed) == 0) dirty3 or (if (composer.changed(accentColor)) 67108864 else 33554432) else dirty3) or
                (if (composer.changedInstance(onFromClick)) 536870912 else 268435456)
        val dirty5 = (if (composer.changedInstance(onToClick)) 4 else 2) or (if (composer.changedInstance(onSwitch)) 32 else 16)
        // Skipped only when all slots of dirty4 and dirty5 report unchanged.
        if (composer.shouldExecute((0x12492493 and dirty4) != 306783378 || (dirty5 and 0x13) != 18, dirty4 and 1)) {
            val fillWidth = Modifier.fillMaxWidth()
            val rowPolicy = RowPolicies.rowPolicy(LayoutKit.startArrangement, Alignment.CenterVertically, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = LayoutKit.materialize(composer, fillWidth)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(NodeSetters.measurePolicy, composer, rowPolicy)
            NodeUpdater.update(NodeSetters.locals, composer, locals)
            NodeUpdater.update(NodeSetters.keyHash, composer, keyHash)
            NodeUpdater.reconcile(composer, NodeSetters.keyHashApplier)
            NodeUpdater.update(NodeSetters.modifier, composer, modifier)
            // The two selections are worked out separately, so exactly one tab is selected when
            // side is FROM or TO.
            val fromSelected = side == RangeSide.FROM
            val flags9 = dirty4 and 0x1c00
            val shifted3 = dirty4 shr 3
            val flags11 = shifted3 and 0xe000
            val shifted6 = dirty4 shr 6
            val flags13 = shifted6 and 0x70000
            val flags14 = shifted6 and 0x380000
            val flags15 = (dirty4 shl 3) and 0x1c00000
            // Both tabs share the same text color, accent color and shifted flag bits. They differ
            // in text, selection and click callback.
            RangeTab(fromText, fromSelected, textColor, accentColor, onFromClick, composer,
                    6 or (dirty4 and 0x70) or flags9 or flags11 or flags13 or flags14 or flags15 or (shifted3 and 0xe000000))
            // The arrow gets textColor as its tint, and onSwitch's slot moves from dirty5 bits 4-6
            // down to bits 1-3.
            SwitchArrowButton(((dirty5 shr 3) and 0xe) or ((dirty4 shr 9) and 0x70) or ((dirty4 shr 15) and 0x380), textColor, onSwitch, composer)
            RangeTab(toText, side == RangeSide.TO, textColor, accentColor, onToClick, composer,
                    6 or (shifted3 and 0x70) or flags9 or flags11 or flags13 or flags14 or flags15 or ((dirty5 shl 24) and 0xe000000))
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RangeRowRestarter(changed, textColor, accentColor, side, onFromClick, onToClick, onSwitch, fromText, toText))
        }
    }

    /**
     * Draws the range indicator inside a box that fills the parent and knows its constraints. The
     * content lambda gets side and color.
     */
    @JvmStatic
    fun RangeIndicator(side: RangeSide, color: Long, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1406132949)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(side.ordinal)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(color)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(ComposeRuntimeHelpers.ordinalOf(2))) 256 else 128)
        }
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The content lambda is remembered under a fixed key with side and color captured, so
            // it is rebuilt when either changes.
            ConstraintBoxes.withConstraints(Modifier.fillMaxHeight().then(Modifier.fillMaxWidth()), null,
                    ComposeUtils.rememberLambda(-157952127, RangeIndicatorContent(side, color, 0.toByte()), composer), composer, 3078, 6)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LongArgRestarter(side, color, changed, 1.toByte()))
        }
    }

    /**
     * A weighted, full-height tab whose label is text in upper case. A click calls onClick and
     * shows a ripple in the theme's onSurface color.
     */
    @JvmStatic
    fun RangeTab(text: String, selected: Boolean, textColor: Long, accentColor: Long, onClick: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-50468343)
        var dirty = (if ((changed and 0x30) == 0) (if (composer.changed(text)) 32 else 16) or changed else changed) or
                (if (composer.changed(selected)) 256 else 128)
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(true)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(textColor)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(accentColor)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(ComposeRuntimeHelpers.ordinalOf(2))) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 67108864 else 33554432)
        }
        // 38347922 covers nine slots, so the body is skipped only when all of them report
        // unchanged.
        if (composer.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 lets the two tabs split the row's remaining width equally around the arrow
            // button.
            val weighted = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true).then(Modifier.fillMaxHeight())
            val variant = ComposeRuntimeHelpers.ordinalOf(2)
            val base = Modifier
            val shaped: Modifier
            // With variant 0 the tab is clipped to 12 dp rounded corners, padded 16 by 4 dp, and
            // gets an accentColor background only when it is not selected. Variant 1 leaves the
            // modifier plain.
            if (variant != 0) {
                if (variant != 1) {
                    Failures.throwNoWhenBranch()
                    return
                }
                shaped = base
            } else {
                val shape = CornerShapes.rounded(12.0f)
                // Clip comes before the background in the chain, so the background is drawn inside
                // the rounded shape.
                val background = if (selected) base else Interop.roundedBackground(base, accentColor, shape)
                shaped = VisualModifiers.clip(Paddings.paddingXY(base, 16.0f, 4.0f), shape).then(background)
            }
            val combined = weighted.then(shaped)
            val sourceValue = composer.rememberedValue()
            val clickable = SharedHelpers.clickable(combined,
                    (if (sourceValue === RememberDefaults.empty) ComposeRuntimeHelpers.rememberInteractionSource(composer) else sourceValue) as MutableInteractionSource,
                    Ripples.ripple(0.0f, 3, (composer.consume(ScaffoldHelper.colors) as ThemeColors).onSurface, false),
                    false, null, null, onClick, 28)
            val boxPolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = LayoutKit.materialize(composer, clickable)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(NodeSetters.measurePolicy, composer, boxPolicy)
            NodeUpdater.update(NodeSetters.locals, composer, locals)
            NodeUpdater.update(NodeSetters.keyHash, composer, keyHash)
            NodeUpdater.reconcile(composer, NodeSetters.keyHashApplier)
            NodeUpdater.update(NodeSetters.modifier, composer, modifier)
            // Locale.ROOT keeps upper-casing independent of the device language. For example,
            // "title" becomes "TITLE" even under a Turkish locale, where the default locale would
            // turn i into İ.
            val label = text.uppercase(Locale.ROOT)
            val labelModifier = Paddings.padding(base, 16.0f, 0.0f, 16.0f, 0.0f, 10)
            composer.startReplaceGroup(-1934035631)
            val fontFamily = (composer.consume(ScaffoldHelper.fonts) as AppFonts).regular
            composer.endReplaceGroup()
            Texts.text(label, labelModifier, textColor, 0L, FontWeights.label, fontFamily, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                    ((dirty shr 9) and 0x380) or 0x180000, 24960, 241464)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RangeTabRestarter(text, selected, textColor, accentColor, onClick, changed))
        }
    }

    /**
     * Shows the number of results as a plural string in the secondary color, using the 12-size
     * text style.
     */
    @JvmStatic
    fun ItemsCountLabel(count: Int, changed: Int, composer: Composer) {
        composer.startRestartGroup(603150568)
        val dirty = (if (composer.changed(count)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // count is used both to pick the plural form and as the format argument, so 1 and 5
            // can produce differently worded strings.
            val text = StringRes.plural(2131820545, count, arrayOf<Any>(count), composer)
            val style = TextStyle.copy((composer.consume(ScaffoldHelper.typography) as TypographyStyles).text12,
                    (composer.consume(ScaffoldHelper.colors) as ThemeColors).secondary, 0L, FontWeights.regular, null, null, 0L, 0L, 0, 0, 0L,
                    null, null, 16777210)
            Texts.text(text, Paddings.padding(Paddings.paddingXYDefault(Modifier, 16.0f, 0.0f, 2), 12.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ItemsCountRestarter(count, changed, 3.toByte()))
        }
    }

    /**
     * Shows a hint string that takes weight 1 and full width in the surrounding column, followed
     * by a 20 dp space.
     */
    @JvmStatic
    fun SectionHint(changed: Int, composer: Composer) {
        composer.startRestartGroup(-1876974279)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val base = Modifier
            // Weight is applied in column scope, so this composable must be called from inside a
            // column.
            Hints.hintText(2131952109, 0, composer, ColumnScopes.weight(base, 1.0f).then(Modifier.fillMaxWidth()))
            Spacers.space(composer, base.size(20.0f.dp))
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TaggedContent(8.toByte(), changed))
        }
    }

    /**
     * Shows a full-width ActionButton whose label comes from a fixed string resource and whose
     * click calls onClick.
     */
    @JvmStatic
    fun PrimaryActionButton(onClick: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(1543322350)
        val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // (dirty shl 3) and 0x70 moves onClick's slot from bits 1-3 to bits 4-6, its position
            // as ActionButton's second parameter. text's slot stays 0, so ActionButton compares
            // the string itself.
            ActionButton(StringRes.string(2131952161, composer), onClick, composer, (dirty shl 3) and 0x70)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ActionRestarter(onClick, changed, 4.toByte()))
        }
    }

    /**
     * Like PrimaryActionButton, but with a different string resource and a different restarter
     * tag.
     */
    @JvmStatic
    fun SecondaryActionButton(onClick: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(2908712)
        val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            ActionButton(StringRes.string(2131952301, composer), onClick, composer, (dirty shl 3) and 0x70)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ActionRestarter(onClick, changed, 3.toByte()))
        }
    }

    /**
     * A full-width, vertically scrolling column on the theme background. It holds a title, three
     * rows that each pair an image with text, and a continue button that calls onContinue,
     * separated by fixed spaces.
     */
    @JvmStatic
    fun IntroScreen(onContinue: () -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-55612911)
        val dirty = changed or (if (composer.changedInstance(onContinue)) 4 else 2)
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val fillWidth = Modifier.fillMaxWidth()
            // The scroll state is remembered, so the position survives recompositions.
            // verticalScroll wraps the padded background, so the background scrolls with the
            // content.
            val scrollModifier = ComposeUtils.verticalScroll(Paddings.paddingXYDefault(Interop.shapeBackground(fillWidth,
                    SharedMarker.colors(composer).background(), ShapeDefaults.rectangle), 24.0f, 0.0f, 2), ComposeUtils.rememberScroll(composer), false, 14)
            val centerHorizontally = Alignment.CenterHorizontally
            val topArrangement = LayoutKit.topArrangement
            val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, centerHorizontally, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val modifier = LayoutKit.materialize(composer, scrollModifier)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The node setters are kept in locals and reused for every nested node below, which
            // all follow the same create-or-reuse sequence.
            val setPolicy = NodeSetters.measurePolicy
            NodeUpdater.update(setPolicy, composer, columnPolicy)
            val setLocals = NodeSetters.locals
            NodeUpdater.update(setLocals, composer, locals)
            val setKeyHash = NodeSetters.keyHash
            NodeUpdater.update(setKeyHash, composer, keyHash)
            val applyKeyHash = NodeSetters.keyHashApplier
            NodeUpdater.reconcile(composer, applyKeyHash)
            val setModifier = NodeSetters.modifier
            NodeUpdater.update(setModifier, composer, modifier)
            val base = Modifier
            Spacers.space(composer, base.size(24.0f.dp))
            val titleModifier = Paddings.padding(base, 24.0f, 0.0f, 24.0f, 0.0f, 10)
            val title = StringRes.string(2131952867, composer)
            val titleStyle = TextStyle.copy(SharedMarker.typography(composer).headline, SharedMarker.colors(composer).onBackground(), 0L,
                    FontWeights.title, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210)
            Texts.text(title, titleModifier, 0L, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044)
            Spacers.space(composer, base.size(32.0f.dp))
            val startArrangement = LayoutKit.startArrangement
            val centerVertically = Alignment.CenterVertically
            val firstRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 0)
            val firstKeyHash = composer.compoundKeyHash.hashCode()
            val firstLocals = composer.currentCompositionLocalMap
            val firstModifier = LayoutKit.materialize(composer, fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(setPolicy, composer, firstRowPolicy)
            NodeUpdater.update(setLocals, composer, firstLocals)
            // Nested nodes set the key hash through updateKeyHash in one call, instead of the
            // update-and-reconcile pair used for the outer column.
            ComposeRuntimeHelpers.updateKeyHash(firstKeyHash, composer, setKeyHash, composer, applyKeyHash)
            NodeUpdater.update(setModifier, composer, firstModifier)
            LayoutKit.image(RuntimeHelpers.painter(2131231607, 0, composer), null, base.size(100.0f.dp), null, null, 0.0f, null, composer, 440, 120)
            Spacers.space(composer, base.size(16.0f.dp))
            val firstText = StringRes.string(2131952862, composer)
            val firstAlignment = TextAlignment(5)
            val bodyStyle = SharedMarker.typography(composer).body
            val bodyColor = SharedMarker.colors(composer).onBackground()
            val regular = FontWeights.regular
            Texts.text(firstText, null, 0L, 0L, null, null, 0L, firstAlignment, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(bodyStyle, bodyColor, 0L, regular, null, null, 0L, 0L, 0, 0,
                            SharedMarker.typography(composer).headline.paragraphStyle.lineHeight, null, null, 16646138), composer, 0, 0,
                    130046)
            composer.endNode()
            Spacers.space(composer, SizeModifiers.minHeight(base, 24.0f))
            val secondRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 0)
            val secondKeyHash = composer.compoundKeyHash.hashCode()
            val secondLocals = composer.currentCompositionLocalMap
            val secondModifier = LayoutKit.materialize(composer, fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(setPolicy, composer, secondRowPolicy)
            NodeUpdater.update(setLocals, composer, secondLocals)
            ComposeRuntimeHelpers.updateKeyHash(secondKeyHash, composer, setKeyHash, composer, applyKeyHash)
            NodeUpdater.update(setModifier, composer, secondModifier)
            LayoutKit.image(RuntimeHelpers.painter(2131231608, 0, composer), null, base.size(100.0f.dp), null, null, 0.0f, null, composer, 440, 120)
            Spacers.space(composer, base.width(16.0f.dp))
            val textColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, Alignment.Start, composer, 0)
            val textColumnKeyHash = composer.compoundKeyHash.hashCode()
            val textColumnLocals = composer.currentCompositionLocalMap
            val textColumnModifier = LayoutKit.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(setPolicy, composer, textColumnPolicy)
            NodeUpdater.update(setLocals, composer, textColumnLocals)
            ComposeRuntimeHelpers.updateKeyHash(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
            NodeUpdater.update(setModifier, composer, textColumnModifier)
            Texts.text(StringRes.string(2131952863, composer), null, 0L, 0L, null, null, 0L, TextAlignment(5), 0L, 0, false, 0, 0, null,
                    TextStyle.copy(SharedMarker.typography(composer).body, SharedMarker.colors(composer).onBackground(), 0L, regular, null, null, 0L, 0L, 0, 0,
                            SharedMarker.typography(composer).headline.paragraphStyle.lineHeight, null, null, 16646138), composer, 0, 0, 130046)
            Texts.text(StringRes.string(2131952864, composer), null, 0L, 0L, null, null, 0L, TextAlignment(5), 0L, 0, false, 0, 0, null,
                    TextStyle.copy(SharedMarker.typography(composer).body, SharedMarker.colors(composer).onBackground(), 0L, FontWeights.emphasized, null, null,
                            0L, 0L, 0, 0, SharedMarker.typography(composer).headline.paragraphStyle.lineHeight, null, null, 16646138), composer, 0, 0, 130046)
            Spacers.space(composer, SizeModifiers.minHeight(base, 12.0f))
            Texts.text(StringRes.string(2131952865, composer), null, 0L, 0L, null, null, 0L, TextAlignment(5), 0L, 0, false, 0, 0, null,
                    TextStyle.copy(SharedMarker.typography(composer).body, SharedMarker.colors(composer).onBackground(), 0L, regular, null, null, 0L, 0L, 0, 0,
                            SharedMarker.typography(composer).headline.paragraphStyle.lineHeight, null, null, 16646138), composer, 0, 0, 130046)
            // The two endNode calls close the text column and then the second row. Each
            // startReusableNode must be matched by exactly one endNode.
            composer.endNode()
            composer.endNode()
            Spacers.space(composer, SizeModifiers.minHeight(base, 24.0f))
            val thirdRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 0)
            val thirdKeyHash = composer.compoundKeyHash.hashCode()
            val thirdLocals = composer.currentCompositionLocalMap
            val thirdModifier = LayoutKit.materialize(composer, fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(setPolicy, composer, thirdRowPolicy)
            NodeUpdater.update(setLocals, composer, thirdLocals)
            ComposeRuntimeHelpers.updateKeyHash(thirdKeyHash, composer, setKeyHash, composer, applyKeyHash)
            NodeUpdater.update(setModifier, composer, thirdModifier)
            LayoutKit.image(RuntimeHelpers.painter(2131231609, 0, composer), null, base.size(100.0f.dp), null, null, 0.0f, null, composer, 440, 120)
            Spacers.space(composer, base.size(16.0f.dp))
            Texts.text(StringRes.string(2131952866, composer), null, 0L, 0L, null, null, 0L, TextAlignment(5), 0L, 0, false, 0, 0, null,
                    TextStyle.copy(SharedMarker.typography(composer).body, SharedMarker.colors(composer).onBackground(), 0L, regular, null, null, 0L, 0L, 0, 0,
                            SharedMarker.typography(composer).headline.paragraphStyle.lineHeight, null, null, 16646138), composer, 0, 0, 130046)
            composer.endNode()
            Spacers.space(composer, base.size(32.0f.dp))
            // The button's content is the shared introButtonLabel lambda, and onContinue's slot is
            // passed through from dirty's bits 1-3.
            Buttons.button(onContinue, fillWidth, false, null, Alignments.buttonAlignment, null, ButtonPaddingDefaults.content,
                    ModifierExt.introButtonLabel, composer, (dirty and 0xe) or 0xd86030, 44)
            Spacers.space(composer, base.size(32.0f.dp))
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IntroRestarter(onContinue, changed, 13.toByte()))
        }
    }

    /**
     * Returns the attach state of the tail node of the modifier chain on node's layout node, not
     * that of node itself.
     */
    @JvmStatic
    fun isNodeAttached(node: DelegatableNode): Boolean {
        return (ComposeUtils.requireLayoutNode(node).nodes.tail as Modifier.Node).isAttached
    }

    /**
     * Adds an anchored drag element bound to state. startDragImmediately is passed as null.
     */
    @JvmStatic
    fun anchoredDrag(modifier: Modifier, state: AnchoredDraggableState<Any?>, reverseDirection: Boolean, overscroll: OverscrollEffect?, mask: Int): Modifier {
        // Bit 0x20 of mask replaces overscroll with null, so no overscroll effect is attached.
        val effectiveOverscroll = if ((mask and 0x20) != 0) null else overscroll
        return modifier.then(AnchoredDragElement(state, reverseDirection, null, effectiveOverscroll))
    }

    /**
     * Like anchoredDrag, but passes startDragImmediately and never attaches an overscroll effect.
     */
    @JvmStatic
    fun anchoredDragWithStart(modifier: Modifier, state: AnchoredDraggableState<Any?>, startDragImmediately: Boolean, reverseDirection: Boolean): Modifier {
        return modifier.then(AnchoredDragElement(state, reverseDirection, startDragImmediately, null))
    }

    /**
     * Animates the drag from the state's current offset to target's position, with velocity as the
     * starting speed.
     */
    @JvmStatic
    suspend fun animateToAnchor(state: AnchoredDraggableState<Any?>, velocity: Float, scope: AnchoredDragScope, anchors: Anchors, target: Any?, spec: AnimationSpec<Float>?) {
        val targetOffset = anchors.positionOf(target)
        val offset = FloatRef(0)
        // A NaN offset, as before the first layout, is treated as 0.
        offset.value = if (state.offset.isNaN()) 0.0f else state.offset
        // Nothing is animated when target has no position (NaN) or the offset is already there.
        if (!targetOffset.isNaN()) {
            val start = offset.value
            if (start != targetOffset) {
                // DragOffsetUpdater writes each animated value into offset through the drag scope,
                // so the FloatRef always holds the latest position.
                AnimationRunner.animate(start, targetOffset, velocity, spec, DragOffsetUpdater(scope, offset, 0.toByte()))
            }
        }
    }

    /**
     * Settles state onto target with the given specs. It returns how much of velocity was used up:
     * velocity minus whatever SettleAction left in remaining.
     */
    @JvmStatic
    suspend fun settle(state: AnchoredDraggableState<Any?>, target: Any?, velocity: Float, spec: AnimationSpec<Float>?, decay: DecayAnimationSpec<Float>?): Float {
        val remaining = FloatRef(0)
        remaining.value = velocity
        val action = SettleAction(state, velocity, spec, remaining, decay, null)
        state.anchoredDrag(target, MutatePriority.Default, action)
        // For example, a release at 1200 that leaves 200 unused returns 1000; a settle that uses
        // no velocity returns 0.
        val consumed = velocity - remaining.value
        return consumed
    }

    @JvmStatic
    suspend fun settleWithDefaults(state: AnchoredDraggableState<Any?>, target: Any?, velocity: Float): Float {
        // With usePreModifierChangeBehavior the state's own snap spec is used; otherwise
        // DragDefaults.snapSpec.
        val customized = state.usePreModifierChangeBehavior
        var decay: DecayAnimationSpec<Float>? = null
        val spec: AnimationSpec<Float>?
        if (customized) {
            spec = state.snapAnimationSpec
        } else {
            spec = DragDefaults.snapSpec
        }
        // The same flag chooses the decay spec: the state's own, which may be null, or
        // DragDefaults.decaySpec.
        if (state.usePreModifierChangeBehavior) {
            val stateDecay = state.decayAnimationSpec
            if (stateDecay != null) {
                decay = stateDecay
            }
        } else {
            decay = DragDefaults.decaySpec
        }
        return settle(state, target, velocity, spec, decay)
    }

    /** The corner radius validators of CornersCodec: a radius is a non-negative integer (ValueValidators.INDEX_VALUE). */
    @JvmField
    val cornerBottomLeft: ObjectPredicate = ValueValidators.INDEX_VALUE

    @JvmField
    val cornerBottomRight: ObjectPredicate = ValueValidators.INDEX_VALUE

    @JvmField
    val cornerTopLeft: ObjectPredicate = ValueValidators.INDEX_VALUE

    @JvmField
    val cornerTopRight: ObjectPredicate = ValueValidators.INDEX_VALUE
}
