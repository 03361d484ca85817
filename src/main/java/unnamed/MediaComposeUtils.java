package unnamed;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.mcuparts.AnimatedIconConfirmContent;
import unnamed.mcuparts.DialogContents;
import unnamed.mcuparts.DismissButtonContent;
import unnamed.mcuparts.KeyedModifierLambda;
import unnamed.mcuparts.LabeledRowActionContent;
import unnamed.mcuparts.ModifierLambda;
import unnamed.mcuparts.NameDialogContent;
import unnamed.mcuparts.PackageLambda;
import unnamed.mcuparts.ResourceKit;
import unnamed.mcuparts.ThemedScreenContent;
import unnamed.mcuparts.TopBarContent;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.text.MeasuredText;
import android.os.Build;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;
import androidx.media3.container.ParsableNalUnitBitArray;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;



import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.ranges.RangesKt;
import androidx.activity.SystemBarStyle;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.animation.core.AnimationSpecKt;

public abstract class MediaComposeUtils {

    public static ExecutorService executor;
    /**
     * Volatile so that a thread seeing a non-null value in ensureInstance's first, unlocked check
     * also sees the fully constructed AppHelper behind it.
     */
    public static volatile AppHelper sharedInstance;
    /**
     * Indexed by the 4-bit sampling-frequency index read in readAacSampleRate; valid indexes run
     * from 0 to 12, one per entry, so index 3 gives 48000 and index 4 gives 44100.
     */
    public static final int[] aacSampleRates;
    /**
     * Maps the 4-bit channel configuration to a channel count; the 16 entries cover every value
     * from 0 to 15, and -1 marks configurations that parseAudioSpecificConfig throws on, while for
     * example 7 maps to 8 channels and 11 maps to 7.
     */
    public static final int[] channelConfigTable;
    public static final Object lock;
    public static final ComposableLambda labelLambda;
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda trailingLambda;
    public static final ComposableLambda leadingLambda;
    public static final ComposableLambda checkmarkLambda;
    public static final ComposableLambda dividerLambda;
    public static final ComposableLambda iconLambda;
    public static final ValueValidator defaultSpacing;
    /**
     * Monitor for ensureInstance's double-checked creation of sharedInstance.
     */
    public static final Object instanceLock;
    public static final ProcessTextActivities defaultEffect;
    public static final ShapeHolder defaultShape;
    /**
     * Left and top start at positive infinity and right and bottom at negative infinity, so no
     * point satisfies both left <= x and x <= right, and isPointInBounds returns false for every
     * position tested against this value.
     */
    public static final Bounds emptyBounds;
    public static final SpanHolder defaultSpan;
    /**
     * Brand codes that hasAacAudioTrack compares one by one with each ftyp brand; its inner loop
     * stops at 29, which equals the entry count, so adding or removing an entry requires changing
     * that bound as well.
     */
    public static final int[] knownMp4Boxes;

    static {
        aacSampleRates = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
                16000, 12000, 11025, 8000, 7350};
        channelConfigTable = new int[]{0x0, 0x1, 0x2, 0x3, 0x4, 0x5, 0x6, 0x8, -1, -1, -1, 0x7, 0x8, -1, 0x8, -1};
        lock = new Object();
        labelLambda = new ComposableLambdaImpl(379449501, false, new LambdaFactory((byte) 23));
        subtitleLambda = new ComposableLambdaImpl(1829018405, false, new LambdaFactory((byte) 24));
        trailingLambda = new ComposableLambdaImpl(1800809812, false, new LambdaFactory((byte) 25));
        leadingLambda = new ComposableLambdaImpl(-1027844644, false, new LambdaFactory((byte) 26));
        checkmarkLambda = new ComposableLambdaImpl(-984135659, false, new LambdaFactory((byte) 27));
        dividerLambda = new ComposableLambdaImpl(482177181, false, new LambdaFactory((byte) 28));
        iconLambda = new ComposableLambdaImpl(-431289093, false, new LambdaFactory((byte) 29));
        defaultSpacing = new ValueValidator((byte) 15);
        instanceLock = new Object();
        defaultEffect = new ProcessTextActivities();
        defaultShape = new ShapeHolder((byte) 4);
        emptyBounds = new Bounds(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        defaultSpan = new SpanHolder((byte) 11);
        knownMp4Boxes = new int[]{1769172845, 1769172786, 1769172787, 1769172788, 1769172789,
                1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937,
                1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646,
                1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174,
                1684175153, 1769172332, 1885955686};
    }

    /**
     * Forwards to the Canvas.drawColor overload taking a BlendMode, which exists only from API
     * level 29, so callers have to gate on Build.VERSION before reaching this.
     */
    public static void drawColorInt(Canvas canvas, int color, BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }

    /**
     * The long overload takes a packed color that carries color-space bits rather than a plain
     * ARGB int; it also requires API level 29.
     */
    public static void drawColorLong(Canvas canvas, long color) {
        canvas.drawColor(color);
    }

    /**
     * Same as drawColorLong but composites the color with blendMode instead of the default mode.
     */
    public static void drawColorLongWithMode(Canvas canvas, long color, BlendMode blendMode) {
        canvas.drawColor(color, blendMode);
    }

