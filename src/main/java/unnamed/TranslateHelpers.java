/*
 * Static helpers for several unrelated areas that share no state; no method here touches
 * sharedStore or sharedHandler. The composables fold each argument's change state into a dirty bit
 * mask, skip when every slot is unchanged, and register a restart lambda. The tree helpers rewrite
 * an emittable tree and collect its lambda actions; normalizeBlockTree runs the alignment pass
 * before the leaf-wrapping pass. The name helpers escape, unescape and compare attribute values,
 * and comparison goes through dnToDisplayString and encodeDnValue. The Parcel writers frame
 * non-null fields, each beginFieldHeader paired with finishFieldHeader, and the pointer helpers
 * pack (x, y) floats into a long, x high and y low.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.text.MatchResult;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.State;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.translate.core.TranslateApp;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import unnamed.ptrvec.SampleBuffer;
import unnamed.glanceact.ActionModifier;
import unnamed.glanceact.ActionRef;
import unnamed.glanceact.LambdaAction;
import unnamed.glanceact.NodeFunctions;
import unnamed.glanceact.ImageBackgroundStep;
import androidx.glance.IconImageProvider;
import unnamed.x500.AsnPrimitive;
import unnamed.x500.DnValue;
import unnamed.x500.HexCodec;
import unnamed.x500.HexDecodingException;
import unnamed.x500.HexEncoder;
import unnamed.x500.NameComponent;
import unnamed.x500.ParsedName;
import unnamed.x500.StringCodec;
import unnamed.x500.StringValue;
import unnamed.thelp.BadgeComponents;
import unnamed.thelp.ColorPalette;
import unnamed.thelp.ContainerModifiers;
import unnamed.thelp.DialogButtonLambdas;
import unnamed.thelp.DismissLambdas;
import unnamed.thelp.DivDimension;
import unnamed.thelp.ElementRenderer;
import unnamed.thelp.FontWeightValue;
import unnamed.thelp.IconButtonLambdas;
import unnamed.thelp.IconButtonRestart;
import unnamed.thelp.IconLabelLambdas;
import unnamed.thelp.ImageIconSource;
import unnamed.thelp.InputSample;
import unnamed.thelp.MatchReplacements;
import unnamed.thelp.MdComponents;
import unnamed.thelp.MdListState;
import unnamed.thelp.ModifierFactory;
import unnamed.thelp.PatternRegistry;
import unnamed.thelp.RegexHolder;
import unnamed.thelp.RenameDialogs;
import unnamed.thelp.RestartLambdas;
import unnamed.thelp.ShadowOffset;
import unnamed.thelp.ShapeSteps;
import unnamed.thelp.Sink;
import unnamed.thelp.TextStyleSpec;
import unnamed.thelp.TextUtils;
import unnamed.thelp.TintedIconSource;
import unnamed.thelp.TitleLambdas;
import unnamed.thelp.TypeScale;
import unnamed.thelp.UiUtils;
import unnamed.thelp.ViewModelReference0;
import unnamed.thelp.ViewModelReference1;

public abstract class TranslateHelpers {
    /**
     * Public mutable statics, this one and sharedHandler below; no method in this class reads or
     * assigns either of them.
     */
    public static StoreHolder sharedStore;
    public static HandlerHolder sharedHandler;

    /** A square of size dp on each side. */
    public static final Modifier size(Modifier modifier, float size) {
        return ComposeValueCalls.size(modifier, size);
    }

    /**
     * Appends CrossAxisProperty(AlignStart) through wrapSizeModifier and then
     * AlignmentProperty(AlignStart). The returned chain carries start values for both properties
     * after everything step already held.
     */
    public static final ChainableStep wrapBoundsModifier(ChainableStep step) {
        return wrapSizeModifier(step).andThen(new AlignmentProperty(AlignStart.INSTANCE));
    }

    /**
     * Appends a CrossAxisProperty set to AlignStart. applyTextStyleToNodes uses it to mark a group
     * that must take start on the cross axis, and wrapBoundsModifier and showIconLabel build on
     * it.
     */
    public static final ChainableStep wrapSizeModifier(ChainableStep step) {
        return step.andThen(new CrossAxisProperty(AlignStart.INSTANCE));
    }

    /**
     * Depth-first search in pre-order: each child is tested against SharedKeys.linkDestination
     * before its own subtree, and earlier children before later ones, so the first match in
     * document order wins. The node passed in is never tested itself. Null means no descendant
     * matched, including when there are no children.
     */
    public static final TextSpec findNodeByTag(TextSpec node) {
        StyleKey linkDestination = SharedKeys.linkDestination;
        for (TextSpec child : (List<TextSpec>) node.getChildren()) {
            if (Intrinsics.areEqual(child.key, linkDestination)) {
                return child;
            }
            TextSpec found = findNodeByTag(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Maps a value from 0 to 15 to an upper-case hex digit. Below 10 it adds 48 to reach '0'..'9';
     * otherwise it adds 97 and subtracts 10 to reach 'a'..'f', and a letter then loses 32 to
     * become upper case. Example: 11 gives 98 ('b'), then 66 ('B').
     */
    public static char hexDigitChar(int i) {
        int c = (char) (i < 10 ? i + 48 : (char) (i + 97) - 10);
        if (Character.isLetter((char) c)) {
            c -= 32;
            c = (char) c;
        }
        return (char) c;
    }

    /**
     * Packs the four modifier keys into bit flags: Alt 1, Ctrl 2, Meta 4, Shift 8. Example: Ctrl
     * and Shift held gives 2 | 8 = 10, and no modifiers gives 0.
     */
    public static final int getMetaState(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0) | (keyEvent.isCtrlPressed() ? 2 : 0) | (keyEvent.isMetaPressed() ? 4 : 0)
                | (keyEvent.isShiftPressed() ? 8 : 0);
    }

    /**
     * Cuts out the node's [start, end) range of cs and rewrites every match of
     * PatternRegistry.markupRegex with the text that MatchReplacements kind 5 returns for it. Text
     * between matches is copied unchanged. With no match at all, the plain substring is returned.
     */
    public static final String replaceMatches(TextSpec node, CharSequence cs) {
        String text = cs.subSequence(node.start, node.end).toString();
        RegexHolder regex = PatternRegistry.markupRegex;
        Function1 replacer = new MatchReplacements((byte) 5);
        // TextUtils.firstMatch gives the first match or null; each later match comes from
        // match.next().
        MatchResult match = TextUtils.firstMatch(regex.pattern.matcher(text), text);
        if (match != null) {
            int length = text.length();
            StringBuilder builder = new StringBuilder(length);
            int matchEnd = 0;
            // Example: matches over [1, 3] and [5, 6] in an 8-character text append char 0, the
            // first replacement, char 4, the second replacement and then char 7. matchEnd is
            // always one past the last consumed match.
            do {
                builder.append(text, matchEnd, match.getRange().getFirst());
                builder.append((CharSequence) replacer.invoke(match));
                matchEnd = match.getRange().getLast() + 1;
                match = match.next();
            } while (matchEnd < length && match != null);
            if (matchEnd < length) {
                builder.append(text, matchEnd, length);
            }
            return builder.toString();
        }
        return text.toString();
    }



    /**
     * Copies the array's elements in order into a list, dropping any that come back null.
     * transform then gets a second copy of that list to change in place. Its return value is
     * ignored, and the new JSONArray is built from the copy as transform left it.
     */
    public static final JSONArray filterNonNullJsonArray(JSONArray array, Function1 transform) {
        try {
            int length = array.length();
            ArrayList list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                Object x = array.get(i);
                if (x == null) {
                    x = null;
                }
                if (x != null) {
                    list.add(x);
                }
            }
            // transform works on this copy, so list itself is never handed out.
            ArrayList copy = new ArrayList<>(list);
            transform.invoke(copy);
            return new JSONArray(copy);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Makes sure each top-level container holds exactly one child before the later passes. If the
     * root holds only EmittableRow children, each row with other than one child has its children
     * moved into a new EmittableWrapper; otherwise the root's own children get that treatment.
     * Either way applyTextStyleToNodes and then wrapLeafNodes run over the whole tree, in that
     * order.
     */
    public static final void normalizeBlockTree(RemoteViewsRoot root) {
        ArrayList children = root.lines;
        wrapRoot: {
            if (!children.isEmpty()) {
                boolean empty = children.isEmpty();
                int i = 0;
                allRows: {
                    if (!empty) {
                        int size = children.size();
                        int j = 0;
                        Object child;
                        // Scans for the first child that is not an EmittableRow. Finding one jumps
                        // to the root-wrapping path below, while reaching the end falls through to
                        // the per-row path.
                        do {
                            if (j >= size) {
                                break allRows;
                            }
                            child = children.get(j);
                            j++;
                        } while ((Emittable) child instanceof EmittableRow);
                        break wrapRoot;
                    }
                }
                // Every child is a row: wrap the content of each row instead of the root.
                int size = children.size();
                while (i < size) {
                    Object child = children.get(i);
                    i++;
                    ArrayList rowChildren = ((EmittableRow) (Emittable) child).lines;
                    // A row with exactly one child is left alone; a row with no children gets an
                    // empty wrapper.
                    if (rowChildren.size() != 1) {
                        IndentedBuffer wrapper = new EmittableWrapper();
                        CollectionsKt.addAll(wrapper.lines, rowChildren);
                        // Clearing after the copy moves the children rather than sharing them, so
                        // the row's list ends up holding only the wrapper.
                        rowChildren.clear();
                        rowChildren.add(wrapper);
                    }
                }
                applyTextStyleToNodes(root);
                wrapLeafNodes(root);
                return;
            }
        }
        // Reached for an empty root or one holding any non-row child. An empty root also gets a
        // wrapper, which holds nothing.
        if (children.size() != 1) {
            IndentedBuffer wrapper = new EmittableWrapper();
            CollectionsKt.addAll(wrapper.lines, children);
            children.clear();
            children.add(wrapper);
        }
        applyTextStyleToNodes(root);
        wrapLeafNodes(root);
    }

    /**
     * Runs bottom-up: nested IndentedBuffer children are processed first, so their properties are
     * settled before this group inspects them. On each axis, the group takes AlignStart when its
     * own property there is missing or AlignEnd and at least one child has AlignStart there.
     * Example: a group with no AlignmentProperty whose second child has
     * AlignmentProperty(AlignStart) gets AlignmentProperty(AlignStart) appended. Empty groups are
     * never changed.
     */
    public static final void applyTextStyleToNodes(IndentedBuffer group) {
        ArrayList children = group.lines;
        int size = children.size();
        int i = 0;
        int j = 0;
        while (j < size) {
            Object o = children.get(j);
            j++;
            Emittable node = (Emittable) o;
            if (node instanceof IndentedBuffer) {
                applyTextStyleToNodes((IndentedBuffer) node);
            }
        }
        // Folding the chain from null yields the AlignmentProperty that
        // ModifierFolds.findAlignment picks, or null when there is none; a missing property is
        // treated like AlignEnd through fallback.
        AlignmentProperty alignment = (AlignmentProperty) group.getModifier().apply(null, ModifierFolds.findAlignment);
        AlignBase fallback = AlignEnd.INSTANCE;
        checkAlignment: {
            if ((alignment != null ? alignment.value : fallback) instanceof AlignEnd && !children.isEmpty()) {
                int childCount = children.size();
                int k = 0;
                AlignmentProperty childAlignment;
                // Stops at the first child whose alignment, as found by
                // ModifierFolds.findChildAlignment, is AlignStart. Running off the end returns to
                // the labelled block and leaves the group's alignment as it is.
                do {
                    if (k >= childCount) {
                        break checkAlignment;
                    }
                    Object o = children.get(k);
                    k++;
                    childAlignment = (AlignmentProperty) ((Emittable) o).getModifier().apply(null, ModifierFolds.findChildAlignment);
                } while (!((childAlignment != null ? childAlignment.value : null) instanceof AlignStart));
                group.setModifier(group.getModifier().andThen(new AlignmentProperty(AlignStart.INSTANCE)));
            }
        }
        // The same check on the cross axis. i is still 0 here because the recursion loop above
        // counted with j.
        CrossAxisProperty crossAxis = (CrossAxisProperty) group.getModifier().apply(null, ModifierFolds.findCrossAxis);
        if ((crossAxis != null ? crossAxis.value : fallback) instanceof AlignEnd && !children.isEmpty()) {
            int childCount = children.size();
            CrossAxisProperty childCrossAxis;
            do {
                if (i >= childCount) {
                    return;
                }
                Object o = children.get(i);
                i++;
                childCrossAxis = (CrossAxisProperty) ((Emittable) o).getModifier().apply(null, ModifierFolds.findChildCrossAxis);
            } while (!((childCrossAxis != null ? childCrossAxis.value : null) instanceof AlignStart));
            // Appends CrossAxisProperty(AlignStart) to the group through wrapSizeModifier.
            group.setModifier(wrapSizeModifier(group.getModifier()));
        }
    }

    /**
     * Emits segment i as one sample spanning from its offset to the next segment's offset. Nothing
     * is emitted when its item list is empty or the span is not positive; offsets 0, 500, 500, for
     * instance, give segment 1 a duration of 0. The last segment has no following offset to bound
     * it, so it goes to ErrorReporter.warn instead.
     */
    public static void emitSegment(SegmentList segmentList, int i, Sink sink) {
        long offsetAt = segmentList.offsetAt(i);
        List items = segmentList.itemsAt(offsetAt);
        if (!items.isEmpty()) {
            if (i == segmentList.size() - 1) {
                ErrorReporter.warn();
                return;
            }
            long duration = segmentList.offsetAt(i + 1) - segmentList.offsetAt(i);
            if (duration > 0L) {
                sink.accept(new InputSample(items, offsetAt, duration));
            }
        }
    }

    /**
     * Returns how far the pointer moved since its previous event, as a packed offset: the current
     * position from computeOffset minus the previous position after the same axis lock. A consumed
     * change yields 0L, the offset (0, 0), unless includeConsumed is set. computeOffset still runs
     * first either way.
     */
    public static final long computeClampedOffset(IndirectPointerInput change, Orientation orientation, AxisConstraint constraint, boolean includeConsumed) {
        long previous = change.previousPosition;
        lockAxis: {
            if (orientation != null) {
                int axis = constraint.axis;
                float value;
                // constraint.axis picks the source coordinate: 1 takes x from the high 32 bits, 2
                // takes y from the low 32 bits, and any other value leaves previous unlocked.
                if (axis == 1) {
                    value = Float.intBitsToFloat((int) (previous >> 32));
                } else {
                    if (axis != 2) {
                        break lockAxis;
                    }
                    value = Float.intBitsToFloat((int) (previous & 0xffffffffL));
                }
                long low;
                long high;
                // orientation picks where that value lands: Horizontal puts it in x with y set to
                // 0, and anything else puts it in y with x set to 0. Example: axis 2 and
                // Horizontal turn a previous position (3, 7) into (7, 0).
                if (orientation == Orientation.Horizontal) {
                    long bits = Float.floatToRawIntBits(value);
                    low = Float.floatToRawIntBits(0.0F);
                    high = bits << 32;
                } else {
                    long bits = Float.floatToRawIntBits(0.0F);
                    low = Float.floatToRawIntBits(value);
                    high = bits << 32;
                }
                // Masking low keeps a negative float's sign-extended bits from spilling into the
                // high word that holds x.
                previous = high | low & 0xffffffffL;
            }
        }
        long delta = ComposeValueCalls.offsetMinus(computeOffset(change, orientation, constraint), previous);
        if (!includeConsumed && change.consumed) {
            return 0L;
        }
        return delta;
    }

    /**
     * Applies the same axis lock as computeClampedOffset to the current position. A null
     * orientation, or an axis other than 1 or 2, returns it unchanged. Otherwise one coordinate is
     * moved onto the orientation's axis and the other is zeroed.
     */
    public static final long computeOffset(IndirectPointerInput change, Orientation orientation, AxisConstraint constraint) {
        if (orientation == null) {
            return change.position;
        }
        int axis = constraint.axis;
        float value;
        if (axis == 1) {
            value = Float.intBitsToFloat((int) (change.position >> 32));
        } else {
            if (axis != 2) {
                return change.position;
            }
            value = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        }
        long low;
        long high;
        if (orientation == Orientation.Horizontal) {
            long bits = Float.floatToRawIntBits(value);
            low = Float.floatToRawIntBits(0.0F);
            high = bits << 32;
        } else {
            long bits = Float.floatToRawIntBits(0.0F);
            low = Float.floatToRawIntBits(value);
            high = bits << 32;
        }
        return high | 0xffffffffL & low;
    }

    /**
     * Compares two parsed names component by component and in order, so the same components in
     * another order are not equivalent. Two components match when they are the same object, or
     * both non-null with sameAs types and equal dnToDisplayString values. Values can therefore
     * match even when they differ in hex versus plain form of a string, escaped edge spaces or
     * runs of spaces.
     */
    public static boolean areEquivalentNames(ParsedName v1, ParsedName v2) {
        // A cheap length check on the rdn values before both component arrays are built.
        if (v1.rdn.values.length != v2.rdn.values.length) {
            return false;
        }
        NameComponent[] components1 = v1.components();
        NameComponent[] components2 = v2.components();
        if (components1.length != components2.length) {
            return false;
        }
        for (int i = 0; i != components1.length; i++) {
            NameComponent first = components1[i];
            NameComponent second = components2[i];
            if (first != second && (first == null || second == null || !first.type.sameAs(second.type)
                    || !dnToDisplayString(first.value).equals(dnToDisplayString(second.value)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decodes the 4-bit block-size key of a FLAC frame header into a sample count, or -1 for key 0
     * and anything outside 1..15. Key 1 gives 192; keys 2..5 give 576 << (key - 2), that is 576,
     * 1152, 2304 or 4608; keys 8..15 give 256 << (key - 8), from 256 up to 32768. Keys 6 and 7
     * read the count minus one from the stream as 8 or 16 bits, so they move the stream position.
     */
    public static int resolveFieldValue(int key, CssStream stream) {
        switch (key) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << key - 2;
            case 6:
                return stream.readUnsignedByte() + 1;
            case 7:
                return stream.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << key - 8;
            default:
                return -1;
        }
    }

    /**
     * Returns a State that runs a linear tween from -1 to 1 over 1000 ms and repeats without end.
     * It must be called from composition with the same composer each time so the transition is
     * remembered rather than recreated.
     */
    public static final State createSpinnerAnimation(Composer composer) {
        return InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1), -1.0F, 1.0F,
                ComposeValueCalls.infiniteRepeatable(AnimationSpecKt.tween(1000, 0, EasingKt.getLinearEasing())), null, composer, 4488, 8);
    }

    /**
     * Replaces the content of the container with the given id by fragment, registered under tag.
     * Nothing happens once the activity is finishing or destroyed. commitAllowingStateLoss lets
     * the commit go through after the activity state has been saved instead of throwing, at the
     * price that this change can be missing when that state is restored.
     */
    public static void showFragment(FragmentActivity activity, Fragment fragment, String tag) {
        if (!activity.isFinishing() & !activity.isDestroyed()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131362982, fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }


    // True for characters other than letters, digits, space, '_' and '.'.
    public static boolean isSpecialChar(char c) {
        // The three ranges are 'a'..'z', 'A'..'Z' and '0'..'9', each upper bound being the next
        // ASCII character, so only ASCII letters and digits count. '-' and 'é' both return true;
        // '_' returns false.
        return ('a' > c || c >= '{') && ('A' > c || c >= '[') && ('0' > c || c >= ':') && c != ' ' && c != '_'
                && c != '.';
    }

    /**
     * Appends a CrossAxisProperty and then an AlignmentProperty, both AlignFixed with the same
     * value, horizontal.
     */
    public static final ChainableStep applyPaddingModifier(ChainableStep step, float horizontal) {
        return step.andThen(new CrossAxisProperty(new AlignFixed(horizontal))).andThen(new AlignmentProperty(new AlignFixed(horizontal)));
    }

    /**
     * Emits samples from the cursor position to the end of the segment list. When cursor.trailing
     * is set, it goes on from the start of the list back up to the position. A position inside a
     * segment splits that segment: its tail is sent first and its head last, on the wrap-around.
     */
    public static void emitRangeSegments(SegmentList segments, SegmentCursor cursor, Sink sink) {
        long position = cursor.position;
        int i = 0;
        int startIndex;
        // This sentinel position means no position was set: every segment is emitted from index 0,
        // with no split.
        if (position == -9223372036854775807L) {
            startIndex = 0;
        } else {
            startIndex = segments.indexOf(position);
            // indexOf giving -1 puts startIndex past the end, so no whole segment follows the
            // position.
            if (startIndex == -1) {
                startIndex = segments.size();
            }
            // A segment starting exactly at position is stepped back to, so it is emitted whole
            // rather than skipped.
            if (startIndex > 0 && segments.offsetAt(startIndex - 1) == position) {
                startIndex--;
            }
        }
        int emittedPartial;
        if (position != -9223372036854775807L && startIndex < segments.size()) {
            // The partial sample covers position up to the next segment's offset, using the items
            // found at position. Example: if indexOf gives 2 for offsets 0, 100, 200, 300 and
            // position 150, the sample spans 150 to 200 with duration 50.
            List items = segments.itemsAt(position);
            long nextOffset = segments.offsetAt(startIndex);
            if (!items.isEmpty()) {
                long current = cursor.position;
                if (current < nextOffset) {
                    sink.accept(new InputSample(items, current, nextOffset - current));
                    emittedPartial = 1;
                } else {
                    emittedPartial = 0;
                }
            } else {
                emittedPartial = 0;
            }
        } else {
            emittedPartial = 0;
        }
        for (int j = startIndex; j < segments.size(); j++) {
            emitSegment(segments, j, sink);
        }
        // Continuing the example: startIndex drops to 1 because segment 1 was split, segment 0 is
        // emitted whole, and the head from 100 to 150 is sent last. Without trailing, emission
        // ends after the list's last segment.
        if (cursor.trailing) {
            if (emittedPartial != 0) {
                startIndex--;
            }
            for (; i < startIndex; i++) {
                emitSegment(segments, i, sink);
            }
            if (emittedPartial != 0) {
                sink.accept(new InputSample(segments.itemsAt(position), segments.offsetAt(startIndex),
                        position - segments.offsetAt(startIndex)));
            }
        }
    }

    /**
     * Builds the slider text style from a div text style, evaluating each expression against
     * resolver. The font size is converted to pixels by unit ordinal: 0 through dpToPx, 1 through
     * spToPx, and 2 used as is. Any other unit is reported and the method returns null. Letter
     * spacing is divided by the unconverted font size, so spacing 2 at size 16 becomes 0.125.
     */
    public static SliderTextStyle createTextStyle(TextStyleSpec style, DisplayMetrics metrics, FontProvider fontLoader, ExpressionScope resolver) {
        Expression fontSizeExpression = style.fontSize;
        ShadowOffset offset = style.shadowOffset;
        long fontSize = ((Number) fontSizeExpression.resolve(resolver)).longValue();
        Expression family = style.fontFamily;
        Integer weightValue = null;
        // family may be absent, in which case loadFamily gets null.
        FontFamilyProvider familyProvider = fontLoader.loadFamily(family != null ? (String) family.resolve(resolver) : null);
        int ordinal = ((DimensionUnit) style.unit.evaluate(resolver)).ordinal();
        Number size;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ErrorReporter.report();
                    return null;
                }
                size = fontSize;
            } else {
                size = DensityUtils.spToPx(fontSize, metrics);
            }
        } else {
            size = DensityUtils.dpToPx(fontSize, metrics);
        }
        float textSize = size.floatValue();
        float letterSpacing = (float) ((Number) style.letterSpacing.evaluate(resolver)).doubleValue() / fontSize;
        Expression weightExpression = style.fontWeight;
        FontWeightValue weight = weightExpression != null ? (FontWeightValue) weightExpression.resolve(resolver) : null;
        Expression weightValueExpression = style.fontWeightValue;
        if (weightValueExpression != null) {
            long rawWeight = ((Number) weightValueExpression.resolve(resolver)).longValue();
            // Shifting right by 31 leaves 0 or -1 exactly when the long fits in an int. For
            // example, 3000000000 leaves 1 and clamps to Integer.MAX_VALUE, while -3000000000
            // leaves -2 and clamps to Integer.MIN_VALUE.
            long high = rawWeight >> 31;
            // Clamp the value into the int range.
            weightValue = high != 0L && high != -1L ? rawWeight > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE : (int) rawWeight;
        }
        // TextUtils.resolveWeight combines the named weight and the numeric one, either of which
        // may be null. A null typeface from the family falls back to Typeface.DEFAULT on the next
        // line.
        Typeface typeface = familyProvider.typefaceFor(TextUtils.resolveWeight(weight, weightValue));
        Typeface resolvedTypeface = typeface == null ? Typeface.DEFAULT : typeface;
        float offsetY = 0.0F;
        DivDimension offsetXDimension;
        float offsetX;
        // The shadow's x and y are each 0 when the shadow offset or that coordinate is absent.
        if (offset != null && (offsetXDimension = offset.x) != null) {
            offsetX = DensityUtils.toPx(offsetXDimension, metrics, resolver);
        } else {
            offsetX = 0.0F;
        }
        if (offset != null) {
            DivDimension offsetYDimension = offset.y;
            if (offsetYDimension != null) {
                offsetY = DensityUtils.toPx(offsetYDimension, metrics, resolver);
            }
        }
        int textColor = ((Number) style.textColor.evaluate(resolver)).intValue();
        return new SliderTextStyle(textSize, letterSpacing, resolvedTypeface, offsetX, offsetY, textColor);
    }

    /**
     * Replaces every child in place with what NodeFunctions.wrapLeaf returns for it. It then
     * recurses into the replacement when that is an IndentedBuffer, so the tree is rewritten
     * top-down and nested groups are walked as they look after wrapping. The list length is read
     * once, and each step only replaces an entry, so the length stays valid.
     */
    public static final void wrapLeafNodes(IndentedBuffer group) {
        NodeFunctions wrapRule = NodeFunctions.wrapLeaf;
        ArrayList children = group.lines;
        int size = children.size();
        int i = 0;
        int j = 0;
        while (j < size) {
            Object o = children.get(j);
            j++;
            int next = i + 1;
            // Guards against the index passing Integer.MAX_VALUE and turning negative.
            // CollectionsKt.throwIndexOverflow throws, so throw null is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Emittable mapped = (Emittable) wrapRule.invoke((Emittable) o);
            group.lines.set(i, mapped);
            if (mapped instanceof IndentedBuffer) {
                wrapLeafNodes((IndentedBuffer) mapped);
            }
            i = next;
        }
    }

    /**
     * Turns an escaped attribute value back into plain text. A value that is empty or holds
     * neither a backslash (92) nor a double quote (34) is only trimmed. Otherwise double quotes
     * toggle a quoted section and are dropped, a backslash outside quotes escapes the next
     * character, and two hex digits after a backslash become one character: \41 becomes 'A' and \,
     * becomes ','. Leading unescaped spaces are dropped, and trailing ones are removed unless the
     * last one was escaped.
     */
    public static String unescapeValue(String value) {
        if (value.length() != 0 && (value.indexOf(92) >= 0 || value.indexOf(34) >= 0)) {
            char[] chars = value.toCharArray();
            StringBuffer buffer = new StringBuffer(value.length());
            int i;
            // A leading \# is copied as is, so a value that began with an escaped '#' keeps the
            // escape rather than reading as hex form.
            if (chars[0] == '\\' && chars[1] == '#') {
                buffer.append("\\#");
                i = 2;
            } else {
                i = 0;
            }
            int escaped = 0;
            int lastEscape = 0;
            int quoted = 0;
            int nonSpaceSeen = 0;
            char hexHigh = '\0';
            for (; i != chars.length; i++) {
                char c = chars[i];
                if (c != ' ') {
                    nonSpaceSeen = 1;
                }
                if (c == '"') {
                    // An escaped quote is kept as a character; an unescaped one flips the quoted
                    // flag and is dropped.
                    if (escaped == 0) {
                        quoted ^= 1;
                    } else {
                        buffer.append(c);
                    }
                } else {
                    // lastEscape records where the escaped character will land in buffer; the
                    // trailing-space trim below relies on it.
                    if (c == '\\' && escaped == 0 && quoted == 0) {
                        lastEscape = buffer.length();
                        escaped = 1;
                        continue;
                    }
                    // Drops only spaces seen before any non-space character, since nonSpaceSeen is
                    // set above by every other character.
                    if (c == ' ' && escaped == 0 && nonSpaceSeen == 0) {
                        continue;
                    }
                    // After a backslash, the first hex digit is held in hexHigh. escaped stays set
                    // because continue skips the reset, so the next digit completes the pair as
                    // high * 16 + low. Example: '4' then '1' give 4 * 16 + 1 = 65.
                    if (escaped != 0 && ('0' <= c && c <= '9' || 'a' <= c && c <= 'f' || 'A' <= c && c <= 'F')) {
                        if (hexHigh != '\0') {
                            int high = hexValue(hexHigh) * 16;
                            buffer.append((char) (hexValue(c) + high));
                            escaped = 0;
                            hexHigh = '\0';
                            continue;
                        }
                        hexHigh = c;
                        continue;
                    }
                    buffer.append(c);
                }
                escaped = 0;
            }
            if (buffer.length() > 0) {
                // Example: for a\ followed by a space, buffer is 'a ' with lastEscape 1, so the
                // escaped space at index 1 survives the trim.
                while (buffer.charAt(buffer.length() - 1) == ' ' && lastEscape != buffer.length() - 1) {
                    buffer.setLength(buffer.length() - 1);
                }
            }
            return buffer.toString();
        }
        return value.trim();
    }

    /**
     * Collects the children's lambda actions by key, each renamed with its child index and set back
     * on the child, and merges the maps of nested groups. Keys keep their first-seen order, and
     * lists for a repeated key are appended in child order.
     */
    public static final LinkedHashMap collectGroupedEntries(IndentedBuffer group) {
        ArrayList children = group.lines;
        LinkedHashMap result = new LinkedHashMap<>();
        int size = children.size();
        int i = 0;
        int j = 0;
        while (j < size) {
            Object o = children.get(j);
            j++;
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Emittable node = (Emittable) o;
            ChainableStep modifier = node.getModifier();
            Pair extracted;
            // Only chains holding an ActionModifier are folded. The fold starts from (null,
            // IDENTITY) and splits the chain into the action modifier and the remaining steps.
            if (modifier.accepts(NodeFunctions.isActionModifier)) {
                extracted = (Pair) modifier.apply(new Pair(null, ColorTokens.IDENTITY), ModifierFolds.extractAction);
            } else {
                extracted = new Pair(null, modifier);
            }
            ActionModifier actionModifier = (ActionModifier) extracted.getFirst();
            ChainableStep rest = (ChainableStep) extracted.getSecond();
            ActionRef action;
            if (actionModifier != null) {
                action = actionModifier.action;
            } else {
                action = null;
            }
            Pair lambdaExtracted;
            // Actions other than LambdaAction are treated as absent. The node then keeps its
            // original chain, ActionModifier included, because setModifier below runs only for a
            // lambda action.
            if (action instanceof LambdaAction) {
                lambdaExtracted = new Pair(action, rest);
            } else {
                lambdaExtracted = new Pair(null, rest);
            }
            LambdaAction lambdaAction = (LambdaAction) lambdaExtracted.getFirst();
            ChainableStep remaining = (ChainableStep) lambdaExtracted.getSecond();
            if (lambdaAction != null) {
                // The child's action is renamed by its index, so equal keys of siblings stay apart.
                LambdaAction keyed = new LambdaAction(lambdaAction.key + "+" + i, lambdaAction.block);
                // Example: key k on the child at index 2 becomes k+2, which starts or extends the
                // list stored under k+2.
                Object bucket = result.get(keyed.key);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    result.put(keyed.key, bucket);
                }
                ((List) bucket).add(keyed);
                // The action moves to the end of the node's chain and now carries the indexed key.
                node.setModifier(remaining.andThen(new ActionModifier(keyed)));
            }
            if (node instanceof IndentedBuffer) {
                // Keys from a nested group carry only that group's own indices, so a nested k at
                // index 0 joins the same list as a k+0 at this level. The nested entries are added
                // after this child's own.
                for (Map.Entry entry : (Set<Map.Entry>) collectGroupedEntries((IndentedBuffer) node).entrySet()) {
                    String key = (String) entry.getKey();
                    List childContent = (List) entry.getValue();
                    Object bucket = result.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        result.put(key, bucket);
                    }
                    ((List) bucket).addAll((Collection) childContent);
                }
            }
            i = next;
        }
        return result;
    }

    /**
     * Shows an alert dialog with a title, a confirm button running onConfirm and a dismiss button
     * running onDismiss; onDismiss also handles the dialog's dismiss request. Each argument owns
     * three bits of changed, starting at bit 1. A slot the caller left at 0 is filled here with 4
     * when the composer sees a change and 2 when it does not.
     */
    public static final void showLabeledField(String title, String confirmLabel, String dismissLabel, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(1718120079);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(confirmLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(dismissLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        // The body is skipped only when bit 0 is clear, all five slots read unchanged (2 + 16 +
        // 128 + 1024 + 8192 = 9362) and the composer allows skipping.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            // DialogProperties through its defaults constructor with mask 3: back press and outside
            // clicks keep their defaults (dismiss), usePlatformDefaultWidth is false (the 24 dp padding sets the width).
            androidx.compose.ui.window.DialogProperties options = new androidx.compose.ui.window.DialogProperties(true, true, false);
            Modifier modifier = ComposeValueCalls.paddingSymmetric(Modifier.Companion, 24.0F, 0.0F);
            long containerColor = composer.consume(ScaffoldHelper.colors).surface;
            // dirty >> 9 & 0xe moves onDismiss's bits from its slot here (bits 10 to 12) into slot
            // 0, because onDismiss is the first argument of alertDialog.
            ComposeValueCalls.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-2095829177, true, new DialogButtonLambdas(onConfirm, confirmLabel, (byte) 0), composer, 54), modifier,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-201495291, true, new DialogButtonLambdas(onDismiss, dismissLabel, (byte) 1), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1692838595, true, new TitleLambdas((byte) 2, title), composer, 54),
                    ShapeDefaults.dialogShape, null, containerColor, 0L, 0L, 0L, options, 7824, composer, dirty >> 9 & 0xe | 0xc30, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps every argument and the original changed value, so the
            // composer can run this function again on its own when only this scope is invalidated.
            restartScope.updateScope(new DialogRestartLambdas(title, confirmLabel, dismissLabel, onDismiss, onConfirm, changed, (byte) 1));
        }
    }

    /**
     * Escapes one attribute value for a string-form distinguished name. A StringValue that is not
     * a ByteArrayValue is written as its text, and any other value as '#' plus the hex of its
     * ASN.1 encoding; an IOException while encoding is reported and gives null. Each of " \ + , ;
     * < = > then gets a backslash, and every leading and every trailing space gets its own.
     * Example: a,b becomes a\,b.
     */
    public static String encodeDnValue(DnValue value) {
        StringBuffer buffer = new StringBuffer();
        boolean isString = value instanceof StringValue;
        int i = 0;
        if (isString && !((Object) value instanceof ByteArrayValue)) {
            String text = ((StringValue) value).getString();
            // A leading '#' in the text is escaped so the result is not taken for the hex form.
            if (text.length() > 0 && text.charAt(0) == '#') {
                buffer.append('\\');
            }
            buffer.append(text);
        } else {
            try {
                buffer.append('#');
                byte[] encoded = value.toPrimitive().getEncoded();
                HexEncoder encoder = HexCodec.encoder;
                buffer.append(StringCodec.fromBytes(HexCodec.encode(encoded.length, encoded)));
            } catch (IOException e) {
                ErrorReporter.report("Other value has no encoded form");
                return null;
            }
        }
        int length = buffer.length();
        int bufferLength = buffer.length();
        int index = 2;
        // When the value starts with the \# inserted above, the scan starts past it so that
        // backslash is not escaped again.
        if (bufferLength < 2 || buffer.charAt(0) != '\\' || buffer.charAt(1) != '#') {
            index = 0;
        }
        while (index != length) {
            char c = buffer.charAt(index);
            if (c != '"' && c != '\\' && c != '+' && c != ',') {
                switch (c) {
                    case ';':
                    case '<':
                    case '=':
                    case '>':
                        break;
                    default:
                        index++;
                        continue;
                }
            }
            // Inserting shifts the rest right: index jumps past both the backslash and the escaped
            // character, and length grows by one to keep the end in reach.
            buffer.insert(index, "\\");
            index += 2;
            length++;
        }
        if (buffer.length() > 0) {
            // i ends just past the escaped leading spaces, so the trailing loop below cannot reach
            // back into them. Example: '  x' becomes '\ \ x'.
            for (; buffer.length() > i && buffer.charAt(i) == ' '; i += 2) {
                buffer.insert(i, "\\");
            }
        }
        // Each backslash goes in at j and moves the space to j + 1, so j - 1 is the next original
        // character to test. Example: 'x  ' becomes 'x\ \ '.
        for (int j = buffer.length() - 1; j >= i && buffer.charAt(j) == ' '; j--) {
            buffer.insert(j, '\\');
        }
        return buffer.toString();
    }

    /** showFooterRow under the name ComposableLambdaWrapper kind 0 calls it by. */
    public static final void actionButton(long backgroundColor, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        showFooterRow(backgroundColor, modifier, onClick, composer, changed);
    }

    /**
     * Draws a clickable rounded card: a box clipped to 16 dp corners on backgroundColor, running
     * onClick and labelled for accessibility from a string resource. It holds a row of a 40 dp
     * circular icon and a lower-cased label, 8 dp apart. All three change slots are computed
     * regardless of changed, and the skip test needs 2 + 16 + 128 = 146 with bit 0 clear.
     */
    public static final void showFooterRow(long backgroundColor, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1317180040);
        int dirty = changed | (composer.changed(backgroundColor) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            String description = StringResources_androidKt.stringResource(2131951978, composer, 0);
            Modifier background = ComposeValueCalls.background(ClipKt.clip(modifier, ComposeValueCalls.roundedCornerShape(16.0F)), backgroundColor, RectangleShapeKt.getRectangleShape());
            // The interaction source sits in the next remember slot. It comes from
            // ComposerUpdater.newInteractionSource when the slot is empty; otherwise the
            // remembered one is used.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Modifier clickable = ComposeValueCalls.clickable(background,
                    (MutableInteractionSource) (remembered == empty ? ComposerUpdater.newInteractionSource(composer) : remembered),
                    ComposeValueCalls.ripple(false, 0.0F, 0L, 7), false, null, ComposeValueCalls.role(0), onClick, 12);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is rebuilt only when the description string changed, so the same
            // lambda is kept across other recompositions.
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambdas((byte) 4, description);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semantics = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsBlock);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
            Function0 factory = NodeSetters.constructor;
            // Emits the Box layout node: a new node while inserting, the existing one otherwise.
            // The measure policy, composition locals, key hash and modifier are then set in that
            // order.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = NodeSetters.setLocals;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            Function2 setCompositeHash = NodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(setCompositeHash, composer, hashValue);
            Function1 applyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier identity = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, identity);
            // The same emission for the inner Row, which spaces its children 8 dp apart and
            // centres them vertically.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, composer, rowLocalMap);
            ComposerUpdater.setKeyHash(rowHash, composer, setCompositeHash, composer, applyHash);
            ComposerUpdater.set(setModifier, composer, rowModifier);
            // Paint mask 54 is 2 + 4 + 16 + 32, so sizeToIntrinsics, alignment, alpha and
            // colorFilter take paint's defaults. Bit 8 is clear, so the Fit scale passed here is
            // kept.
            BoxKt.Box(paint$default(ComposeValueCalls.background(ComposeValueCalls.size(identity, 40.0F), ColorPalette.iconBackground, RoundedCornerShapeKt.getCircleShape()),
                    PainterResources_androidKt.painterResource(2131231558, composer, 0), false, null, ContentScale.Companion.getFit(), 0.0F, null, 54, null), composer, 0);
            Modifier textModifier = DivHelper.textModifier(composer);
            // Lowercasing with Locale.ROOT keeps the result independent of the device language.
            String label = StringResources_androidKt.stringResource(2131952095, composer, 0).toLowerCase(Locale.ROOT);
            CompositionLocal typographyKey = ScaffoldHelper.typography;
            TextStyle labelStyle = ((TypeScale) composer.consume(typographyKey)).labelStyle;
            long textColor = composer.consume(ScaffoldHelper.colors).onSurface;
            FontWeight weight = FontWeight.Companion.getMedium();
            long fontSize = ComposeValueCalls.fontSize(labelStyle);
            composer.consume(ScaffoldHelper.textMetrics);
            NodeUpdater.validateTextUnit(fontSize);
            // The label style is copied with onSurface as colour, medium weight, and a text unit
            // 1.2 times the style's own font size.
            ComposeValueCalls.text(label, textModifier, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(labelStyle, textColor, 0L, weight, null, null, 0L, 0L, 3, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16613370), 131068,
                    composer, 0, 0);
            // The two endNode calls close the Row and then the Box, matching the two startNode
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FooterRowRestart(backgroundColor, modifier, onClick, changed));
        }
    }

    /**
     * Walks the view tree in post-order. For each Div container type, every child subtree is
     * visited first and then the visitor overload for that container runs; leaf Div types go
     * straight to their overload. The first matching instanceof check wins, so the order of the
     * checks decides which overload a view reaches if one of these classes extends another. A null
     * child goes to ThrowHelper.throwIndexOutOfBounds.
     */
    public static final void applyToViewTree(DivHelper visitor, View view) {
        if (view instanceof DivFrameView) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
            visitor.visit((DivFrameView) view);
            return;
        }
        if (view instanceof DivGridView) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
            visitor.visit((DivGridView) view);
            return;
        }
        if (view instanceof DivLinearView) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
            visitor.visit((DivLinearView) view);
            return;
        }
        if (view instanceof DivWrapView) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
            visitor.visit((DivWrapView) view);
            return;
        }
        if (view instanceof DivGalleryView) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
            visitor.visitGallery((DivGalleryView) view);
            return;
        }
        if (view instanceof DivPagerView) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
            visitor.visitPager((DivPagerView) view);
            return;
        }
        if (view instanceof DivStateView) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
            visitor.visit((DivStateView) view);
            return;
        }
        if (view instanceof DivTabsView) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
            visitor.visit((DivTabsView) view);
            return;
        }
        if (view instanceof DivCustomContainerView) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
            visitor.visitCustom((DivCustomContainerView) view);
            return;
        }
        // Leaf Div views are visited without descending, since this branch has no child loop.
        if (view instanceof DivImageView) {
            visitor.visit((DivImageView) view);
            return;
        }
        if (view instanceof DivGifView) {
            visitor.visitGif((DivGifView) view);
            return;
        }
        if (view instanceof DivIndicatorView) {
            visitor.visitIndicator((DivIndicatorView) view);
            return;
        }
        if (view instanceof DivInputView) {
            visitor.visit((DivInputView) view);
            return;
        }
        if (view instanceof DivLineHeightTextView) {
            visitor.visit((DivLineHeightTextView) view);
            return;
        }
        if (view instanceof DivSeparatorView) {
            visitor.visit((DivSeparatorView) view);
            return;
        }
        if (view instanceof DivSliderView) {
            visitor.visit((DivSliderView) view);
            return;
        }
        if (view instanceof DivVideoView) {
            visitor.visitVideo((DivVideoView) view);
            return;
        }
        if (view instanceof DivSelectView) {
            visitor.visit((DivSelectView) view);
            return;
        }
        // Any other ViewGroup is still descended into, so Div views inside ordinary layouts are
        // reached. The group itself, like any plain view, then gets visitView.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child == null) {
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
                applyToViewTree(visitor, child);
            }
        }
        visitor.visitView(view);
    }


    /**
     * Writes bundle as field number field, framed by a back-patched length header. A null bundle
     * writes nothing, so the field is simply absent.
     */
    public static void writeBundleField(Parcel parcel, int field, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginFieldHeader(parcel, field);
        parcel.writeBundle(bundle);
        finishFieldHeader(parcel, start);
    }

    /**
     * Lays out the children of listState.node in a column aligned top and start, handing each to
     * ElementRenderer.renderNode with components and listState.content. dirty & 0x70 passes
     * components' change bits on unmoved, since components is the second argument there as well.
     */
    public static final void showList(MdListState listState, MdComponents components, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-38298049);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(components) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Skipped only when bit 0 is clear, all three slots read unchanged (2 + 16 + 128 = 146)
        // and skipping is allowed.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = ComposeKeys.currentHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, localMap);
            Function2 setCompositeHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposerUpdater.storeKeyHash(hash, composer, hash, setCompositeHash);
            }
            ComposerUpdater.set(NodeSetters.setModifier, composer, materialized);
            // The replace group wraps the variable number of child calls, so a change in their
            // count or kind replaces the group's slots as a whole.
            composer.startReplaceGroup(-978381257);
            for (TextSpec node : (List<TextSpec>) listState.node.getChildren()) {
                ElementRenderer.renderNode(node, components, listState.content, false, false, composer, dirty & 0x70, 8);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambdas((byte) 14, changed, listState, components, modifier));
        }
    }

    /**
     * The same framing as writeBundleField for a byte array; null writes nothing.
     */
    public static void writeByteArrayField(Parcel parcel, int field, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = beginFieldHeader(parcel, field);
        parcel.writeByteArray(bytes);
        finishFieldHeader(parcel, start);
    }


    /**
     * Uses the compact header with a fixed size of 4, the bytes of one int, instead of a
     * back-patched length. A null value writes nothing.
     */
    public static void writeIntegerField(Parcel parcel, int field, Integer value) {
        if (value == null) {
            return;
        }
        writeHeaderSize(parcel, field, 4);
        parcel.writeInt(value);
    }

    /**
     * Shows the rename-collection dialog bound to viewModel. Typing goes to onTextEntered, save to
     * onRenameCollectionSaveButtonClicked and dismissal to DismissLambdas kind 1. Only viewModel
     * has a change slot, and the body is skipped when it reads unchanged (2) with bit 0 clear and
     * skipping allowed.
     */
    public static final void showRenameDialog(CollectionSelectionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(381151445);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            // The name field's text and save-enabled flag: CommonUtils3.CollectionNameField passes the same slots to the same
            // dialog shape; checkCurrentText sets hasSelection from whether the typed name (currentHistory) is acceptable.
            ObservedState textState = UiUtils.observeAsState(viewModel.currentHistory, composer);
            ObservedState enabledState = UiUtils.observeAsState(viewModel.hasSelection, composer);
            String title = StringResources_androidKt.stringResource(2131952132, composer, 0);
            androidx.compose.ui.text.input.TextFieldValue text = (androidx.compose.ui.text.input.TextFieldValue) textState.getValue();
            String hint = StringResources_androidKt.stringResource(2131952127, composer, 0);
            String saveLabel = StringResources_androidKt.stringResource(2131952159, composer, 0);
            int instanceBits = dirty & 0xe;
            // A callback is rebuilt when viewModel's slot says changed (4) or changedInstance sees
            // a different instance. Otherwise the remembered one is reused, so its identity stays
            // stable across recompositions.
            int refreshText = instanceBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            // The three remember slots are read in a fixed order: text, save, dismiss. The
            // composer hands out slots in sequence, so reordering these blocks would pair each
            // callback with another's slot.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (refreshText != 0 || remembered == empty) {
                ViewModelReference1 reference = new ViewModelReference1(1, viewModel, CollectionSelectionViewModel.class, "onTextEntered",
                        "onTextEntered(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, (byte) 25);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            Function1 onTextEntered = (Function1) remembered;
            int refreshSave = instanceBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedSave = composer.rememberedValue();
            if (refreshSave != 0 || rememberedSave == empty) {
                rememberedSave = new ViewModelReference0(0, viewModel, CollectionSelectionViewModel.class, "onRenameCollectionSaveButtonClicked",
                        "onRenameCollectionSaveButtonClicked()V", 0, (byte) 3);
                composer.updateRememberedValue(rememberedSave);
            }
            Function0 onSave = (Function0) rememberedSave;
            int refreshDismiss = instanceBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object rememberedDismiss = composer.rememberedValue();
            if (refreshDismiss != 0 || rememberedDismiss == empty) {
                rememberedDismiss = new DismissLambdas(viewModel, (byte) 1);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // GUESS: the dialog's eighth slot (a text-field focus state in the folder dialog of the same shape) has no
            // holder in CollectionSelectionViewModel in the tree; none is passed.
            RenameDialogs.show(title, text, hint, saveLabel, onTextEntered, onSave, (Function0) rememberedDismiss, null,
                    (Boolean) enabledState.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RenameRestart(viewModel, changed, (byte) 11));
        }
    }

    /**
     * value writes its own payload between the header and the back-patched length. A null value
     * writes nothing.
     */
    public static void writeParcelableField(Parcel parcel, int field, Parcelable value, int parcelableFlags) {
        if (value == null) {
            return;
        }
        int start = beginFieldHeader(parcel, field);
        value.writeToParcel(parcel, parcelableFlags);
        finishFieldHeader(parcel, start);
    }

    /**
     * The same framing for a string; null writes nothing, so a reader sees the field as absent
     * rather than empty.
     */
    public static void writeStringField(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int start = beginFieldHeader(parcel, field);
        parcel.writeString(value);
        finishFieldHeader(parcel, start);
    }

    /**
     * Writes the element count and then, for each element, 0 for null, or a length int followed by
     * the element's payload. The 1 written at sizePosition is a placeholder. It is overwritten
     * with the payload's byte length once that is known, and the position is then put back at the
     * payload's end.
     */
    public static void writeParcelableArrayField(Parcel parcel, int field, Parcelable[] value, int parcelableFlags) {
        if (value == null) {
            return;
        }
        int start = beginFieldHeader(parcel, field);
        int length = value.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable element = value[i];
            if (element == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int elementStart = parcel.dataPosition();
                element.writeToParcel(parcel, parcelableFlags);
                int elementEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(elementEnd - elementStart);
                parcel.setDataPosition(elementEnd);
            }
        }
        finishFieldHeader(parcel, start);
    }

    /**
     * Wraps showIconLabel with a content lambda built from all four arguments and remembered under
     * a fixed key. The skip test needs 2 + 16 + 128 + 1024 = 1170 with bit 0 clear.
     */
    public static final void showIconButton(ContentProvider2 provider, NotificationIconSource icon, ImageSizer sizer, ImageOptions options, Composer composer, int changed) {
        composer.startRestartGroup(-869660504);
        int dirty = changed | (composer.changed(provider) ? 4 : 2) | (composer.changed(icon) ? 32 : 16)
                | (composer.changed(sizer) ? 256 : 128) | (composer.changed(options) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1173897564, true, new IconButtonLambdas(icon, options, sizer, provider, (byte) 11), composer, 54);
            int shifted = dirty >> 3;
            // The change bits are moved because the argument order differs: icon goes from slot 1
            // to 0, sizer from 2 to 1 and provider from 0 to 2 (dirty << 6). options stays in slot
            // 3 (0x1c00), and 0x6000 fills slot 4 for content.
            showIconLabel(icon, sizer, provider, options, content, composer, shifted & 0x70 | (shifted & 0xe | 0x6000) | dirty << 6 & 0x380 | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IconButtonRestart(provider, icon, sizer, options, changed, (byte) 11));
        }
    }

    /**
     * The same layout as writeParcelableArrayField for a list, always written with flags 0.
     */
    public static void writeParcelableListField(Parcel parcel, int field, List list) {
        if (list == null) {
            return;
        }
        int start = beginFieldHeader(parcel, field);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable element = (Parcelable) list.get(i);
            if (element == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int elementStart = parcel.dataPosition();
                element.writeToParcel(parcel, 0);
                int elementEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(elementEnd - elementStart);
                parcel.setDataPosition(elementEnd);
            }
        }
        finishFieldHeader(parcel, start);
    }

    /**
     * Draws a circular box whose background is the icon. A TintedIconSource becomes a fixed
     * drawable resource tinted with its tint, an ImageIconSource becomes a 24 dp square background
     * from its source, and any other kind throws from ComposeErrors.unexpectedBranch. For the
     * first three slots a caller bit (8, 0x40, 0x200) chooses changedInstance, an identity check,
     * over changed. options always uses changed, and content's slot comes only from the caller.
     */
    public static final void showIconLabel(NotificationIconSource icon, ImageSizer sizer, ContentProvider2 provider, ImageOptions options, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-2124003037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(icon) : composer.changedInstance(icon)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(sizer) : composer.changedInstance(sizer)) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0
                ? dirty | (((changed & 0x200) == 0 ? composer.changed(provider) : composer.changedInstance(provider)) ? 256 : 128)
                : dirty) | (composer.changed(options) ? 2048 : 1024);
        // 9362 includes content's unchanged bit 8192, which only the caller can set, as
        // showIconButton does with 0x6000.
        if (((dirtyAll & 0x2493) != 9362 || !composer.getSkipping())) {
            ChainableStep background;
            if (icon instanceof TintedIconSource) {
                // Each branch sits in its own replace group with its own key, so switching between
                // icon kinds replaces one branch's slots with the other's.
                composer.startReplaceGroup(1579006858);
                Icon drawable = Icon.createWithResource(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), 2131231597);
                drawable.setTint(ComposeValueCalls.toArgb(((TintedIconSource) icon).tint));
                IconImageProvider imageProvider = new IconImageProvider(drawable);
                background = new ImageBackgroundStep(imageProvider);
                composer.endReplaceGroup();
            } else {
                if (!(icon instanceof ImageIconSource)) {
                    throw ComposeErrors.unexpectedBranch(-1057444610, composer, false);
                }
                composer.startReplaceGroup(1579444299);
                composer.endReplaceGroup();
                background = ModifierFactory.sizedBackground(DpSizes.square(24.0F), ((ImageIconSource) icon).source);
            }
            ContainerModifiers.box(ShapeSteps.clipCircle(wrapSizeModifier(ColorTokens.IDENTITY).andThen(background)), null,
                    ComposableLambdaKt.rememberComposableLambda(-32112511, true, new IconLabelLambdas(icon, sizer, options, provider, content, (byte) 8), composer, 54), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WidgetRestartLambdas(icon, sizer, provider, options, content, changed, (byte) 3));
        }
    }

    /**
     * Compact header: field number in the low 16 bits and payload size in the high 16 bits.
     * Example: field 3 with size 4 gives 4 << 16 | 3 = 262147.
     */
    public static void writeHeaderSize(Parcel parcel, int field, int size) {
        parcel.writeInt(field | size << 16);
    }

    /**
     * Draws a clickable rounded row: a 40 dp icon tinted iconTint, a 12 dp gap, a semibold label
     * from labelRes, an 8 dp gap and a badge showing count. All eight change slots are computed
     * here. The skip test needs 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490
     * with bit 0 clear.
     */
    public static final void showCounterRow(Modifier modifier, long backgroundColor, long iconTint, int iconRes, int labelRes, String description, int count, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1201523217);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(backgroundColor) ? 32 : 16)
                | (composer.changed(iconTint) ? 256 : 128) | (composer.changed(iconRes) ? 2048 : 1024)
                | (composer.changed(labelRes) ? 16384 : 8192) | (composer.changed(description) ? 131072 : 65536)
                | (composer.changed(count) ? 1048576 : 524288) | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        if (((0x492493 & dirty) != 4793490 || !composer.getSkipping())) {
            Modifier background = ComposeValueCalls.background(ClipKt.clip(modifier, ComposeValueCalls.roundedCornerShape(16.0F)), backgroundColor, RectangleShapeKt.getRectangleShape());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Modifier clickable = ComposeValueCalls.clickable(background,
                    (MutableInteractionSource) (remembered == empty ? ComposerUpdater.newInteractionSource(composer) : remembered),
                    ComposeValueCalls.ripple(false, 0.0F, 0L, 7), false, null, null, onClick, 12);
            // Reads description's slot (bits 16 to 18) from dirty instead of asking the composer
            // again; 131072 is that slot's changed value.
            int descriptionChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambdas((byte) 17, description);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semantics = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsBlock);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
            Function0 factory = NodeSetters.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = NodeSetters.setLocals;
            ComposerUpdater.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            Function2 setCompositeHash = NodeSetters.setCompositeKeyHash;
            ComposerUpdater.set(setCompositeHash, composer, hashValue);
            Function1 applyHash = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile(composer, applyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposerUpdater.set(setModifier, composer, materialized);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier identity = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, identity);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(setLocalMap, composer, rowLocalMap);
            ComposerUpdater.setKeyHash(rowHash, composer, setCompositeHash, composer, applyHash);
            ComposerUpdater.set(setModifier, composer, rowModifier);
            Modifier iconModifier = ComposeValueCalls.size(identity, 40.0F);
            // iconRes's bits move from slot 3 to slot 0 for painterResource. iconTint's bits move
            // from slot 2 to slot 3 for icon, where the tint is the fourth argument.
            ComposeValueCalls.icon(PainterResources_androidKt.painterResource(iconRes, composer, dirty >> 9 & 0xe), null, iconModifier, iconTint, composer, dirty << 3 & 0x1c00 | 0x38, 0);
            SpacerKt.Spacer(ComposeValueCalls.width(identity, 12.0F), composer, 0);
            Modifier textModifier = DivHelper.textModifier(composer);
            String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
            CompositionLocal typographyKey = ScaffoldHelper.typography;
            TextStyle bodyStyle = ((TypeScale) composer.consume(typographyKey)).bodyStyle;
            long textColor = composer.consume(ScaffoldHelper.colors).secondary;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            long fontSize = ComposeValueCalls.fontSize(bodyStyle);
            composer.consume(ScaffoldHelper.textMetrics);
            NodeUpdater.validateTextUnit(fontSize);
            ComposeValueCalls.text(label, textModifier, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(bodyStyle, textColor, 0L, weight, null, null, 0L, 0L, 3, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16613370), 131068,
                    composer, 0, 0);
            SpacerKt.Spacer(ComposeValueCalls.width(identity, 8.0F), composer, 0);
            // count is turned into its decimal text for the badge.
            BadgeComponents.counter(null, DivHelper.textModifier(composer), 2131231552, 0L, String.valueOf(count), 0L, 0.0F, composer, 0, 105);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CounterRowRestart(modifier, backgroundColor, iconTint, iconRes, labelRes, description, count, onClick, changed));
        }
    }

    /**
     * Starts a field whose length is not known yet. The int field | 0xffff0000 sets all the high
     * 16 bits where the compact header would put the size, and the length goes in the next int,
     * written as 0 for now. Returns the position just after that placeholder, where the payload
     * starts; pass it to finishFieldHeader.
     */
    public static int beginFieldHeader(Parcel parcel, int field) {
        parcel.writeInt(field | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Averages the last three pointer positions before reporting the offset.
    public static final void updateSmoothedOffset(DragTarget target, IndirectPointerInput change, Orientation orientation, AxisConstraint constraint, SmoothingState smoothingState, long rawOffset) {
        SampleBuffer samples = (SampleBuffer) smoothingState.samples;
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        boolean pressedOnly = isPressedOnly(change);
        int i = 0;
        // A fresh press starts a new gesture, so the sample buffer and the write index are reset.
        if (pressedOnly) {
            smoothingState.index = 0;
            samples.clear();
        }
        // Press and release events are not buffered and report their own raw position; every other
        // event joins the buffer.
        if (!isReleasedOnly(change) && !isPressedOnly(change)) {
            // Once three samples are held, the oldest is overwritten at index, which wraps from 3
            // back to 0. Before that, add appends and index stays 0, so overwriting starts at slot
            // 0.
            if (samples.size == 3) {
                samples.set(smoothingState.index++, change);
            } else {
                samples.add(change);
            }
            if (smoothingState.index == 3) {
                smoothingState.index = 0;
            }
            Object[] items = samples.items;
            int size = samples.size;
            float sumX = 0.0F;
            for (int j = 0; j < size; j++) {
                sumX += Float.intBitsToFloat((int) (((IndirectPointerInput) items[j]).position >> 32));
            }
            int count = samples.size;
            // Averages over however many samples are held, one to three. Example: x values 10, 12
            // and 17 give 13.
            x = sumX / count;
            Object[] itemsY = samples.items;
            float sumY = 0.0F;
            for (; i < count; i++) {
                sumY += Float.intBitsToFloat((int) (((IndirectPointerInput) itemsY[i]).position & 0xffffffffL));
            }
            y = sumY / samples.size;
        }
        long smoothed = (long) Float.floatToRawIntBits(x) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL;
        // The average goes through the same axis lock as computeOffset, and an axis other than 1
        // or 2 reports it unlocked. rawOffset is then added, and the listener gets the pointer id
        // with the sum.
        if (orientation != null) {
            int axis = constraint.axis;
            float value;
            if (axis == 1) {
                value = Float.intBitsToFloat((int) (smoothed >> 32));
            } else {
                if (axis != 2) {
                    long id = change.id;
                    long offset = ComposeValueCalls.offsetPlus(smoothed, rawOffset);
                    ((OffsetListener) target.listener).onOffset(id, offset);
                    return;
                }
                value = Float.intBitsToFloat((int) (smoothed & 0xffffffffL));
            }
            if (orientation == Orientation.Horizontal) {
                smoothed = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            } else {
                smoothed = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
            }
        }
        long id = change.id;
        long offset = ComposeValueCalls.offsetPlus(smoothed, rawOffset);
        ((OffsetListener) target.listener).onOffset(id, offset);
    }

    /**
     * Back-patches the length. The payload size, the current position minus sizePosition, goes
     * into the placeholder int 4 bytes before sizePosition, and the position is restored to the
     * end. Example: a payload from 8 to 28 writes 20 at position 4.
     */
    public static void finishFieldHeader(Parcel parcel, int sizePosition) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(sizePosition - 4);
        parcel.writeInt(dataPosition - sizePosition);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Appends type=value, naming the type by its symbol from oidSymbols when present and by
     * type.id otherwise; the value is escaped by encodeDnValue. Example: a type mapped to CN with
     * text a,b gives CN=a\,b.
     */
    public static void appendDnPair(StringBuffer buf, NameComponent pair, Hashtable oidSymbols) {
        String sym = (String) oidSymbols.get(pair.type);
        if (sym != null) {
            buf.append(sym);
        } else {
            buf.append(pair.type.id);
        }
        buf.append('=');
        buf.append(encodeDnValue(pair.value));
    }

    /**
     * Returns decoder as a JsonDecoder when it is one. Otherwise it hands the decoder's Kotlin
     * class and the message to SerializationErrors.unexpectedType, and returns null if that call
     * returns.
     */
    public static final JsonDecoder asJsonDecoder(kotlinx.serialization.encoding.Decoder decoder) {
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        SerializationErrors.unexpectedType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(decoder.getClass()),
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    /**
     * The encoder counterpart of asJsonDecoder, with the same null return if unexpectedType
     * returns.
     */
    public static final JsonEncoder asJsonEncoder(ValueWriter encoder) {
        JsonEncoder jsonEncoder;
        if (encoder instanceof JsonEncoder) {
            jsonEncoder = (JsonEncoder) encoder;
        } else {
            jsonEncoder = null;
        }
        if (jsonEncoder != null) {
            return jsonEncoder;
        }
        SerializationErrors.unexpectedType(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(encoder.getClass()),
                "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        return null;
    }

    /**
     * Builds the comparison form of a value for areEquivalentNames. The value is first encoded
     * with encodeDnValue. A hex form starting with '#' is decoded to bytes and parsed as an ASN.1
     * primitive, and a string primitive replaces it with its text. The result then goes through
     * StringCodec.canonicalize, loses escaped spaces at both ends, and has runs of spaces
     * collapsed to one.
     */
    public static String dnToDisplayString(DnValue value) {
        String s = encodeDnValue(value);
        int length = s.length();
        int i = 1;
        if (length > 0 && s.charAt(0) == '#') {
            int end = s.length() - 1;
            byte[] bytes;
            try {
                bytes = HexCodec.encoder.decode(end, s);
            } catch (Exception e) {
                HexDecodingException wrapped = new HexDecodingException((byte) 1, "exception decoding Hex string: " + e.getMessage());
                wrapped.underlying = e;
                throw wrapped;
            }
            AsnPrimitive primitive;
            try {
                primitive = AsnPrimitive.fromBytes(bytes);
            } catch (IOException e) {
                Failures.rethrowEncoding(e, "unknown encoding in name: ");
                return null;
            }
            if (primitive instanceof StringValue) {
                s = ((StringValue) primitive).getString();
            }
        }
        String canonical = StringCodec.canonicalize(s);
        int canonicalLength = canonical.length();
        // Strings shorter than two characters cannot hold an escaped space pair and are returned
        // as they are.
        if (canonicalLength < 2) {
            return canonical;
        }
        int last = canonicalLength - 1;
        int start;
        // Skips leading backslash-space pairs two characters at a time; the second loop does the
        // same from the end, never going past start + 1. Example: if canonicalize returns '\ ab
        // c\ ', start becomes 2 and stop lands on 'c', leaving 'ab  c'.
        for (start = 0; start < last && canonical.charAt(start) == '\\' && canonical.charAt(start + 1) == ' '; start += 2) {
        }
        int limit = start + 1;
        int stop;
        for (stop = last; stop > limit && canonical.charAt(stop - 1) == '\\' && canonical.charAt(stop) == ' '; stop -= 2) {
        }
        if (start > 0 || stop < last) {
            canonical = canonical.substring(start, stop + 1);
        }
        // Continuing the example, 'ab  c' holds a double space and becomes 'ab c' below.
        if (canonical.indexOf("  ") < 0) {
            return canonical;
        }
        // Collapse runs of spaces into a single space.
        StringBuffer buffer = new StringBuffer();
        char previous = canonical.charAt(0);
        buffer.append(previous);
        for (; i < canonical.length(); i++) {
            char current = canonical.charAt(i);
            if (previous != ' ' || current != ' ') {
                buffer.append(current);
                previous = current;
            }
        }
        return buffer.toString();
    }

    /**
     * True only on the event where the pointer goes down.
     */
    public static final boolean isPressedOnly(IndirectPointerInput change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * True only on the event where the pointer goes up.
     */
    public static final boolean isReleasedOnly(IndirectPointerInput change) {
        return change.previousPressed && !change.pressed;
    }

    // Validates the frame header at the current position and stores its sample number.
    public static boolean tryParseTimestamp(CssStream stream, FlacStreamMetadata params, int expectedCode, MutableLongHolder result) {
        int start = stream.position;
        // Reads the first four header bytes as one unsigned int. The top 16 bits are compared with
        // expectedCode, and the lower 16 hold the keys unpacked below.
        long header = stream.readUnsignedInt();
        long code = header >>> 16;
        if (code == expectedCode) {
            // The code's lowest bit is the blocking-strategy flag: when set, the block size is
            // variable and the coded number is already a sample number.
            int variableBlockSize = (code & 1L) == 1L ? 1 : 0;
            int blockSizeKey = (int) (header >> 12 & 0xfL);
            int sampleRateKey = (int) (header >> 8 & 0xfL);
            int channelKey = (int) (header >> 4 & 0xfL);
            int bitsPerSampleKey = (int) (header >> 1 & 7L);
            int reservedBit = (header & 1L) == 1L ? 1 : 0;
            // Channel keys 0 to 7 encode the channel count minus one and must match; 8 to 10 are
            // accepted only for a two-channel stream; higher keys fail. A bits-per-sample key of 0
            // defers to the stream info, and any other must equal params.bitsPerSampleLookupKey.
            // The reserved bit must be 0.
            if ((channelKey <= 7 ? channelKey == params.channels - 1 : channelKey <= 10 && params.channels == 2)
                    && (bitsPerSampleKey == 0 || bitsPerSampleKey == params.bitsPerSampleLookupKey) && reservedBit == 0) {
                long number;
                try {
                    // The coded frame or sample number. A malformed coding throws
                    // NumberFormatException, which counts as no header.
                    number = stream.readUtf8EncodedLong();
                } catch (NumberFormatException e) {
                    return false;
                }
                // With fixed blocks, the frame number is scaled to a sample number; frame 10 with
                // 4096-sample blocks gives 40960. result is written before the later checks, so it
                // is meaningful only when true is returned.
                result.value = variableBlockSize == 0 ? number * params.maxBlockSizeSamples : number;
                // Reads the block size. For keys 6 and 7 this consumes the bytes after the coded
                // number, ahead of any sample-rate bytes.
                int blockSize = resolveFieldValue(blockSizeKey, stream);
                if (blockSize != -1 && blockSize <= params.maxBlockSizeSamples) {
                    int sampleRate = params.sampleRate;
                    // Sample-rate key 0 defers to the stream info, and keys 1 to 11 must equal the
                    // stored lookup key. Key 12 reads a byte in kHz (44 gives 44000), 13 reads 16
                    // bits in Hz, 14 reads 16 bits in tens of Hz, and 15 fails.
                    if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != params.sampleRateLookupKey) {
                                return false;
                            }
                        } else if (sampleRateKey == 12) {
                            if (stream.readUnsignedByte() * 1000 != sampleRate) {
                                return false;
                            }
                        } else {
                            if (sampleRateKey > 14) {
                                return false;
                            }
                            int rate = stream.readUnsignedShort();
                            if ((sampleRateKey == 14 ? rate * 10 : rate) != sampleRate) {
                                return false;
                            }
                        }
                    }
                    // The header ends with a CRC-8 byte computed over every header byte before it,
                    // from start up to crcEnd; a mismatch means no header. The stream position is
                    // left wherever reading stopped, whether or not the header was accepted.
                    int expectedCrc = stream.readUnsignedByte();
                    int end = stream.position;
                    byte[] data = stream.data;
                    int crcEnd = end - 1;
                    int crc = 0;
                    for (; start < crcEnd; start++) {
                        crc = CrcTables.crc8[crc ^ data[start] & 0xff];
                    }
                    int initial = CrcTables.initial;
                    if (expectedCrc == crc) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Chains the list left to right onto IDENTITY, skipping null entries and any andThen result
     * that is null. An empty list yields IDENTITY itself.
     */
    public static final ChainableStep combineModifiers(ArrayList modifiers) {
        int size = modifiers.size();
        ChainableStep out = ColorTokens.IDENTITY;
        int i = 0;
        while (i < size) {
            Object item = modifiers.get(i);
            i++;
            ChainableStep nextModifier = (ChainableStep) item;
            if (nextModifier != null) {
                ChainableStep combinedModifier = out.andThen(nextModifier);
                if (combinedModifier == null) {
                    continue;
                }
                out = combinedModifier;
            }
        }
        return out;
    }

    /**
     * Value of one hex digit: '0'..'9' minus 48, 'a'..'f' minus 87 (so 'a' is 10), and anything
     * else taken as 'A'..'F' minus 55 (so 'A' is 10). unescapeValue checks for a hex digit before
     * calling it.
     */
    public static int hexValue(char c) {
        if ('0' <= c && c <= '9') {
            return c - 48;
        }
        if ('a' <= c && c <= 'f') {
            return c - 87;
        }
        return c - 55;
    }

    /**
     * The javax.inject providers are passed through unresolved; this method calls get on none of
     * them.
     */
    public static TranslateRepository createTranslateRepository(TranslateApp context, javax.inject.Provider api, javax.inject.Provider cache, javax.inject.Provider pref) {
        return new TranslateRepository(context, api, cache, pref);
    }

    /**
     * Builds a clamped radial gradient for a width by height area. Each centre coordinate is a
     * FixedDimension taken as is or a ScaledDimension times the matching size; 0.5 of width 200,
     * for instance, gives 100. Any other kind of centre or radius is reported and yields null. The
     * two distance arrays are Lazy, so only the one the radius mode needs is computed.
     */
    public static RadialGradient createRadialGradient(RadiusSpec radius, Dimension centerX, Dimension centerY, int[] colors, float[] stops, int width, int height) {
        float x;
        if (centerX instanceof FixedDimension) {
            x = ((FixedDimension) centerX).value;
        } else {
            if (!(centerX instanceof ScaledDimension)) {
                ErrorReporter.report();
                return null;
            }
            x = ((ScaledDimension) centerX).fraction * width;
        }
        float y;
        if (centerY instanceof FixedDimension) {
            y = ((FixedDimension) centerY).value;
        } else {
            if (!(centerY instanceof ScaledDimension)) {
                ErrorReporter.report();
                return null;
            }
            y = ((ScaledDimension) centerY).fraction * height;
        }
        float widthValue = width;
        float heightValue = height;
        GradientPoints cornerPoints = new GradientPoints(widthValue, heightValue, x, y, (byte) 0);
        Lazy cornerDistances = LazyKt.lazy(cornerPoints);
        GradientPoints sidePoints = new GradientPoints(widthValue, heightValue, x, y, (byte) 1);
        Lazy sideDistances = LazyKt.lazy(sidePoints);
        float radiusValue;
        if (radius instanceof FixedRadius) {
            radiusValue = ((FixedRadius) radius).value;
        } else {
            if (!(radius instanceof RelativeRadius)) {
                ErrorReporter.report();
                return null;
            }
            // Mode ordinal 0 takes the minimum of the first lazy array and 1 its maximum; 2 takes
            // the minimum of the second and 3 its maximum. Other ordinals are reported and give
            // null.
            int mode = RuntimeHelpers.ordinalOf(((RelativeRadius) radius).mode);
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            ErrorReporter.report();
                            return null;
                        }
                        radiusValue = ArraysKt.maxOrThrow((Float[]) sideDistances.getValue());
                    } else {
                        radiusValue = ArraysKt.minOrThrow((Float[]) sideDistances.getValue());
                    }
                } else {
                    radiusValue = ArraysKt.maxOrThrow((Float[]) cornerDistances.getValue());
                }
            } else {
                radiusValue = ArraysKt.minOrThrow((Float[]) cornerDistances.getValue());
            }
        }
        // Android's RadialGradient rejects a radius that is not positive, so a zero, negative or
        // NaN radius is replaced by 0.01.
        return new RadialGradient(x, y, !(radiusValue > 0.0F) ? 0.01F : radiusValue, colors, stops, Shader.TileMode.CLAMP);
    }

    /**
     * Euclidean distance between two points; (0, 0) to (3, 4), for example, is 5.
     */
    public static final float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt((float) Math.pow(x1 - x2, 2.0) + (float) Math.pow(y1 - y2, 2.0));
    }

    /**
     * Reads the three required ints capacity, min and max. JSONObject.getInt throws JSONException
     * when a key is missing or its value cannot be read as an int, and that exception propagates
     * to the caller.
     */
    public static CacheConfig parseCacheConfig(JSONObject jsonObject) throws JSONException {
        int capacity = jsonObject.getInt("capacity");
        int lowerThreshold = jsonObject.getInt("min");
        int upperThreshold = jsonObject.getInt("max");
        return new CacheConfig(capacity, lowerThreshold, upperThreshold);
    }


    /**
     * Throws thrown as it is, checked or not. The cast to T is unchecked and erased, so no
     * ClassCastException occurs, and because T is inferred as RuntimeException at call sites,
     * callers need no throws clause. It never returns; the RuntimeException return type only lets
     * callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kotlin's default-argument bridge of Modifier.paint (PainterModifierKt.paint$default), which Java cannot call: each set bit
     * of mask takes paint's default for that argument (2 sizeToIntrinsic = true, 4 alignment = Center, 8 contentScale = Inside,
     * 16 alpha = 1, 32 colorFilter = null).
     */
    public static Modifier paint$default(Modifier modifier, androidx.compose.ui.graphics.painter.Painter painter, boolean sizeToIntrinsics,
            Alignment alignment, ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int mask, Object unused) {
        if ((mask & 2) != 0) {
            sizeToIntrinsics = true;
        }
        if ((mask & 4) != 0) {
            alignment = Alignment.Companion.getCenter();
        }
        if ((mask & 8) != 0) {
            contentScale = ContentScale.Companion.getInside();
        }
        if ((mask & 16) != 0) {
            alpha = 1.0F;
        }
        if ((mask & 32) != 0) {
            colorFilter = null;
        }
        return PainterModifierKt.paint(modifier, painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter);
    }
}