    /**
     * Fills the area between the outer and the inner rounded rectangle, each with a single x and y
     * corner radius pair, using paint.
     */
    public static void drawDoubleRoundRectF(Canvas canvas, RectF outer, float outerRx, float outerRy, RectF inner, float innerRx, float innerRy, Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint);
    }

    /**
     * Array variant in which each radii array gives separate x and y radii per corner, eight
     * values each, instead of one pair for all four corners.
     */
    public static void drawDoubleRoundRectArrays(Canvas canvas, RectF outer, float[] outerRadii, RectF inner, float[] innerRadii, Paint paint) {
        canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
    }

    /**
     * Replays the drawing recorded in renderNode into this canvas rather than re-issuing the
     * individual draw calls.
     */
    public static void drawRenderNode(Canvas canvas, RenderNode renderNode) {
        canvas.drawRenderNode(renderNode);
    }

    /**
     * start and end choose the characters to draw, while contextStart and contextEnd give the
     * wider span used for shaping, so characters just outside the drawn run still affect glyph
     * joining; isRtl sets the run direction.
     */
    public static void drawTextRunCompat(Canvas canvas, MeasuredText measuredText, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(measuredText, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    /**
     * Turns on Z reordering so render nodes drawn afterwards are ordered by their elevation;
     * disableZCompat ends it on the same canvas.
     */
    public static void enableZCompat(Canvas canvas) {
        canvas.enableZ();
    }

    /**
     * Appends a ModifierLambda wrapping block after the receiver's existing elements, so it sits
     * after, and therefore inside, everything already in the chain.
     */
    public static final Modifier chainModifier(Modifier modifier, Function1 block) {
        return modifier.then(new ModifierLambda(block));
    }

    /**
     * Maps the current drag position onto the selectable text that holds selectionPosition and
     * returns a point in the controller's coordinates, packed with x in the high 32 bits and y in
     * the low 32 bits. The x is the drag x clamped to the horizontal extent of the line holding
     * the offset, the y is that line's vertical center, and any missing selectable, coordinates or
     * layout, or an offset past the visible text, gives the unspecified value instead.
     */
    public static final long computeCursorOffset(SelectionController controller, long position, SelectionPosition selectionPosition) {
        SelectableText current = controller.findSelectable(selectionPosition);
        // 9205357640488583168L is the packed "unspecified" offset.
        if (current == null) return 9205357640488583168L;
        // The layout is fetched through this provider several times below and each result is
        // null-checked on its own, so every step degrades to a fallback rather than throwing when
        // no layout is available.
        Function0 layoutLambda = current.layoutProvider;
        LongPair3 coords = controller.coordinates;
        if (coords == null) return 9205357640488583168L;
        LongPair3 parentCoords = current.coordinates();
        if (parentCoords == null) return 9205357640488583168L;
        int offset = selectionPosition.offset;
        TextLayoutResult layout = (TextLayoutResult) layoutLambda.invoke();
        // With no layout visibleEnd is 0, so any positive offset is rejected on the next line
        // while offset 0 continues and meets the layout fallbacks further down.
        int visibleEnd = layout == null ? 0 : current.lastVisibleOffset(layout);
        if (offset > visibleEnd) return 9205357640488583168L;

        // Converts the controller's current drag position into this selectable's coordinate space
        // and keeps only x, the float whose raw bits sit in the high 32 bits of the packed offset.
        float localX = Float.intBitsToFloat((int) (parentCoords.localPositionOf(coords, ((PackedOffset) controller.dragPosition.getValue()).packedValue) >> 32));
        long range;
        // range becomes the start and end of the line holding offset, packed as a TextRange with
        // start in the high and end in the low 32 bits; a missing layout or no visible text
        // collapses it to (0, 0).
        TextLayoutResult layout2 = (TextLayoutResult) layoutLambda.invoke();
        if (layout2 == null) {
            range = TextRangeKt.TextRange(0, 0);
        } else {
            MultiParagraph result2 = layout2.getMultiParagraph();
            int visibleEnd2 = current.lastVisibleOffset(layout2);
            if (visibleEnd2 < 1) {
                range = TextRangeKt.TextRange(0, 0);
            } else {
                // The offset is clamped into 0 to visibleEnd2 - 1 so an offset right at the end
                // still maps to the last visible line; with visibleEnd2 = 10 an offset of 10 is
                // looked up as 9.
                int lineIdx = result2.getLineForOffset(RangesKt.coerceIn(offset, 0, visibleEnd2 - 1));
                // Passing true to getLineEnd asks for the end of visible content, so trailing
                // whitespace on the line is left out of the range.
                range = TextRangeKt.TextRange(layout2.getLineStart(lineIdx), result2.getLineEnd(lineIdx, true));
            }
        }

        float minX;
        // A collapsed range, as for an empty line or the (0, 0) fallback, has no horizontal span
        // to clamp into, so x snaps to the left edge of the offset's line instead.
        if ((int) (range >> 32) == (int) range) {
            TextLayoutResult layout3 = (TextLayoutResult) layoutLambda.invoke();
            minX = -1.0f;
            if (layout3 != null) {
                MultiParagraph result3 = layout3.getMultiParagraph();
                int lineIdx = result3.getLineForOffset(offset);
                // An offset whose line index falls past the last line leaves minX at -1, which
                // makes the method return the unspecified value below.
                if (lineIdx < result3.getLineCount()) {
                    minX = layout3.getLineLeft(lineIdx);
                }
            }
        } else {
            int startOffset = (int) (range >> 32);
            TextLayoutResult layout3 = (TextLayoutResult) layoutLambda.invoke();
            float startX = -1.0f;
            if (layout3 != null) {
                MultiParagraph result3 = layout3.getMultiParagraph();
                int lineIdx = result3.getLineForOffset(startOffset);
                if (lineIdx < result3.getLineCount()) {
                    startX = layout3.getLineLeft(lineIdx);
                }
            }
            // The low 32 bits hold the exclusive end of the range, so subtracting 1 selects the
            // last character on the line, whose line supplies the right edge.
            int endOffset = (int) (range & 0xFFFFFFFFL) - 1;
            TextLayoutResult layout4 = (TextLayoutResult) layoutLambda.invoke();
            float endX = -1.0f;
            if (layout4 != null) {
                MultiParagraph result4 = layout4.getMultiParagraph();
                int lineIdx = result4.getLineForOffset(endOffset);
                if (lineIdx < result4.getLineCount()) {
                    endX = layout4.getLineRight(lineIdx);
                }
            }
            // Math.min and Math.max order the two edges first, because coerceIn throws when its
            // minimum exceeds its maximum. Example: startX 10 and endX 220 with localX 300 gives
            // minX 220, while localX 50 stays 50.
            minX = RangesKt.coerceIn(localX, Math.min(startX, endX), Math.max(startX, endX));
        }

        // If we couldn't resolve a reasonable x, or it is too far from the drag position, abort.
        if (minX == -1.0f) return 9205357640488583168L;
        // A nonzero position supplies a tolerance: its high 32 bits are read as an int and halved
        // with integer division. Example: a high part of 200 allows 100, so localX 350 clamped to
        // 220 (distance 130) returns unspecified while localX 300 clamped to 220 (distance 80)
        // continues; a zero position disables the check.
        if (position != 0L && Math.abs(localX - minX) > (int) (position >> 32) / 2) {
            return 9205357640488583168L;
        }

        float minY = -1.0f;
        TextLayoutResult layout5 = (TextLayoutResult) layoutLambda.invoke();
        if (layout5 != null) {
            MultiParagraph result5 = layout5.getMultiParagraph();
            int lineIdx = result5.getLineForOffset(offset);
            if (lineIdx < result5.getLineCount()) {
                float lineTop = result5.getLineTop(lineIdx);
                float lineBottom = result5.getLineBottom(lineIdx);
                // The y is the middle of the line box, so a line with top 40 and bottom 64 gives
                // 52.
                minY = ((lineBottom - lineTop) / 2.0f) + lineTop;
            }
        }

        if (minY == -1.0f) return 9205357640488583168L;
        // Packs x into the high and y into the low 32 bits from their raw float bits; the mask
        // stops y's sign bit from spreading into the high word when the int is widened.
        long localPt = (((long) Float.floatToRawIntBits(minX)) << 32) | (Float.floatToRawIntBits(minY) & 0xFFFFFFFFL);
        // Maps the point back from the selectable's space into the controller's, the reverse of
        // the conversion that produced localX.
        return coords.localPositionOf(parentCoords, localPt);
    }

    /**
     * Reads the 4-bit sampling-frequency index and returns the rate in Hz. Index 15 escapes to an
     * explicit 24-bit rate and needs at least 24 bits left in bitReader; indexes 13 and 14 have no
     * table entry and are rejected as malformed. The reader advances by 4 bits, or by 28 for the
     * escape, which matters because parseAudioSpecificConfig reads the next field right after.
     */
    public static int readAacSampleRate(ParsableBitArray bitReader) throws MediaParseException {
        int sampleRateIndex = bitReader.readBits(4);
        if (sampleRateIndex == 15) {
            if (bitReader.bitsLeft() < 24) {
                throw MediaParseException.malformed(null, "AAC header insufficient data");
            }
            return bitReader.readBits(24);
        }
        if (sampleRateIndex >= 13) {
            throw MediaParseException.malformed(null, "AAC header wrong Sampling Frequency Index");
        }
        return aacSampleRates[sampleRateIndex];
    }

    /**
     * Same pattern as chainModifier, wrapping emitter in a KeyedModifierLambda appended after the
     * receiver's elements.
     */
    public static Modifier chainKeyedModifier(Modifier modifier, SharedFlowEmitter emitter) {
        return modifier.then(new KeyedModifierLambda(emitter));
    }

    /**
     * Creates sharedInstance at most once across threads with double-checked locking: the unlocked
     * read avoids taking instanceLock once the instance exists, and the second read inside the
     * lock stops two threads that both saw null from each building an instance.
     */
    public static final void ensureInstance() {
        if (sharedInstance == null) {
            synchronized (instanceLock) {
                if (sharedInstance == null) {
                    sharedInstance = new AppHelper((byte) 14);
                }
            }
        }
        if (sharedInstance != null) return;
        ErrorReporter.report("Required value was null.");
    }

    /**
     * Adds one header row and then one row per package to a lazy list. The header is added only
     * for a non-empty list; every key is built from listId, and package keys also from the package
     * name, so names must be unique within one listId because a lazy list rejects duplicate keys.
     * The ListRowType values go in as content types, so rows of the same kind can reuse each
     * other's layouts.
     */
    public static final void addPackageList(androidx.compose.foundation.lazy.LazyListScope listBuilder, List packages, String listId, boolean showHeader, Function1 headerLabel, Function1 headerSubtitle, Function1 spaceExtender) {
        if (!((Collection) packages).isEmpty()) {
            String key = HashCodes.concat("header ", listId);
            HeaderHolder hh = new HeaderHolder(showHeader, listId, (byte) 3);
            ComposableLambda lambda = new ComposableLambdaImpl(-723160696, true, hh);
            listBuilder.item(key, ListRowType.HEADER, (kotlin.jvm.functions.Function3) lambda);
        }
        // The counter is read before it is incremented, so i is the zero-based position of the
        // current package within the list.
        int[] idx = new int[]{0};
        for (Object obj : packages) {
            int i = idx[0];
            idx[0] = i + 1;
            // Reached only if the int counter wraps past Integer.MAX_VALUE; throwIndexOverflow
            // raises an exception, and the throw null after it is never reached.
            if (i < 0) { CollectionsKt.throwIndexOverflow(); throw null; }
            PackageEntry entry = (PackageEntry) obj;
            String key2 = Analytics.concat(listId, " ", entry.name);
            // The row content gets the entry, its position i and the three callbacks passed into
            // this method.
            PackageLambda pl = new PackageLambda(entry, headerLabel, i, headerSubtitle, spaceExtender);
            ComposableLambda lambda2 = new ComposableLambdaImpl(-1410061062, true, pl);
            listBuilder.item(key2, ListRowType.PACKAGE, (kotlin.jvm.functions.Function3) lambda2);
        }
    }

    /**
     * Parses an AAC AudioSpecificConfig: a 5-bit object type, a sampling rate through
     * readAacSampleRate and a 4-bit channel configuration, then for object types 5 and 29 an
     * extension rate and the underlying object type. When allowSbrExpansion is true it also walks
     * the general audio fields that follow, rejecting unsupported object types and
     * error-protection configurations. It returns the final sampling rate, a codecs string built
     * from the first object type and the channel count from channelConfigTable, or null after
     * reporting when the configuration is 0.
     */
    public static AacConfig parseAudioSpecificConfig(ParsableBitArray bitReader, boolean allowSbrExpansion) throws MediaParseException {
        int audioObjectType = bitReader.readBits(5);
        if (audioObjectType == 31) {
            // Escape value: 31 followed by a 6-bit value of 3 yields object type 35.
            audioObjectType = bitReader.readBits(6) + 32;
        }
        int sampleRate = readAacSampleRate(bitReader);
        int channelConfig = bitReader.readBits(4);
        // Built before the extension branch may replace audioObjectType, so the codecs string
        // keeps the object type read first, for example 5, not the underlying type read
        // afterwards.
        String codecs = CommonHelpers.concatIntSuffix(audioObjectType, "mp4a.40.");
        if (audioObjectType == 5 || audioObjectType == 29) {
            // For types 5 and 29 a second sampling-frequency index follows and replaces the rate
            // read above, and then comes the underlying object type, with the same 31 escape.
            sampleRate = readAacSampleRate(bitReader);
            int extensionType = bitReader.readBits(5);
            audioObjectType = extensionType == 31 ? bitReader.readBits(6) + 32 : extensionType;
            // Only underlying object type 22 carries its own channel configuration here, which
            // overrides the one read earlier.
            if (audioObjectType == 22) {
                channelConfig = bitReader.readBits(4);
            }
        }
        if (allowSbrExpansion) {
            // Only object types 1 to 4, 6, 7, 17 and 19 to 23 continue; any other value, including
            // 5 or 29 read again as the underlying type, throws as unsupported.
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 &&
                    audioObjectType != 4 && audioObjectType != 6 && audioObjectType != 7 &&
                    audioObjectType != 17 && !(audioObjectType >= 19 && audioObjectType <= 23)) {
                throw MediaParseException.unsupported("Unsupported audio object type: " + audioObjectType);
            }
            // A set frame-length bit is only logged; parsing continues as though it were clear.
            if (bitReader.readBit()) {
                Logger.warn("Unexpected frameLengthFlag = 1");
            }
            // When this bit is set a 14-bit field follows, which is skipped to keep the reader
            // aligned.
            if (bitReader.readBit()) bitReader.skipBits(14);
            boolean extensionFlag = bitReader.readBit();
            // Configuration 0 is not handled, so it reports and returns null before reading
            // further; callers must handle the null result. With allowSbrExpansion false this
            // branch is not taken and configuration 0 yields a channel count of 0 instead.
            if (channelConfig == 0) {
                ErrorReporter.reportUnsupported();
                return null;
            }
            // Types 6 and 20 carry a 3-bit field at this point that is skipped.
            if (audioObjectType == 6 || audioObjectType == 20) bitReader.skipBits(3);
            // Extension fields: 16 bits for type 22, 3 bits for types 17, 19, 20 and 23, then one
            // more bit for every type; skipping exactly these keeps the reader positioned on the
            // epConfig field.
            if (extensionFlag) {
                if (audioObjectType == 22) bitReader.skipBits(16);
                if (audioObjectType == 17 || audioObjectType == 19 ||
                        audioObjectType == 20 || audioObjectType == 23) bitReader.skipBits(3);
                bitReader.skipBits(1);
            }
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    // The 2-bit epConfig follows only for types 17 and 19 to 23; values 2 and 3
                    // throw as unsupported, while 0 and 1 are accepted.
                    int epConfig = bitReader.readBits(2);
                    if (epConfig == 2 || epConfig == 3) {
                        throw MediaParseException.unsupported("Unsupported epConfig: " + epConfig);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // channelConfig is a 4-bit value, so the index always lies inside the 16-entry table; the
        // entries of -1 sit at 8, 9, 10, 13 and 15, and those configurations throw as malformed.
        int channelCount = channelConfigTable[channelConfig];
        if (channelCount == -1) {
            throw MediaParseException.malformed(null, null);
        }
        return new AacConfig(sampleRate, codecs, channelCount);
    }

    /**
     * Wraps image in a BitmapPainter whose source size is the bitmap's pixel size packed with
     * width in the high and height in the low 32 bits; a 1920 by 1080 bitmap packs as (1920L <<
     * 32) | 1080.
     */
    public static androidx.compose.ui.graphics.painter.BitmapPainter createImagePainter(androidx.compose.ui.graphics.ImageBitmap image, int filterQuality) {
        Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image);
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        return ComposeValueCalls.bitmapPainter(image, size, filterQuality);
    }

    /**
     * Composes the name-entry dialog. It picks the message color from status, remembers one
     * FocusRequester across recompositions, uses renderNameDialog when the window's width class is
     * 0 or no window info is found and renderNameDialogCompact otherwise, and launches a one-time
     * effect built on the same FocusRequester.
     */
    public static final void renderValidationStatus(NameValidationResult status, String title, boolean showProgress, boolean isError, Function1 onNameChange, Function1 onEditChange, Function0 primaryAction, Function0 secondaryAction, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(984980697);
        // Each argument owns a 3-bit slot in dirty, three bits per argument from bit 1 up; within
        // a slot the lowest bit means unchanged and the middle bit changed, so status adds 4 or 2,
        // title 32 or 16 and onDismiss 67108864 or 33554432. The enum is compared by ordinal and
        // the lambdas by instance.
        int dirty = changed | (composer.changed(status.ordinal()) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(showProgress) ? 256 : 128)
                | (composer.changed(isError) ? 2048 : 1024) | (composer.changedInstance(onNameChange) ? 16384 : 8192) | (composer.changedInstance(onEditChange) ? 131072 : 65536)
                | (composer.changedInstance(primaryAction) ? 1048576 : 524288) | (composer.changedInstance(secondaryAction) ? 8388608 : 4194304) | (composer.changedInstance(onDismiss) ? 67108864 : 33554432);
        // The mask 0x2492493 picks bit 0 and the unchanged bit of each of the nine slots; the body
        // is skipped only when all nine unchanged bits are set, bit 0 is clear (38347922) and the
        // composer is skipping. One changed argument clears its unchanged bit and forces the body
        // to run.
        if (((0x2492493 & dirty) != 38347922 || !composer.getSkipping())) {
            long textColor;
            if (status == NameValidationResult.VALID || status == NameValidationResult.EMPTY_NAME) {
                // VALID and EMPTY_NAME use the secondary color and every other status the error
                // color; each branch sits in its own replace group with a distinct key, so
                // switching branches replaces that group's slots instead of misreading the other
                // branch's.
                composer.startReplaceGroup(343989904);
                textColor = composer.consume(ScaffoldHelper.colors).secondary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(343929330);
                textColor = composer.consume(ScaffoldHelper.colors).error;
                composer.endReplaceGroup();
            }

            androidx.compose.ui.focus.FocusManager focusController = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            // rememberedValue returns the Empty sentinel on first composition, when the
            // FocusRequester is created and stored; later passes reuse it, so both dialog variants
            // and the launched effect share one instance.
            Object obj = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (obj == emptyKey) {
                obj = new FocusRequester();
                composer.updateRememberedValue(obj);
            }
            FocusRequester groupRequester = (FocusRequester) obj;

            // A null window info sets sizeClass to 0, which selects renderNameDialog below.
            WindowInfo windowInfo = WindowKit.windowInfo(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            int sizeClass;
            if (windowInfo == null) {
                composer.startReplaceGroup(344274453);
                sizeClass = 0;
                composer.endReplaceGroup();
                Set allSizeClasses = SizeClassSets.all;
            } else {
                composer.startReplaceGroup(344332640);
                sizeClass = WindowSizeClasses.compute(windowInfo, composer).widthClass;
                composer.endReplaceGroup();
            }
            Set allSizeClasses = SizeClassSets.all;

            if (sizeClass == 0) {
                composer.startReplaceGroup(344472915);
                // The callee's changed bits are this function's dirty shifted left by 9, moving
                // each slot three positions up because three leading arguments were added; 48
                // fills the focusRequester slot, so the callee skips comparing it and its skip
                // check, which reads bit 4, sees it as unchanged, while the textColor and
                // focusController slots stay 0 and get compared. dirty >> 21 & 0x7e moves the
                // secondaryAction and onDismiss slots into the second word, e.g. secondaryAction
                // unchanged and onDismiss changed give 2 | 32 = 34.
                renderNameDialog(textColor, groupRequester, focusController, status, title, showProgress, isError, onNameChange, onEditChange,
                        primaryAction, secondaryAction, onDismiss, composer,
                        (0x70000000 & (dirty << 9)) | (0x380000 & (dirty << 9)) | (dirty << 9 & 0x1c00) | 48 | (0xe000 & (dirty << 9)) | (0x70000 & (dirty << 9)) | (0x1c00000 & (dirty << 9)) | (0xe000000 & (dirty << 9)),
                        (dirty >> 21 & 0x7e)
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(344881650);
                // Same flag mapping as the call above; the two variants differ in group keys, in
                // the order NameDialogContent receives its arguments and in the restarter tag.
                renderNameDialogCompact(textColor, groupRequester, focusController, status, title, showProgress, isError, onNameChange, onEditChange,
                        primaryAction, secondaryAction, onDismiss, composer,
                        (0x70000000 & (dirty << 9)) | (dirty << 9 & 0x1c00) | 48 | (0xe000 & (dirty << 9)) | (0x70000 & (dirty << 9)) | (0x380000 & (dirty << 9)) | (0x1c00000 & (dirty << 9)) | (0xe000000 & (dirty << 9)),
                        (dirty >> 21 & 0x7e)
                );
                composer.endReplaceGroup();
            }

            // The key is the constant TRUE, so LaunchedEffect starts its coroutine once when this
            // call enters composition and does not restart it on recomposition; the remembered
            // block keeps the same FocusRequester throughout.
            Boolean effectKey = Boolean.TRUE;
            Object action = composer.rememberedValue();
            if (action == emptyKey) {
                action = new FocusRequestEffect(groupRequester, null, (byte) 0);
                composer.updateRememberedValue(action);
            }
            EffectsKt.LaunchedEffect(effectKey, (kotlin.jvm.functions.Function2) action, composer, 0);
        } else composer.skipToGroupEnd();
        // endRestartGroup returns null when the body read no observable state; otherwise the
        // restarter is stored so the runtime can call this function again with the same arguments
        // and the caller's original changed bits, from which the dirty words are derived afresh.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ValidationStatusRestarter(status, title, showProgress, isError, onNameChange, onEditChange, primaryAction, secondaryAction, onDismiss, changed));
    }

    /**
     * Full-size name dialog: merges the caller-supplied changed bits with its own comparisons,
     * then draws Dialogs.dialogFrame titled by a string resource, dismissed through onDismiss,
     * with a remembered NameDialogContent lambda that receives every argument.
     * renderValidationStatus calls it with the focus objects it already obtained.
     */
    public static final void renderNameDialog(long textColor, FocusRequester focusRequester, androidx.compose.ui.focus.FocusManager focusController, NameValidationResult status, String title, boolean showProgress, boolean isError, Function1 onNameChange, Function1 onEditChange, Function0 primaryAction, Function0 secondaryAction, Function0 onDismiss, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-894115172);
        int dirty;
        // A slot the caller already filled (nonzero under its mask) is used as given; only an
        // empty slot triggers a comparison here, so values the caller already knows about are not
        // compared twice.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(textColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) dirty |= composer.changed(focusRequester) ? 32 : 16;
        // Bit 0x200 in the caller's flags selects instance comparison for focusController instead
        // of equality.
        if ((changed & 0x180) == 0) dirty |= ((changed & 0x200) == 0 ? composer.changed(focusController) : composer.changedInstance(focusController)) ? 256 : 128;
        if ((changed & 0xc00) == 0) dirty |= composer.changed(status.ordinal()) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) dirty |= composer.changed(title) ? 16384 : 8192;
        if ((0x30000 & changed) == 0) dirty |= composer.changed(showProgress) ? 131072 : 65536;
        if ((0x180000 & changed) == 0) dirty |= composer.changed(isError) ? 1048576 : 524288;
        if ((0xc00000 & changed) == 0) dirty |= composer.changedInstance(onNameChange) ? 8388608 : 4194304;
        if ((0x6000000 & changed) == 0) dirty |= composer.changedInstance(onEditChange) ? 67108864 : 33554432;
        if ((changed & 0x30000000) == 0) dirty |= composer.changedInstance(primaryAction) ? 536870912 : 268435456;
        int dirty1;
        // Ten arguments fill the first word, so secondaryAction and onDismiss, the eleventh and
        // twelfth, get slots 0 and 1 of changed1 and dirty1.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(secondaryAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) dirty1 |= composer.changedInstance(onDismiss) ? 32 : 16;
        // Skips only when all ten slots of dirty read unchanged with bit 0 clear (306783378 under
        // 0x12492493) and both slots of dirty1 read unchanged with bit 0 clear (18 under 0x13).
        if (((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18 || !composer.getSkipping())) {
            // dirty1 & 0x70 forwards the onDismiss slot as it is, since dialogFrame takes
            // onDismiss as its second argument, matching slot 1; 0x6000 fills the fifth slot, the
            // remembered content lambda, so it is not compared.
            Dialogs.dialogFrame(StringResources_androidKt.stringResource(2131952095, composer, 0), onDismiss, null, 0L,
                    ComposableLambdaKt.rememberComposableLambda(659882579, true, new NameDialogContent(textColor, focusRequester, focusController, secondaryAction, title, onNameChange, status, showProgress, onEditChange, primaryAction, isError), composer, 54),
                    composer, dirty1 & 0x70 | 0x6000, 12);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Registered with tag 1, while renderNameDialogCompact passes tag 0 to the same restarter
        // class.
        if (scope != null) scope.updateScope(new NameDialogRestarter(textColor, focusRequester, focusController, status, title, showProgress, isError, onNameChange, onEditChange, primaryAction, secondaryAction, onDismiss, changed, changed1, (byte) 1));
    }

    /**
     * Compact counterpart of renderNameDialog with identical flag handling and skip rules; it
     * differs in its group keys, the order in which NameDialogContent receives the arguments and
     * the restarter tag 0.
     */
    public static final void renderNameDialogCompact(long textColor, FocusRequester focusRequester, androidx.compose.ui.focus.FocusManager focusController, NameValidationResult status, String title, boolean showProgress, boolean isError, Function1 onNameChange, Function1 onEditChange, Function0 primaryAction, Function0 secondaryAction, Function0 onDismiss, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-430542598);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(textColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) dirty |= composer.changed(focusRequester) ? 32 : 16;
        if ((changed & 0x180) == 0) dirty |= ((changed & 0x200) == 0 ? composer.changed(focusController) : composer.changedInstance(focusController)) ? 256 : 128;
        if ((changed & 0xc00) == 0) dirty |= composer.changed(status.ordinal()) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) dirty |= composer.changed(title) ? 16384 : 8192;
        if ((0x30000 & changed) == 0) dirty |= composer.changed(showProgress) ? 131072 : 65536;
        if ((0x180000 & changed) == 0) dirty |= composer.changed(isError) ? 1048576 : 524288;
        if ((0xc00000 & changed) == 0) dirty |= composer.changedInstance(onNameChange) ? 8388608 : 4194304;
        if ((0x6000000 & changed) == 0) dirty |= composer.changedInstance(onEditChange) ? 67108864 : 33554432;
        if ((changed & 0x30000000) == 0) dirty |= composer.changedInstance(primaryAction) ? 536870912 : 268435456;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(secondaryAction) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) dirty1 |= composer.changedInstance(onDismiss) ? 32 : 16;
        // Same skip condition as renderNameDialog: ten unchanged slots in dirty and two in dirty1,
        // with bit 0 clear in both.
        if (((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18 || !composer.getSkipping())) {
            Dialogs.dialogFrame(StringResources_androidKt.stringResource(2131952095, composer, 0), onDismiss, null, 0L,
                    ComposableLambdaKt.rememberComposableLambda(498747427, true, new NameDialogContent(status, showProgress, onEditChange, textColor, focusRequester, focusController, secondaryAction, title, onNameChange, primaryAction, isError), composer, 54),
                    composer, dirty1 & 0x70 | 0x6000, 12);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new NameDialogRestarter(textColor, focusRequester, focusController, status, title, showProgress, isError, onNameChange, onEditChange, primaryAction, secondaryAction, onDismiss, changed, changed1, (byte) 0));
    }

    /**
     * Builds an alert dialog on the theme's surface color: onSwipe goes in as its first argument
     * and into the DismissButtonContent lambda, the AnimatedIconConfirmContent lambda receives
     * icon and onAnimationEnd, and the shared title and text contents come from DialogContents.
     */
    public static final void renderAnimatedIcon(int icon, Function0 onSwipe, Function1 onAnimationEnd, Composer composer, int changed) {
        composer.startRestartGroup(-361884366);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInstance(onSwipe) ? 32 : 16) | (composer.changedInstance(onAnimationEnd) ? 256 : 128);
        // Three slots: the body is skipped when icon, onSwipe and onAnimationEnd all read
        // unchanged, as 2 | 16 | 128 = 146 does, while a changed icon gives 148 and forces the
        // body to run.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            long onSwipeColor = composer.consume(ScaffoldHelper.colors).surface;
            // dirty >> 3 & 0xe moves onSwipe's slot down to slot 0, its position in the
            // alertDialog call; 0xc30 fills slots 1 and 3, the two remembered lambdas, so they are
            // not compared.
            ComposeValueCalls.alertDialog(onSwipe, (Function2) ComposableLambdaKt.rememberComposableLambda(-849211926, true, new AnimatedIconConfirmContent(onAnimationEnd, icon, (byte) 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-510924376, true, new DismissButtonContent(onSwipe, (byte) 13), composer, 54), DialogContents.titleContent, DialogContents.textContent, null, onSwipeColor, 0L, 0L, 0L, null, 16020, composer, dirty >> 3 & 0xe | 0xc30, 0);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new AnimatedIconRestarter(icon, onSwipe, onAnimationEnd, changed));
    }

    /**
     * Takes the rectangle from LayoutModifiers.boundsInRoot, maps its top-left and bottom-right
     * corners through toRoot, and builds a new Bounds from the mapped corners as left, top, right
     * and bottom.
     */
    public static final Bounds computeBoundingBox(LongPair3 layoutCoordinates) {
        Bounds bounds = LayoutModifiers.boundsInRoot(layoutCoordinates, true);
        long minOffset = layoutCoordinates.toRoot(bounds.topLeft());
        // right and bottom are packed into one offset from their raw float bits, x in the high and
        // y in the low 32 bits, so toRoot can take them as a single long.
        long maxOffset = layoutCoordinates.toRoot((((long) Float.floatToRawIntBits(bounds.right)) << 32) | (Float.floatToRawIntBits(bounds.bottom) & 0xFFFFFFFFL));
        // Unpacks each mapped offset: the high word becomes the horizontal edge and the low word
        // the vertical edge.
        return new Bounds(Float.intBitsToFloat((int) (minOffset >> 32)), Float.intBitsToFloat((int) (minOffset & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (maxOffset >> 32)), Float.intBitsToFloat((int) (maxOffset & 0xFFFFFFFFL)));
    }

    /**
     * Draws a surface-colored card with corner radius 16 and symmetric padding 12 and 8 holding a
     * column of two texts: a string resource formatted with dateTime's date and time, then a fixed
     * string in the secondary color. Both use body16 at medium weight with a line height of 1.4
     * times the font size.
     */
    public static final void renderAccountInfo(DateTimeText dateTime, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-104294263);
        // dateTime's slot is always compared without consulting the caller's bits, while modifier
        // is compared only when the caller left its slot empty.
        int dirty = changed | (composer.changed(dateTime) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Two slots: the body is skipped when both read unchanged and bit 0 is clear (18 under
        // 0x13).
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier padded = ComposeValueCalls.paddingSymmetric(ComposeValueCalls.background(modifier, ThemeAccess.colors(composer).surface, ComposeValueCalls.roundedCornerShape(16.0f)), 12.0f, 8.0f);
            // The emission sequence below is fixed: read the compound key hash and current locals,
            // materialize the modifier, start a reusable node, create it on first insertion or
            // reuse the existing one, then set measure policy, locals, key hash and modifier
            // before emitting children. Each startReusableNode needs a matching endNode after its
            // children, or the node tree and slot table go out of step.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier viewport = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // getInserting is true when this node enters composition for the first time, so a new
            // layout node is built from constructor; on later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, compLocals);
            Integer keyIndex = hash;
            ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyIndex);
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            ComposerUpdater.set(NodeSetters.setModifier, composer, viewport);

            Modifier spacing = ComposeValueCalls.paddingSymmetric(Modifier.Companion, 0.0f, 2.0f);
            // The resource string is a format with two placeholders filled by date and then time;
            // Arrays.copyOf only passes the same two values on as the varargs array.
            String formattedDate = String.format(StringResources_androidKt.stringResource(2131952049, composer, 0), Arrays.copyOf(new Object[]{dateTime.date, dateTime.time}, 2));
            TextStyle textStyle = ThemeAccess.typography(composer).body16;
            long accentColor = ThemeAccess.colors(composer).onSurface;
            FontWeight medium = FontWeight.Companion.getMedium();
            long fontSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).body16);
            ComposeValueCalls.checkArithmetic(fontSize);
            // Line height is the body font size times 1.4, so a 16 sp font gives 22.4 sp;
            // checkArithmetic runs on the font size before the multiplication.
            long lineHeight = ComposeValueCalls.textUnitTimes(1.4f, fontSize);
            ComposeValueCalls.text(formattedDate, spacing, 0L, 0L, null, null, 0L, 0, 0L, 0,
                    false, 0, 0, null, ComposeValueCalls.copy(textStyle, accentColor, 0L, medium, null,
                            ThemeAccess.fonts(composer).regular, 0L, 0L, 0, 0, lineHeight, null, null, 16646106), 131068, composer, 0, 0);

            String vatText = StringResources_androidKt.stringResource(2131952050, composer, 0);
            TextStyle bodyStyle = ThemeAccess.typography(composer).body16;
            long textColor = ThemeAccess.colors(composer).secondary;
            long bodyFontSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).body16);
            ComposeValueCalls.checkArithmetic(bodyFontSize);
            long bodyLineHeight = ComposeValueCalls.textUnitTimes(1.4f, bodyFontSize);
            // Same style derivation as the date line, but in the secondary color and without the
            // vertical padding.
            ComposeValueCalls.text(vatText, null, 0L, 0L, null, null, 0L, 0, 0L, 0,
                    false, 0, 0, null, ComposeValueCalls.copy(bodyStyle, textColor, 0L, medium, null,
                            ThemeAccess.fonts(composer).regular, 0L, 0L, 0, 0, bodyLineHeight, null, null, 16646106), 131070, composer, 0, 0);

            // Closes the column node opened above, ending its children.
            composer.endNode();
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new AccountInfoRestarter(dateTime, modifier, changed));
    }

    /**
     * Composes an expandable card: a row whose weighted column shows a count title, a date line
     * and an AnimatedVisibility section bound to a remembered expanded flag, followed by an icon
     * button whose action receives the flag and a rotation target. Both live in plain remember
     * slots, so they survive recomposition but start over when the card leaves composition.
     */
    public static final void renderDetailCard(int count, DateTimeText dateTime, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-570659590);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 from the caller selects instance comparison for dateTime instead of
            // equality.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(dateTime) : composer.changedInstance(dateTime)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            // Created once while this card stays in composition; the card starts collapsed because
            // the flag starts false.
            Object obj = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (obj == emptyKey) {
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);
            }
            MutableState expandedState = (MutableState) obj;
            Modifier padded = ComposeValueCalls.paddingSymmetric(ComposeValueCalls.background(modifier, ThemeAccess.colors(composer).surface, ComposeValueCalls.roundedCornerShape(16.0f)), 12.0f, 8.0f);
            androidx.compose.ui.Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            // Children are spaced by 4 and centered vertically within the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(4.0f), centerAlignment, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier viewport = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            ComposerUpdater.set(setLocals, composer, compLocals);
            Integer keyIndex = hash;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(setKeyHash, composer, keyIndex);
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposerUpdater.set(setModifier, composer, viewport);

            // Weight 1 with fill true gives the column all the width the icon button leaves, so
            // long text wraps instead of pushing the button out of the row.
            LayoutWeightElement flexSize = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnViewport = ComposedModifierKt.materializeModifier(composer, flexSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, columnLocals);
            ComposerUpdater.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerUpdater.set(setModifier, composer, columnViewport);

            Modifier root = Modifier.Companion;
            Modifier controlSpacing = ComposeValueCalls.paddingSymmetric(root, 0.0f, 2.0f);
            // Formats count into a string resource with one placeholder.
            String titleText = String.format(StringResources_androidKt.stringResource(2131952060, composer, 0), Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
            TextStyle titleStyle = ThemeAccess.typography(composer).body16;
            long titleColor = ThemeAccess.colors(composer).onSurface;
            // The title line is semibold while the date line below uses medium weight.
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            long titleFontSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).body16);
            ComposeValueCalls.checkArithmetic(titleFontSize);
            long titleLineHeight = ComposeValueCalls.textUnitTimes(1.4f, titleFontSize);
            ComposeValueCalls.text(titleText, controlSpacing, 0L, 0L, null, null, 0L, 0, 0L, 0,
                    false, 0, 0, null, ComposeValueCalls.copy(titleStyle, titleColor, 0L, titleWeight, null,
                            ThemeAccess.fonts(composer).regular, 0L, 0L, 0, 0, titleLineHeight, null, null, 16646106), 131068, composer, 0, 0);

            Modifier dateSpacing = ComposeValueCalls.paddingSymmetric(root, 0.0f, 2.0f);
            String dateText = String.format(StringResources_androidKt.stringResource(2131952049, composer, 0), Arrays.copyOf(new Object[]{dateTime.date, dateTime.time}, 2));
            TextStyle dateStyle = ThemeAccess.typography(composer).body16;
            long dateColor = ThemeAccess.colors(composer).onSurface;
            FontWeight dateWeight = FontWeight.Companion.getMedium();
            long dateFontSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).body16);
            ComposeValueCalls.checkArithmetic(dateFontSize);
            long dateLineHeight = ComposeValueCalls.textUnitTimes(1.4f, dateFontSize);
            ComposeValueCalls.text(dateText, dateSpacing, 0L, 0L, null, null, 0L, 0, 0L, 0,
                    false, 0, 0, null, ComposeValueCalls.copy(dateStyle, dateColor, 0L, dateWeight, null,
                            ThemeAccess.fonts(composer).regular, 0L, 0L, 0, 0, dateLineHeight, null, null, 16646106), 131068, composer, 0, 0);

            Modifier switchSpacing = ComposeValueCalls.paddingSymmetric(root, 0.0f, 2.0f);
            // The section expands vertically with a fade in and shrinks with a fade out whenever
            // expandedState flips; its content is the shared DialogContents.switchContent.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((Boolean) expandedState.getValue(), switchSpacing, ComposeValueCalls.expandVertically().plus(ComposeValueCalls.fadeIn()), ComposeValueCalls.shrinkVertically().plus(ComposeValueCalls.fadeOut()), null, DialogContents.switchContent, composer,
                    1600518, 16);
            // Closes the inner column, so the icon button below becomes the row's second child.
            composer.endNode();

            Object anim = composer.rememberedValue();
            if (anim == emptyKey) {
                // Rotation target starting at 0, handed to ExpandToggleAction together with
                // expandedState; animateFloatAsState eases the drawn value toward it.
                anim = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(anim);
            }
            MutableFloatState rotation = (MutableFloatState) anim;
            // Animates toward the target over 300 ms with fast-out-slow-in easing and treats
            // differences under 0.01 as settled; the animated State feeds the button's
            // ProgressIndicatorContent.
            State animatedValue = AnimateAsStateKt.animateFloatAsState(rotation.getFloatValue(), AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.01f, "FloatAnimation", null, composer, 48, 28);
            ExpandIcon shape = ExpandIcon.INSTANCE;
            ButtonStyles toggleStyle = ButtonStyles.toggle;
            Object action = composer.rememberedValue();
            if (action == emptyKey) {
                // Remembered without keys, so it keeps the first expandedState and rotation it
                // saw; both are remembered themselves, so they are the same objects on every pass.
                action = new ExpandToggleAction(expandedState, rotation, (byte) 9);
                composer.updateRememberedValue(action);
            }
            IconButtons.iconButton((Function0) action, null, false, toggleStyle, shape, null, ComposableLambdaKt.rememberComposableLambda(-2050558905, true, new ProgressIndicatorContent(animatedValue, (byte) 6), composer, 54), composer, 1600518, 38);
            // Closes the outer row.
            composer.endNode();
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        // IntCardRestarter is shared with renderIconAction; tag 1 is passed here and tag 2 there.
        if (scope != null) scope.updateScope(new IntCardRestarter((byte) 1, count, changed, dateTime, modifier));
    }

    /**
     * Draws a padded, clipped, surface-colored box centering a column spaced by 20: an image shown
     * only when the height is not compact, a centered bold heading24 title, and a text button that
     * calls onEditClick. The argument order puts changed first, unlike most functions here.
     */
    public static final void renderSettingsPanel(int changed, Function0 onEditClick, Composer composer, Modifier modifier) {
        composer.startRestartGroup(914080355);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Two resource ids go through composer.changed as constants, so after the first
            // composition their slots always read unchanged.
            dirty |= composer.changed(2131952321) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(2131952145) ? 256 : 128;
        }
        // onEditClick takes the fourth slot; with all four unchanged dirtyAll is 2 | 16 | 128 |
        // 1024 = 1170, the value the skip check needs.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onEditClick) ? 2048 : 1024) : dirty;
        if (((dirtyAll & 0x493) != 1170 || !composer.getSkipping())) {
            // Modifier order matters: the horizontal padding of 16 comes before fill width and the
            // rounded clip, so the clip and the background apply inside that outer margin.
            Modifier panelMod = ClipKt.clip(ComposeValueCalls.paddingSymmetric(modifier, 16.0f, 0.0f).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), ComposeValueCalls.roundedCornerShape(16.0f));
            CompositionLocal colorsKey = ScaffoldHelper.colors;
            Modifier padded = ComposeValueCalls.paddingAll(ComposeValueCalls.background(panelMod, ((ThemeColors) composer.consume(colorsKey)).surface, RectangleShapeKt.getRectangleShape()), 16.0f);
            MeasurePolicy boxAlign = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier paddedMod = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, boxAlign);
            Function2 setLocals = NodeSetters.setLocals;
            ComposerUpdater.set(setLocals, composer, compLocals);
            Integer hashValue = hashCode;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(setKeyHash, composer, hashValue);
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposerUpdater.set(setModifier, composer, paddedMod);

            androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeValueCalls.spacedBy(20.0f), centerHorizontally, composer, 48);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier columnMod = ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, columnLocals);
            ComposerUpdater.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerUpdater.set(setModifier, composer, columnMod);

            // When the height is compact the image is left out; the empty group in the else
            // branch, under its own key, keeps the two branches' slots apart when the height class
            // changes.
            if (!ConfigurationChecks.isCompactHeight(composer)) {
                composer.startReplaceGroup(-669421782);
                // The image gets horizontal padding 24 and weight 1 without fill, so it takes at
                // most the vertical space the rest of the column leaves and may be smaller.
                ImageKt.Image(PainterResources_androidKt.painterResource(2131231164, composer, 0), StringResources_androidKt.stringResource(2131952321, composer, 0),
                        ComposeValueCalls.paddingSymmetric(root, 24.0f, 0.0f).then(new LayoutWeightElement(1.0f, false)), null, null, 0.0f, null, composer, 8, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-668905725);
                composer.endReplaceGroup();
            }

            String stepTitle = StringResources_androidKt.stringResource(2131952321, composer, 0);
            int centerAlign = 3;
            CompositionLocal typographyKey = ScaffoldHelper.typography;
            TextStyle titleStyle = ((TypographyStyles) composer.consume(typographyKey)).heading24;
            long titleColor = ((ThemeColors) composer.consume(colorsKey)).onSurface;
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleFontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyKey)).heading24);
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            NodeUpdater.validateTextUnit(titleFontSize);
            // Line height is 1.2 times the heading font size.
            ComposeValueCalls.text(stepTitle, null, 0L, 0L, null, null, 0L, centerAlign, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(titleStyle, titleColor, 0L, titleWeight, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2f, titleFontSize), null, null,
                            16646138), 130046, composer, 0, 0);
            // dirtyAll >> 9 & 0xe moves onEditClick's slot (bits 10 to 12) into slot 0, where
            // textButton takes its click callback.
            Buttons.textButton(onEditClick, null, false, null, null, null, EditButtonContent.INSTANCE, ComposableLambdaKt.rememberComposableLambda(-43084962, true, new EditButtonLabel(), composer, 54), composer,
                    dirtyAll >> 9 & 0xe | 0xd80000, 62);
            // Closes the column and then the box, the reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new SettingsPanelRestarter((byte) 1, changed, onEditClick, modifier));
    }

    /**
     * Shows the string resource messageRes in body16 at medium weight and in the secondary color,
     * with a line height of 1.2 times the font size.
     */
    public static final void renderCenteredText(int messageRes, int changed, Composer composer) {
        composer.startRestartGroup(1876893070);
        int dirty = (composer.changed(messageRes) ? 4 : 2) | changed;
        // One slot: the body is skipped only when messageRes reads unchanged (2) and bit 0 is
        // clear, checked under mask 3.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            String title = StringResources_androidKt.stringResource(messageRes, composer, 0);
            CompositionLocal typeKey = ScaffoldHelper.typography;
            TextStyle titleStyle = ((TypographyStyles) composer.consume(typeKey)).body16;
            long textColor = composer.consume(ScaffoldHelper.colors).secondary;
            FontWeight textWeight = FontWeight.Companion.getMedium();
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typeKey)).body16);
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            NodeUpdater.validateTextUnit(fontSize);
            ComposeValueCalls.text(title, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(titleStyle, textColor, 0L, textWeight, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2f, fontSize), null, null,
                            16646138), 131070, composer, 0, 0);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new CenteredTextRestarter(messageRes, changed, (byte) 2));
    }

    /**
     * Lays out a vertically scrollable, horizontally centered column padded by 24: an extra-bold
     * heading, a spacer of height 8, a body text, a spacer of height 16 and renderActionRow wired
     * to onDelete, onScan and onCopy.
     */
    public static final void renderFooterRow(Function0 onDelete, Function0 onScan, Function0 onCopy, Composer composer, int changed) {
        composer.startRestartGroup(1899738474);
        int dirty = changed | (composer.changedInstance(onDelete) ? 4 : 2) | (composer.changedInstance(onScan) ? 32 : 16) | (composer.changedInstance(onCopy) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            ScrollState scrollPosition = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // The interop connection lets this scroll container take part in nested scrolling with
            // an enclosing Android View hierarchy; the remembered dispatcher is created once and
            // kept across recompositions.
            NestedScrollConnection connection = NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
            Object obj = composer.rememberedValue();
            if (obj == Composer.Companion.getEmpty()) {
                obj = new NestedScrollDispatcher();
                composer.updateRememberedValue(obj);
            }
            NestedScrollDispatcher scrollDispatcher = (NestedScrollDispatcher) obj;
            // Chain from outside in: fill width, nested scroll, vertical scroll, then padding 24,
            // so the padding lies inside the scrolled content and moves with it.
            Modifier paddedMod = ComposeValueCalls.paddingAll(ScrollKt.verticalScroll(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), connection, scrollDispatcher), scrollPosition, true, null, false), 24.0f);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier fillMod = ComposedModifierKt.materializeModifier(composer, paddedMod);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, compLocals);
            Integer hashKey = hashCode;
            ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, hashKey);
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            ComposerUpdater.set(NodeSetters.setModifier, composer, fillMod);

            String headline = StringResources_androidKt.stringResource(2131952836, composer, 0);
            CompositionLocal themeKey = ScaffoldHelper.colors;
            long contentColor = ((ThemeColors) composer.consume(themeKey)).onSurface;
            CompositionLocal typeKey = ScaffoldHelper.typography;
            TextStyle headlineStyle = ((TypographyStyles) composer.consume(typeKey)).heading24;
            ComposeValueCalls.text(headline, null, contentColor, 0L, FontWeight.Companion.getExtraBold(), null, 0L, 0,
                    0L, 0, false, 0, 0, null, headlineStyle, 131002, composer, 0, 0);
            Modifier spacingElement = Modifier.Companion;
            SpacerKt.Spacer(ComposeValueCalls.height(spacingElement, 8.0f), composer, 0);
            ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952835, composer, 0), null, ((ThemeColors) composer.consume(themeKey)).onSurface, 0L, null, null, 0L, 3,
                    0L, 0, false, 0, 0, null, ((TypographyStyles) composer.consume(typeKey)).body16, 130042, composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.height(spacingElement, 16.0f), composer, 0);
            // Shifts the three callback slots up by one because renderActionRow takes modifier
            // first; with all unchanged, 146 << 3 & 0x1ff0 = 1168, and the modifier slot is left
            // 0.
            renderActionRow(null, onDelete, onScan, onCopy, composer, dirty << 3 & 0x1ff0);
            composer.endNode();
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new FooterRowRestarter(onDelete, onScan, onCopy, changed, (byte) 0));
    }

    /**
     * Draws the drawable iconRes as a clickable Image with a ripple that calls onClick, labelled
     * by contentDescription for accessibility services.
     */
    public static final void renderIconAction(int iconRes, int changed, Function0 onClick, Composer composer, String contentDescription) {
        composer.startRestartGroup(-1049451800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        }
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Object obj = composer.rememberedValue();
            // On first composition the slot is empty and a new interaction source comes from
            // ComposerUpdater; on later passes the slot's stored value is used.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (obj == Composer.Companion.getEmpty() ? ComposerUpdater.newInteractionSource(composer) : obj);
            IndicationNodeFactory ripple = ComposeValueCalls.ripple(false, 0.0f, 0L, 6);
            Modifier clickable = ComposeValueCalls.clickable(Modifier.Companion, interactionSource, ripple, false, null, null, onClick, 28);
            // painterResource gets iconRes's slot through dirty & 0xe, and dirty >> 3 & 0x70 moves
            // contentDescription's slot into Image's second slot.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, dirty & 0xe), contentDescription, clickable, null, null, 0.0f, null, composer, 8 | dirty >> 3 & 0x70, 120);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new IntCardRestarter((byte) 2, iconRes, changed, onClick, contentDescription));
    }

    /**
     * Places three renderIconAction buttons in a row, in order delete, scan and copy, each with
     * its own drawable and description string, separated by spacers of width 16.
     */
    public static final void renderActionRow(Modifier modifier, Function0 onDelete, Function0 onScan, Function0 onCopy, Composer composer, int changed) {
        composer.startRestartGroup(-464455835);
        // The first slot is set to 6 without a comparison; because bit 1 is set it always reads
        // unchanged in the skip check.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onScan) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // Four slots: the body is skipped when all read unchanged, 2 | 16 | 128 | 1024 = 1170
        // under mask 0x493.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier fillMod = ComposedModifierKt.materializeModifier(composer, root);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, compLocals);
            Integer hashKey = hashCode;
            ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, hashKey);
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            ComposerUpdater.set(NodeSetters.setModifier, composer, fillMod);

            // Each call passes its callback's slot as renderIconAction's slot 1 (0x70): onDelete
            // is already there, onScan is shifted down by 3 and onCopy by 6; the iconRes and
            // contentDescription slots are left 0 for the callee to compare.
            renderIconAction(2131231504, dirty & 0x70, onDelete, composer, StringResources_androidKt.stringResource(2131952825, composer, 0));
            SpacerKt.Spacer(ComposeValueCalls.width(root, 16.0f), composer, 0);
            renderIconAction(2131231503, dirty >> 3 & 0x70, onScan, composer, StringResources_androidKt.stringResource(2131952826, composer, 0));
            SpacerKt.Spacer(ComposeValueCalls.width(root, 16.0f), composer, 0);
            renderIconAction(2131231502, dirty >> 6 & 0x70, onCopy, composer, StringResources_androidKt.stringResource(2131952827, composer, 0));
            composer.endNode();
            resolvedModifier = root;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ActionRowRestarter(resolvedModifier, onDelete, onScan, onCopy, changed, (byte) 4));
    }

    /**
     * Composes a full-width toggleable row: on the left a column with an icon and label above a
     * description, on the right a check indicator showing checked. enabled selects normal or
     * disabled colors and is passed to toggleable, so a disabled row does not toggle when tapped.
     */
    public static final void renderToggleRow(Function0 onClick, boolean checked, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(921010194);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            long primaryColor;
            if (enabled) {
                composer.startReplaceGroup(1563757205);
                primaryColor = ThemeAccess.colors(composer).onSurface;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1563821933);
                primaryColor = ThemeAccess.colors(composer).disabled;
                composer.endReplaceGroup();
            }

            long descriptionColor;
            if (enabled) {
                composer.startReplaceGroup(1563940787);
                descriptionColor = ThemeAccess.colors(composer).secondary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1564007437);
                descriptionColor = ThemeAccess.colors(composer).disabled;
                composer.endReplaceGroup();
            }

            Modifier rowMod = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Object obj = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (obj == emptyKey ? ComposerUpdater.newInteractionSource(composer) : obj);
            IndicationNodeFactory rippleEffect = ComposeValueCalls.ripple(false, 0.0F, ThemeAccess.colors(composer).onSurface, 3);
            Role role = ComposeValueCalls.role(2);
            // The remembered action is rebuilt only when onClick's slot reads changed (4) or on
            // first composition, so it never holds an outdated onClick yet stays the same object
            // otherwise.
            boolean onClickChanged = (dirty & 0xe) == 4;
            Object action = composer.rememberedValue();
            if (onClickChanged || action == emptyKey) {
                action = new ToggleClickAction(onClick, (byte) 11);
                composer.updateRememberedValue(action);
            }
            Function1 onValueChange = (Function1) action;
            Modifier fillSpace = Modifier.Companion;
            // toggleable sits after fillMaxWidth and before the 16 by 12 padding, so the whole
            // row, padding included, responds to taps.
            Modifier padded = ComposeValueCalls.paddingSymmetric(rowMod.then(ComposeValueCalls.toggleable(fillSpace, checked, interactionSource, rippleEffect, enabled, role, onValueChange)), 16.0F, 12.0F);
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            androidx.compose.ui.Alignment.Vertical centerAlign = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowFlow = RowKt.rowMeasurePolicy(spaceBetween, centerAlign, composer, 54);
            int id = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier fillMod = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, rowFlow);
            Function2 setLocals = NodeSetters.setLocals;
            ComposerUpdater.set(setLocals, composer, compLocals);
            Integer hashKey = id;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(setKeyHash, composer, hashKey);
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposerUpdater.set(setModifier, composer, fillMod);

            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMod = ComposedModifierKt.materializeModifier(composer, fillSpace);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(setLocals, composer, columnLocals);
            ComposerUpdater.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerUpdater.set(setModifier, composer, columnMod);

            // Inner row holding the icon and label, centered vertically.
            MeasurePolicy labelRowFlow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlign, composer, 48);
            int labelRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap labelRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelRowMod = ComposedModifierKt.materializeModifier(composer, fillSpace);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, labelRowFlow);
            ComposerUpdater.set(setLocals, composer, labelRowLocals);
            ComposerUpdater.setKeyHash(labelRowHash, composer, setKeyHash, composer, applyKeyHash);
            ComposerUpdater.set(setModifier, composer, labelRowMod);

            ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231885, composer, 0), null, ComposeValueCalls.size(fillSpace, 16.0F), primaryColor, composer, 56, 0);
            SpacerKt.Spacer(ComposeValueCalls.width(fillSpace, 2.0F), composer, 0);
            String label = StringResources_androidKt.stringResource(2131952547, composer, 0);
            TextStyle labelStyle = ThemeAccess.typography(composer).title16;
            long labelFontSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).title16);
            ComposeValueCalls.checkArithmetic(labelFontSize);
            ComposeValueCalls.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(labelStyle, primaryColor, 0L, null, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2F, labelFontSize), null, null,
                            16646142), 131070, composer, 0, 0);
            // Closes the label row so the description becomes the column's second child.
            composer.endNode();

            String description = StringResources_androidKt.stringResource(2131952616, composer, 0);
            TextStyle descStyle = ThemeAccess.typography(composer).body16;
            long descFontSize = ComposeValueCalls.fontSize(ThemeAccess.typography(composer).body16);
            ComposeValueCalls.checkArithmetic(descFontSize);
            ComposeValueCalls.text(description, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(descStyle, descriptionColor, 0L, null, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2F, descFontSize), null, null,
                            16646142), 131070, composer, 0, 0);
            // Closes the column; the check indicator then becomes the outer row's last child,
            // pushed to the far end by the space-between arrangement.
            composer.endNode();
            // dirty & 0x70 is checked's slot, which is also checkIndicator's second slot.
            CheckIndicators.checkIndicator(null, checked, 0, 0L, 0L, 0L, 0L, 0.0F, composer, dirty & 0x70, 253);
            composer.endNode();
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ToggleRowRestarter(changed, onClick, checked, enabled));
    }

    /**
     * Subscribes to eleven of the view model's flows and hands the resulting State holders, not
     * their values, to ThemedScreenContent inside ScaffoldHelper.provideTheme. This function reads
     * none of them itself, so new values in those flows do not restart it.
     */
    public static final void renderThemedScreen(OfflineSettingsViewModel model, boolean isActive, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1352537814);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changed(isActive) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            // Each subscription lasts while this call stays in composition and is cancelled when
            // it leaves.
            State packages = SnapshotStateKt.collectAsState(model.packagesFlow, null, composer, 0, 1);
            State suggestions = SnapshotStateKt.collectAsState(model.suggestionsFlow, null, composer, 0, 1);
            State query = SnapshotStateKt.collectAsState(model.queryFlow, null, composer, 0, 1);
            State searchActive = SnapshotStateKt.collectAsState(model.searchActiveFlow, null, composer, 0, 1);
            State refreshing = SnapshotStateKt.collectAsState(model.refreshingFlow, null, composer, 0, 1);
            State downloading = SnapshotStateKt.collectAsState(model.downloadingFlow, null, composer, 0, 1);
            State filter = SnapshotStateKt.collectAsState(model.filterFlow, null, composer, 0, 1);
            State loading = SnapshotStateKt.collectAsState(model.loadingFlow, null, composer, 0, 1);
            State selected = SnapshotStateKt.collectAsState(model.selectedFlow, null, composer, 0, 1);
            State dialog = SnapshotStateKt.collectAsState(model.dialogFlow, null, composer, 0, 1);
            State scroll = SnapshotStateKt.collectAsState(model.scrollFlow, null, composer, 0, 1);

            ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(-1606246243, true, new ThemedScreenContent(isActive, model, onBack, packages, suggestions, query, searchActive, refreshing, filter, selected, scroll, loading, dialog, downloading), composer, 54), composer, 6);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ThemedScreenRestarter(model, isActive, onBack, changed, (byte) 1));
    }

    /**
     * Builds the screen shell: a column with system-bar padding that first applies barStyle over a
     * background, then a scaffold wired to a TopBarScrollBehavior through nested scroll, with
     * TopBarContent as its top bar and ScreenBodyContent, holding all list data and callbacks, as
     * its body. backgroundColor fills the bars' background and both scaffold color arguments.
     */
    public static final void renderScreenScaffold(List packages, List suggestions, String query, boolean searchActive, boolean refreshing, boolean downloading, PackageFilter filter, SearchState loadingState,
            Function0 onBack, Function0 onSearchOpen, Function0 onSearchClose, Function0 onRefresh, Function1 onQueryChange, Function0 onDownloadAll, Function0 onDeleteAll,
            Function1 onPackageClick, Function1 onPackageDownload, Function1 onPackageDelete, Function0 onSettings, SystemBarStyle barStyle,
            long backgroundColor, Composer composer, int changed) {
        composer.startRestartGroup(1192231860);
        // Arguments fill three words: dirty holds the eight data arguments with onBack and
        // onSearchOpen, dirty1 the next nine callbacks and barStyle, dirty2 only backgroundColor;
        // changed is merged into dirty alone.
        int dirty = changed | (composer.changed(packages) ? 4 : 2) | (composer.changed(suggestions) ? 32 : 16) | (composer.changed(query) ? 256 : 128) | (composer.changed(searchActive) ? 2048 : 1024);
        dirty |= composer.changed(refreshing) ? 16384 : 8192;
        dirty |= composer.changed(downloading) ? 131072 : 65536;
        dirty |= composer.changedInstance(filter) ? 1048576 : 524288;
        dirty |= composer.changedInstance(loadingState) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        dirty |= composer.changedInstance(onSearchOpen) ? 536870912 : 268435456;
        int dirty1 = (composer.changedInstance(onSearchClose) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16) | (composer.changedInstance(onQueryChange) ? 256 : 128) | (composer.changedInstance(onDownloadAll) ? 2048 : 1024)
                | (composer.changedInstance(onDeleteAll) ? 16384 : 8192) | (composer.changedInstance(onPackageClick) ? 131072 : 65536) | (composer.changedInstance(onPackageDownload) ? 1048576 : 524288)
                | (composer.changedInstance(onPackageDelete) ? 8388608 : 4194304) | (composer.changedInstance(onSettings) ? 67108864 : 33554432)
                | (composer.changedInstance(barStyle) ? 536870912 : 268435456);
        int dirty2;
        if (composer.changed(backgroundColor)) {
            dirty2 = 4;
        } else {
            dirty2 = 2;
        }
        // The skip needs all ten slots of dirty and of dirty1 unchanged with bit 0 clear
        // (306783378 under 0x12492493) and backgroundColor unchanged (dirty2 & 3 equal to 2).
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 3) != 2 || !composer.getSkipping())) {
            Object[] inputs = new Object[0];
            Saver saver = TopAppBarState.Companion.getSaver();
            // The keys are constants, so the initializer is created once. The state itself comes
            // from rememberSaveable and is restored through TopAppBarState.Saver.
            boolean keysChanged = composer.changed(-3.4028235E38F) | composer.changed(0.0F) | composer.changed(0.0F);
            Object obj = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (keysChanged || obj == emptyKey) {
                obj = new TopBarStateInitializer((byte) 5);
                composer.updateRememberedValue(obj);
            }
            // The empty inputs array means no key resets the state; it is saved and restored
            // through TopAppBarState's saver, so the bar's scroll state survives configuration
            // changes.
            TopAppBarState topBarState = RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<TopAppBarState>) obj, composer, 0, 4);
            Object conditionObj = composer.rememberedValue();
            if (conditionObj == emptyKey) {
                // canScroll is remembered once, so the behavior below is rebuilt only when
                // topBarState itself is a different object.
                conditionObj = new ScrollCondition((byte) 5);
                composer.updateRememberedValue(conditionObj);
            }
            Function0 canScroll = (Function0) conditionObj;
            boolean behaviorChanged = composer.changed(topBarState) | composer.changed(canScroll);
            Object behaviorObj = composer.rememberedValue();
            if (behaviorChanged || behaviorObj == emptyKey) {
                behaviorObj = new TopBarScrollBehavior(topBarState, canScroll);
                composer.updateRememberedValue(behaviorObj);
            }
            TopBarScrollBehavior scrollBehavior = (TopBarScrollBehavior) behaviorObj;
            Modifier root = Modifier.Companion;
            Modifier insetModifier = WindowInsetsPadding_androidKt.systemBarsPadding(root);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, insetModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, compLocals);
            Integer hashKey = hashCode;
            ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, hashKey);
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            ComposerUpdater.set(NodeSetters.setModifier, composer, materialized);
            // dirty1 >> 27 & 0xe moves barStyle's slot (bits 28 to 30) down into systemBars' first
            // slot.
            ResourceKit.systemBars(barStyle, ComposeValueCalls.background(root, backgroundColor, RectangleShapeKt.getRectangleShape()), composer, dirty1 >> 27 & 0xe);
            // The nested-scroll modifier routes scroll deltas from the scaffold's content to
            // scrollBehavior's connection. backgroundColor is passed twice, so its dirty2 slot is
            // copied into two scaffold slots: << 18 into bits 19 to 21 and << 21 into bits 22 to
            // 24; 0x30000030 fills the slots of the two remembered lambdas.
            ComposeValueCalls.scaffold(NestedScrollModifierKt.nestedScroll(root, scrollBehavior.nestedScrollConnection, null), (Function2) ComposableLambdaKt.rememberComposableLambda(1761466554, true, new TopBarContent(backgroundColor, scrollBehavior, onSettings), composer, 54), null, null, null, 0, backgroundColor, backgroundColor, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1505173297, true, new ScreenBodyContent(packages, suggestions, query, searchActive, refreshing, downloading, filter, loadingState, onBack, onSearchOpen, onSearchClose, onRefresh, onQueryChange, onDownloadAll, onDeleteAll, onPackageClick, onPackageDelete, onPackageDownload, backgroundColor), composer, 54), composer, dirty2 << 18 & 0x380000 | 0x30000030 | dirty2 << 21 & 0x1c00000, 316);
            composer.endNode();
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ScreenScaffoldRestarter(packages, suggestions, query, searchActive, refreshing, downloading, filter, loadingState, onBack, onSearchOpen, onSearchClose, onRefresh, onQueryChange, onDownloadAll, onDeleteAll, onPackageClick, onPackageDownload, onPackageDelete,
                onSettings, barStyle, backgroundColor, changed));
    }

    /**
     * Composes the list screen body: a box holding a full-size LazyColumn on backgroundColor whose
     * items come from a remembered SettingsListContent builder and, while loadingState.loading is
     * set, a bottom-centered progress indicator with a spacer of height 40 under it. Two header
     * strings and the focus manager are read here and passed into the builder.
     */
    public static final void renderPackageList(List packages, List suggestions, String query, boolean searchActive, boolean refreshing, boolean downloading, PackageFilter filter, SearchState loadingState,
            Function0 onBack, Function0 onSearchOpen, Function0 onSearchClose, Function0 onRefresh, Function1 onQueryChange, Function0 onDownloadAll, Function0 onDeleteAll,
            Function1 onPackageClick, Function1 onPackageDownload, Function1 onPackageDelete, long backgroundColor, Composer composer, int changed) {
        composer.startRestartGroup(-36078607);
        int dirty = changed | (composer.changed(packages) ? 4 : 2) | (composer.changed(suggestions) ? 32 : 16) | (composer.changed(query) ? 256 : 128) | (composer.changed(searchActive) ? 2048 : 1024);
        dirty |= composer.changed(refreshing) ? 16384 : 8192;
        dirty |= composer.changed(downloading) ? 131072 : 65536;
        dirty |= composer.changedInstance(filter) ? 1048576 : 524288;
        dirty |= composer.changedInstance(loadingState) ? 8388608 : 4194304;
        dirty |= (composer.changedInstance(onBack) ? 67108864 : 33554432) | (composer.changedInstance(onSearchOpen) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onSearchClose) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16) | (composer.changedInstance(onQueryChange) ? 256 : 128) | (composer.changedInstance(onDownloadAll) ? 2048 : 1024)
                | (composer.changedInstance(onDeleteAll) ? 16384 : 8192) | (composer.changedInstance(onPackageClick) ? 131072 : 65536) | (composer.changedInstance(onPackageDownload) ? 1048576 : 524288)
                | (composer.changedInstance(onPackageDelete) ? 8388608 : 4194304) | (composer.changed(backgroundColor) ? 67108864 : 33554432);
        // Skips only when all ten slots of dirty and all nine of dirty1 read unchanged with bit 0
        // clear (306783378 and 38347922 under their masks).
        if (((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922 || !composer.getSkipping())) {
            String primaryHeader = StringResources_androidKt.stringResource(2131952615, composer, 0);
            String secondaryHeader = StringResources_androidKt.stringResource(2131952613, composer, 0);
            androidx.compose.ui.focus.FocusManager focusController = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, root);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            ComposerUpdater.set(setLocals, composer, compLocals);
            Integer hashKey = hashCode;
            Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(setKeyHash, composer, hashKey);
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyKeyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            Modifier listModifier = ComposeValueCalls.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), backgroundColor, RectangleShapeKt.getRectangleShape());
            // rememberLazyListState starts at item 0 with offset 0 and keeps the scroll position
            // across recompositions of this function.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The list content is rebuilt when any captured value changed. Every parameter's
            // changed slot is tested, and the headers and focus controller are compared directly.
            // A value newly captured by SettingsListContent needs its own term here, or the
            // remembered lambda keeps the old one. Because | is used, every changed() call runs on
            // each pass.
            boolean contentChanged = (dirty & 0xe000000) == 67108864 | ((dirty & 0x380000) == 1048576 || composer.changedInstance(filter))
                    | (0x70000000 & dirty) == 536870912 | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | (dirty1 & 0xe000) == 16384
                    | (0xe000 & dirty) == 16384 | (dirty & 0x70000) == 131072 | (dirty & 0x1c00) == 2048 | (dirty1 & 0x1c00) == 2048
                    | (dirty1 & 0xe000000) == 67108864 | ((dirty & 0x1c00000) == 8388608 || composer.changedInstance(loadingState)) | composer.changedInstance(focusController)
                    | (dirty & 0x380) == 256 | (dirty1 & 0x380) == 256 | (dirty & 0xe) == 4 | composer.changed(primaryHeader) | (dirty1 & 0x70000) == 131072
                    | (dirty1 & 0x380000) == 1048576 | (dirty1 & 0x1c00000) == 8388608 | (dirty & 0x70) == 32 | composer.changed(secondaryHeader);
            Object obj = composer.rememberedValue();
            if (contentChanged || obj == Composer.Companion.getEmpty()) {
                SettingsListContent content = new SettingsListContent(packages, primaryHeader, loadingState, onPackageClick, onPackageDownload, onPackageDelete, suggestions, secondaryHeader, filter, onBack, onSearchOpen, onSearchClose, onRefresh, onDeleteAll, refreshing, downloading, searchActive,
                        onDownloadAll, backgroundColor, focusController, query, onQueryChange);
                composer.updateRememberedValue(content);
                obj = content;
            }
            // The remembered builder is the LazyColumn's content; a new instance makes the list
            // run it again and rebuild its items.
            LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null, (Function1) obj, composer, 0, 508);
            // The overlay is emitted after the list inside the box, so it is drawn on top of it.
            if (loadingState.loading) {
                composer.startReplaceGroup(-32648106);
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                // align places the column at the bottom center of the enclosing box.
                Modifier aligned = BoxScopeInstance.INSTANCE.align(root, bottomCenter);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMod = ComposedModifierKt.materializeModifier(composer, aligned);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.set(setMeasurePolicy, composer, columnPolicy);
                ComposerUpdater.set(setLocals, composer, columnLocals);
                ComposerUpdater.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
                ComposerUpdater.set(setModifier, composer, columnMod);
                // A 60-square progress indicator, then a spacer of height 40 that keeps it off the
                // bottom edge.
                ConfigurationChecks.progressIndicator(ComposeValueCalls.size(root, 60.0F), composer, 6);
                SpacerKt.Spacer(ComposeValueCalls.height(root, 40.0F), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group under another key keeps the overlay's slots separate as loading
                // toggles on and off.
                composer.startReplaceGroup(-32431881);
                composer.endReplaceGroup();
            }
            // Closes the box.
            composer.endNode();
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new PackageListRestarter(packages, suggestions, query, searchActive, refreshing, downloading, filter, loadingState, onBack, onSearchOpen, onSearchClose, onRefresh, onQueryChange, onDownloadAll, onDeleteAll, onPackageClick, onPackageDownload, onPackageDelete, backgroundColor,
                changed));
    }

    /**
     * Composes a full-width row that toggles when tapped, showing a title16 label on the left and
     * a check indicator for checked on the right, with a ripple in the theme's onSurface color.
     */
    public static final void renderSwitchRow(int changed, Function0 onClick, Composer composer, Modifier modifier, boolean checked) {
        composer.startRestartGroup(300503173);
        int dirty = changed | 6 | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        Modifier resolvedModifier;
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Object obj = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (obj == emptyKey ? ComposerUpdater.newInteractionSource(composer) : obj);
            CompositionLocal colorsKey = ScaffoldHelper.colors;
            IndicationNodeFactory ripple = ComposeValueCalls.ripple(false, 0.0f, ((ThemeColors) composer.consume(colorsKey)).onSurface, 3);
            Role role = ComposeValueCalls.role(2);
            // onClick sits in slot 2 here, so a changed value shows as 256; the remembered
            // ToggleClickAction is rebuilt only then or on first composition.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object action = composer.rememberedValue();
            if (onClickChanged || action == emptyKey) {
                action = new ToggleClickAction(onClick, (byte) 10);
                composer.updateRememberedValue(action);
            }
            // toggleable, with the remembered action, and clickableEnabled, with onClick directly,
            // are both applied to the row before the 16 by 12 padding, so the padding is part of
            // the tap area.
            Modifier clickStates = ComposeValueCalls.paddingSymmetric(ComposeValueCalls.clickableEnabled(ComposeValueCalls.toggleable(fillWidth, checked, interactionSource, ripple, true, role, (Function1) action), true, onClick), 16.0f, 12.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int methodName = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier scopeType = ComposedModifierKt.materializeModifier(composer, clickStates);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, compLocals);
            Integer hashKey = methodName;
            ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, hashKey);
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            ComposerUpdater.set(NodeSetters.setModifier, composer, scopeType);

            String label = StringResources_androidKt.stringResource(2131952622, composer, 0);
            CompositionLocal typographyKey = ScaffoldHelper.typography;
            TextStyle labelStyle = ((TypographyStyles) composer.consume(typographyKey)).title16;
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyKey)).title16);
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            NodeUpdater.validateTextUnit(fontSize);
            long lineHeight = ComposeValueCalls.textUnitTimes(1.2F, fontSize);
            ComposeValueCalls.text(label, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(labelStyle, ((ThemeColors) composer.consume(colorsKey)).onSurface, 0L, null, null, null, 0L, 0L, 0, 0, lineHeight, null, null, 16646142), 131070, composer, 0,
                    0);
            // dirty & 0x70 is checked's slot, matching checkIndicator's second slot.
            CheckIndicators.checkIndicator(null, checked, 0, 0L, 0L, 0L, 0L, 0.0F, composer, dirty & 0x70, 253);
            composer.endNode();
            resolvedModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new SwitchRowRestarter(resolvedModifier, checked, onClick, changed));
    }

    /**
     * Returns a new Compose PathMeasure backed by a new platform PathMeasure on each call, so no
     * instance is shared between callers.
     */
    public static final androidx.compose.ui.graphics.PathMeasure createPathMeasure() {
        return new androidx.compose.ui.graphics.AndroidPathMeasure(new PathMeasure());
    }

    /**
     * Renders listItem through renderLabeledRow with its title, icon and action; the defaults word
     * is 0, so the icon and maxLines given are used as they are.
     */
    public static final void renderListItem(LabeledRowItem listItem, int maxLines, Composer composer, int changed) {
        composer.startRestartGroup(-1012466630);
        int dirty = (composer.changed(listItem) ? 4 : 2) | changed | (composer.changed(maxLines) ? 32 : 16);
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // dirty << 6 & 0x1c00 moves maxLines from slot 1 to slot 3, its position in
            // renderLabeledRow; the other slots are left 0, so that function compares text, icon
            // and action itself.
            renderLabeledRow(listItem.title, listItem.iconRes, listItem.action, maxLines, composer, dirty << 6 & 0x1c00, 0);
        } else composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope(new ListItemRestarter(listItem, maxLines, changed, (byte) 10));
    }

    /**
     * Draws a full-width card row with an outer margin of 16, corner radius 8 and the card
     * background: an optional icon, the text taking the remaining width limited to maxLines, and
     * an optional text button for action. defaults marks arguments to replace: bit 2 sets the icon
     * to null and bit 8 sets maxLines to Integer.MAX_VALUE.
     */
    public static final void renderLabeledRow(String text, Integer iconRes, RowAction action, int maxLines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1578770782);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted argument's slot is filled (0x30 for the icon, 0xc00 for maxLines) instead of
        // compared, since the value the caller passed will not be used.
        int skipIcon = defaults & 2;
        Integer resolvedIcon;
        if (skipIcon != 0) {
            dirty |= 0x30;
            resolvedIcon = iconRes;
        } else if ((changed & 0x30) == 0) {
            resolvedIcon = iconRes;
            dirty |= composer.changed(iconRes) ? 32 : 16;
        } else {
            resolvedIcon = iconRes;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(action) ? 256 : 128;
        }
        int skipMaxLines = defaults & 8;
        if (skipMaxLines != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(maxLines) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // Defaults are applied only when the body runs; on a skip the earlier composition's
            // output stays in place.
            if (skipIcon != 0) {
                resolvedIcon = null;
            }
            if (skipMaxLines != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            // Inner padding drops from 16 to 12 on the side where an icon or button sits: no icon
            // with an action gives start 16 and end 12.
            float startPadding = resolvedIcon == null ? 16.0F : 12.0F;
            float endPadding = action == null ? 16.0F : 12.0F;
            // Chain from outside in: fill width, margin 16, rounded clip, background, then the
            // inner padding computed above, so the background shows only inside the margin and the
            // content is inset from its edge.
            Modifier rowModel = ComposeValueCalls.padding(ComposeValueCalls.background(ClipKt.clip(ComposeValueCalls.paddingAll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0F), ComposeValueCalls.roundedCornerShape(8.0F)), CardColors.background, RectangleShapeKt.getRectangleShape()), startPadding, 12.0F, endPadding, 12.0F);
            androidx.compose.ui.Alignment.Vertical centerAlign = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerAlign, composer, 54);
            int keyString = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, rowModel);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, rowLayout);
            ComposerUpdater.set(NodeSetters.setLocals, composer, compLocals);
            Integer hashKey = keyString;
            ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, hashKey);
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            ComposerUpdater.set(NodeSetters.setModifier, composer, modifiers);
            Modifier root = Modifier.Companion;
            // Both branches open a replace group with adjacent keys, so adding or removing the
            // icon replaces that group instead of shifting the text's slots.
            if (resolvedIcon == null) {
                composer.startReplaceGroup(-1844813548);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1844813547);
                ComposeValueCalls.icon(PainterResources_androidKt.painterResource(resolvedIcon.intValue(), composer, 0), null, null, PaletteColors.content, composer, 56, 4);
                SpacerKt.Spacer(ComposeValueCalls.width(root, 8.0F), composer, 0);
                composer.endReplaceGroup();
            }
            CompositionLocal typographyKey = ScaffoldHelper.typography;
            TextStyle labelText = ComposeValueCalls.copy(((TypographyStyles) composer.consume(typographyKey)).body16, PaletteColors.content, 0L, FontWeight.Companion.getBold(), null, null, 0L, 0L, 0, 0,
                    ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyKey)).body16), null, null, 16646138);
            // Weight 1 with fill makes the text take all width between the icon and the button;
            // its own slot comes from dirty & 0xe.
            ComposeValueCalls.text(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, 0, 0L, 0, false, maxLines, 0, null, labelText, 114684, composer, dirty & 0xe,
                    0);
            if (action == null) {
                composer.startReplaceGroup(-1844143452);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1844143451);
                SpacerKt.Spacer(ComposeValueCalls.size(root, 8.0F), composer, 0);
                // The button calls action.onClick, and its label comes from
                // LabeledRowActionContent built on the same action.
                Buttons.textButton(action.onClick, null, false, null, ThemeAccess.actionButtonColor, ButtonColorsHolder.INSTANCE, null,
                        ComposableLambdaKt.rememberComposableLambda(1374438150, true, new LabeledRowActionContent(action, (byte) 29), composer, 54),
                        composer, 12804096, 78);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // resolvedIcon is null here when defaults bit 2 was applied in the body, and defaults
            // is passed on unchanged, so a restart applies the same defaults again.
            scope.updateScope(new LabeledRowRestarter(text, resolvedIcon, action, maxLines, changed, defaults));
        }
    }

    /**
     * Peeks at the first top-level MP4 boxes of stream without consuming them and returns true
     * only when an ftyp box lists an accepted brand and the file's fragmentation, judged by the
     * presence of moof or mvex, equals fragment. The search covers the first 4096 bytes, or the
     * whole input when shorter, and grows by the size of each moov box so its children are scanned
     * too. A box smaller than its header, an ftyp body under 8 bytes or an ftyp with no accepted
     * brand returns false.
     */
    public static boolean hasAacAudioTrack(ExtractorInput stream, boolean fragment) throws IOException {
        long inputLength = stream.getLength();
        // A length of -1, the unknown-length marker, makes lengthKnown 0; lengthKnown decides
        // whether the search window is capped at the real length.
        int lengthKnown = inputLength < -1L ? -1 : inputLength == -1L ? 0 : 1;
        // A known length of at most 4096 searches the whole input, so 1000 bytes gives a window of
        // 1000; otherwise the window is 4096 bytes.
        int bytesToSearch = (int) (lengthKnown != 0 && inputLength <= 4096L ? inputLength : 4096L);
        ParsableByteArray buffer = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < bytesToSearch) {
                // Every box starts with a 4-byte size and a 4-byte type; reset(8) readies the
                // buffer to read those eight bytes from its start.
                buffer.reset(8);
                // true allows end of input here; hitting it returns false, which ends the scan as
                // unfragmented.
                if (stream.peekFully(buffer.getData(), 0, 8, true)) {
                    long atomSize = buffer.readUnsignedInt();
                    int atomType = buffer.readInt();
                    int headerSize;
                    // Size 1 means a 64-bit size follows the type, which makes the header 16
                    // bytes.
                    if (atomSize == 1L) {
                        stream.peekFully(buffer.getData(), 8, 8);
                        buffer.setLimit(16);
                        atomSize = buffer.readUnsignedLongToLong();
                        headerSize = 16;
                    } else {
                        // Size 0 means the box runs to the end of input; the peek position already
                        // sits after the 8-byte header, hence the + 8, so length 5000 with the
                        // peek at 108 gives 4900. With an unknown length the size stays 0 and the
                        // check below returns false.
                        if (atomSize == 0L) {
                            long endPosition = stream.getLength();
                            if (endPosition != -1L) {
                                atomSize = endPosition - stream.getPeekPosition() + 8L;
                            }
                        }
                        headerSize = 8;
                    }
                    long header = headerSize;
                    // A size smaller than the header itself can not describe a box, so the input
                    // is rejected.
                    if (atomSize < header) {
                        return false;
                    }
                    bytesSearched += headerSize;
                    // "moov": extend the search by its size.
                    if (atomType == 1836019574) {
                        // Only the moov header has been counted and its body is not skipped, so
                        // the next iteration reads its first child; the window grows by the box's
                        // full size, capped at the input length when that is known.
                        bytesToSearch += (int) atomSize;
                        if (lengthKnown != 0 && bytesToSearch > inputLength) {
                            bytesToSearch = (int) inputLength;
                        }
                        continue;
                    }
                    // "moof" or "mvex" mark a fragmented file.
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        isFragmented = true;
                        break;
                    }
                    // A box that does not end inside the window stops the scan and reaches the
                    // unfragmented exit below.
                    if (bytesSearched + atomSize - header < bytesToSearch) {
                        int atomDataSize = (int) (atomSize - header);
                        bytesSearched += atomDataSize;
                        // "ftyp": check the major and compatible brands.
                        if (atomType == 1718909296) {
                            if (atomDataSize < 8) {
                                return false;
                            }
                            buffer.reset(atomDataSize);
                            stream.peekFully(buffer.getData(), 0, atomDataSize);
                            // The ftyp body is the major brand, a 4-byte minor version, then
                            // compatible brands of 4 bytes each; a 16-byte body holds 4 entries.
                            int brandCount = atomDataSize / 4;
                            brands: for (int i = 0; i < brandCount; i++) {
                                // Entry 1 is the minor version, not a brand, so it is passed over
                                // by moving the position forward 4 bytes.
                                if (i != 1) {
                                    int brand = buffer.readInt();
                                    // A brand whose top 24 bits equal this value is accepted
                                    // without the table lookup; any other brand must equal one of
                                    // the 29 knownMp4Boxes entries.
                                    if (brand >>> 8 != 3368816) {
                                        int j = 0;
                                        while (true) {
                                            if (j >= 29) {
                                                // No table entry matched, so the loop moves on to
                                                // the next brand.
                                                continue brands;
                                            }
                                            if (knownMp4Boxes[j] == brand) {
                                                break;
                                            }
                                            j++;
                                        }
                                    }
                                    // Reached after a prefix match or a table match; one accepted
                                    // brand is enough and the rest are not read.
                                    foundGoodFileType = true;
                                    break;
                                }
                                buffer.setPosition(buffer.getPosition() + 4);
                            }
                            if (!foundGoodFileType) {
                                return false;
                            }
                        } else if (atomDataSize != 0) {
                            // Other boxes are skipped by moving the peek position past their body.
                            stream.advancePeekPosition(atomDataSize);
                        }
                        continue;
                    }
                }
            }
            isFragmented = false;
            break;
        }
        // Without an accepted brand the result is false whatever the fragmentation; with one,
        // fragment must equal isFragmented, so fragment false with a moof box seen gives false.
        return foundGoodFileType && fragment == isFragmented;
    }

    /**
     * Removes the current primary clip from the clipboard.
     */
    public static final void clearClipboard(ClipboardManager clipboard) {
        clipboard.clearPrimaryClip();
    }

    /**
     * Collects menu entries and entry filters from the TEXT-keyed nodes reached from element, then
     * returns the entries as a read-only list in which leading separators, repeated separators and
     * a trailing separator are removed and every other entry has passed all collected filters.
     */
    public static final UnhandledEventHolder buildFilterSet(DelegatableNode element) {
        ContextMenuBuilderScope storage = new ContextMenuBuilderScope();
        // registerRef adds each filter the visitor reports to storage; filtering happens only
        // after traverse returns, so every filter is known before any entry is tested.
        Function1 registerRef = filter -> { storage.addFilter((Function1) filter); return kotlin.Unit.INSTANCE; };
        DualEventBusApplier collectorCallback = new DualEventBusApplier(storage);
        ContextMenuDataVisitor visitor = new ContextMenuDataVisitor(collectorCallback, registerRef);
        NodeUpdater.traverse(element, TraversalKeys.TEXT, visitor);

        MenuEntryList result = new MenuEntryList();
        MenuEntryList collected = storage.entries;
        Object[] arrayItems = collected.content;
        int arraySize = collected.size;
        int index = 0;
        // atStart drops leading separators and previous collapses repeats; separators are
        // recognized by identity with SeparatorEntry.INSTANCE.
        boolean atStart = true;
        FilterEntry previous = null;
        SeparatorEntry separator;
        while (true) {
            separator = SeparatorEntry.INSTANCE;
            if (index >= arraySize) {
                break;
            }
            FilterEntry entry = (FilterEntry) arrayItems[index];
            handled: {
                // Leading separators are dropped.
                if (!atStart || entry != separator) {
                    rejected: {
                        // Consecutive separators are collapsed into one.
                        if (entry != separator || previous != separator) {
                            if (entry != separator) {
                                MenuEntryList filters = storage.filters;
                                Object[] filterItems = filters.content;
                                int filterCount = filters.size;
                                for (int i = 0; i < filterCount; i++) {
                                    // Each non-separator entry must pass every filter; the first
                                    // filter returning false rejects it, and with no filters every
                                    // entry passes.
                                    if (!(Boolean) ((Function1) filterItems[i]).invoke(entry)) {
                                        break rejected;
                                    }
                                }
                            }
                            result.add(entry);
                            atStart = false;
                            previous = entry;
                            break handled;
                        }
                    }
                    // A rejected entry or a repeated separator ends the leading run but leaves
                    // previous unchanged, so separators on both sides of a rejected entry collapse
                    // into one: [separator, A, separator, separator, B rejected, separator] keeps
                    // only A once the trailing separator goes. A separator after only rejected
                    // entries stays at the front, so [B rejected, separator, A] yields [separator,
                    // A].
                    atStart = false;
                }
            }
            index++;
        }
        // A trailing separator is removed.
        if ((FilterEntry) (!result.isEmpty() ? result.content[result.size - 1] : null) == separator) {
            result.removeAt(result.size - 1);
        }
        // The read-only view is created once and cached on result, so later requests for it return
        // the same view object.
        MenuEntryListView view = result.readOnlyView;
        if (view == null) {
            view = new MenuEntryListView(result);
            result.readOnlyView = view;
        }
        return new UnhandledEventHolder(view);
    }

    /**
     * Tests a packed position, x in the high and y in the low 32 bits, against bounds with every
     * edge inclusive, so a point on the right or bottom edge counts as inside, while a NaN
     * coordinate fails the comparisons and gives false.
     */
    public static final boolean isPointInBounds(long position, Bounds bounds) {
        final float left = bounds.left;
        final float right = bounds.right;
        final float x = Float.intBitsToFloat((int) (position >> 32));

        if (left <= x && x <= right) {
            final float top = bounds.top;
            final float bottom = bounds.bottom;
            final float y = Float.intBitsToFloat((int) (position & 4294967295L));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ends the Z reordering started by enableZCompat on the same canvas.
     */
    public static void disableZCompat(Canvas canvas) {
        canvas.disableZ();
    }

    /** Called only by ComposeBlockLambda2 kind 0, which nothing builds: an action card; no body known. */
    public static void renderActionCard(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, BrushSpec brush,
            PaintSpec paint, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposeBlockLambda2 kind 0: renderActionCard body not in the tree");
    }

    /** DispatchThunk kind 9, which nothing builds: what it gives for an attached node is not known. */
    public static Object resolveShape(unnamed.dthunk.ModifierNode node) {
        throw new UnsupportedOperationException("DispatchThunk kind 9");
    }

    /** Named only by AppComposeUtils.checkTrackReady, which nothing calls: the bounds of a layer's size; no body known. */
    public static Bounds boundsOf(LongPair3 size) {
        throw new UnsupportedOperationException("MediaComposeUtils.boundsOf (AppComposeUtils.checkTrackReady): no body known");
    }
}
