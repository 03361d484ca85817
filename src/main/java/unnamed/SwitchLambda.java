/*
 * Packs many unrelated two-argument callbacks into one Function2, choosing the behavior by a byte
 * kind fixed at construction and applying it to a single captured target object. invoke switches
 * on kind, casts the target and both arguments to the types that case expects, and returns Unit, a
 * computed value such as a Pair or a comparison result, or a string. Many cases are Compose
 * content lambdas that take a Composer and an int change mask and skip their group when nothing
 * changed. The other cases handle pointer input, bottom-sheet anchors, on-screen ordering of
 * selectables, snapshot change notification, text search and clipboard data. Kinds 4, 7 and 8, and
 * any kind with no case, throw IllegalStateException.
 */
package unnamed;

// Kind 18's fragment (another meaning than the navigation drawer's unnamed.DrawerContentFragment).
import unnamed.drawerstate.DrawerContentFragment;

import unnamed.swl.ScanCounter;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import kotlin.jvm.functions.Function3;
import unnamed.swl.ActionHandler;
import unnamed.swl.KeyedStore;
import unnamed.swl.DataProcessor;
import unnamed.swl.LookupKey;
import unnamed.swl.LookupTable;
import unnamed.swl.Messenger;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;

import kotlin.ranges.IntRange;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Instances never change, because kind and target are final and set once, so every call runs the
 * same case. If a kind is paired with a target of the wrong type, the mismatch only surfaces when
 * invoke runs, as a ClassCastException from the cast.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Selects the case in invoke. Cases exist for 0 to 5 and for 7 to 26, and some of those cases
     * only throw.
     */
    public final byte kind;
    /**
     * Receiver of the chosen case. Its runtime type must match the cast that case performs, for
     * example a char array for kind 14 or a List of Strings for kind 15.
     */
    public final Object target;

    public SwitchLambda(Object target, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public SwitchLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PointerHandler pointerHandler = (PointerHandler) this.target;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // Only the a field of the jla argument reaches the handler; the result is Unit.
                pointerHandler.e(((jla) obj2).a);
                return Unit.INSTANCE;
            case 1:
                ActionHandler actionHandler = (ActionHandler) this.target;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Runs the handler's composable a with tp8.u(1) and the composer, without the
                // changed-mask skip test that other composable cases use.
                actionHandler.a(tp8.u(1), composer);
                return Unit.INSTANCE;
            case 2:
                xvc sheetState = (xvc) this.target;
                mx7 sheetSize = (mx7) obj;
                gs2 constraints = (gs2) obj2;
                SheetValue sheetValue = SheetValue.PartiallyExpanded;
                SheetValue sheetValue2 = SheetValue.Expanded;
                // Builds the anchor map for a sheet: each SheetValue maps to an offset, with
                // Hidden placed at the full constraint height gs2.g(constraints.a). Example: with
                // a full height of 1000 and a sheet height of 700, Hidden is 1000,
                // PartiallyExpanded is 500 and Expanded is 300. With a sheet height of 300, Hidden
                // is 1000, Expanded is 700 and there is no PartiallyExpanded anchor.
                float fullHeight = gs2.g(constraints.a);
                Map linkedHashMap = new LinkedHashMap();
                SheetValue sheetValue3 = SheetValue.Hidden;
                linkedHashMap.put(sheetValue3, Float.valueOf(fullHeight));
                // The sheet height is the low 32 bits of sheetSize.a read as an int; the high half
                // of the packed value is not used here.
                float height = (float) ((int) (sheetSize.a & 4294967295L));
                float halfHeight = fullHeight / ((float) 2);
                // A half-height stop is added only when the sheet is taller than half the space
                // and sheetState.a is false.
                if (height > halfHeight && !sheetState.a) {
                    linkedHashMap.put(sheetValue, Float.valueOf(halfHeight));
                }
                int height2 = (int) (sheetSize.a & 4294967295L);
                // A zero height adds no Expanded anchor. The max with 0 keeps the offset from
                // going negative when the sheet is taller than the space.
                if (height2 != 0) {
                    linkedHashMap.put(sheetValue2, Float.valueOf(Math.max(0.0f, fullHeight - ((float) height2))));
                }
                q79 anchors = new q79(linkedHashMap);
                // Picks the target value from the current value's ordinal. Ordinal 0 gives Hidden.
                // Ordinal 1 keeps Expanded if it is anchored, or else falls back to Hidden.
                // Ordinal 2 prefers PartiallyExpanded, then Expanded, then Hidden, depending on
                // which keys the map holds.
                int ordinal = ((SheetValue) ((mn3) sheetState.d.h).getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // An ordinal above 2 is reported as unreachable, and the method
                            // returns null instead of a Pair.
                            ErrorReporter.unreachable();
                            return null;
                        } else if (linkedHashMap.containsKey(sheetValue)) {
                            sheetValue2 = sheetValue;
                        } else if (!linkedHashMap.containsKey(sheetValue2)) {
                            sheetValue2 = sheetValue3;
                        }
                    } else if (!linkedHashMap.containsKey(sheetValue2)) {
                        sheetValue2 = sheetValue3;
                    }
                    return new Pair(anchors, sheetValue2);
                }
                sheetValue2 = sheetValue3;
                return new Pair(anchors, sheetValue2);
            case 3:
                MessageController messageController = (MessageController) this.target;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Compose skip test: when the low two bits of the mask equal 2, the parameters are
                // unchanged. If the composer is also skipping, the group is skipped instead of
                // recomposed; any other mask value forces the body to run.
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    // Both states are read through ColorUtils2.r with the composer. The message's
                    // value is taken now, while the count is passed on as the State object itself,
                    // not as its value.
                    State state = ColorUtils2.r(messageController.maxCountState, composer2);
                    ListItemModel listItemModel = (ListItemModel) ColorUtils2.r(messageController.messageState, composer2).getValue();
                    // The null and non-null branches use replace groups with different keys, so
                    // the slot table stays consistent when the message appears or disappears.
                    if (listItemModel == null) {
                        composer2.startReplaceGroup(1882816228);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1882816229);
                        // The message and the count state are captured in a remembered CaseLambda
                        // of kind 25, which is handed to EmptyComposerKey.n.c.
                        EmptyComposerKey.n.c((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-799983155, true, new CaseLambda(listItemModel, state, (byte) 25), composer2, 54), composer2, 54);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 7 and 8 have no behavior in this class; invoking them throws
                // IllegalStateException with a message that names the kind.
                throw new IllegalStateException("SwitchLambda kind 4 waits in SwitchLambdaRest");
            case 5:
                VisibilityState visibilityState = (VisibilityState) this.target;
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                // Only the first float changes state, by becoming offsetX. The second argument
                // must still be a Number, or the cast above throws.
                visibilityState.offsetX.setFloatValue(floatValue);
                return Unit.INSTANCE;
            case 7:
                throw new IllegalStateException("SwitchLambda kind " + this.kind + " waits in SwitchLambdaRest");
            case 8:
                throw new IllegalStateException("SwitchLambda kind " + this.kind + " waits in SwitchLambdaRest");
            case 9:
                PositionHolder positionHolder = (PositionHolder) this.target;
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                jla offset = (jla) obj2;
                // Consumes the pointer change so that later handlers see it as handled, then
                // stores the offset's a field in the holder.
                pointerInputChange2.consume();
                positionHolder.a = offset.a;
                return Unit.INSTANCE;
            case 10:
                NamedTagAdapter eventSource = (NamedTagAdapter) this.target;
                DualEventBus dualEventBus = (DualEventBus) obj;
                Context context = (Context) obj2;
                // d() returns an optional Pair of annotated text and ValueEquality. When it
                // returns null, both values are passed on as null.
                Pair selection = eventSource.d();
                AnnotatedString annotatedText = selection != null ? (AnnotatedString) selection.getFirst() : null;
                ValueEquality valueEquality = null;
                if (selection != null) {
                    valueEquality = (ValueEquality) selection.getSecond();
                }
                // The routed call also receives false, the source's w field, and an
                // ActionDispatcher3Rest of kind 2 bound to the same source and context.
                MessageRouter.a(dualEventBus, context, false, annotatedText, valueEquality, eventSource.w, new ActionDispatcher3Rest(eventSource, context, (byte) 2));
                return Unit.INSTANCE;
            case 11:
                tf8 containerCoordinates = (tf8) this.target;
                du9 selectable = (du9) obj;
                du9 selectable2 = (du9) obj2;
                // Compares two selectables by their position inside the container; the case
                // returns the compareTo result as an Integer. A selectable with null coordinates
                // gets an all-zero box at the origin.
                tf8 coordinates = selectable.c();
                tf8 coordinates2 = selectable2.c();
                long topLeft2 = 0L;
                long topLeft;
                long bottomRight;
                if (coordinates != null) {
                    // Positions are packed longs with x as float bits in the high 32 bits and y in
                    // the low 32 bits. k() is packed the same way but holds ints, which are added
                    // to the top-left corner to get the bottom-right corner.
                    topLeft = containerCoordinates.D(coordinates, 0L);
                    float right = Float.intBitsToFloat((int) (topLeft >> 32)) + ((float) ((int) (coordinates.k() >> 32)));
                    float bottom = Float.intBitsToFloat((int) (topLeft & 4294967295L)) + ((float) ((int) (coordinates.k() & 4294967295L)));
                    bottomRight = (((long) Float.floatToRawIntBits(right)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(bottom)));
                } else {
                    topLeft = 0L;
                    bottomRight = 0L;
                }
                long bottomRight2;
                if (coordinates2 != null) {
                    topLeft2 = containerCoordinates.D(coordinates2, 0L);
                    float right2 = Float.intBitsToFloat((int) (topLeft2 >> 32)) + ((float) ((int) (coordinates2.k() >> 32)));
                    float bottom2 = Float.intBitsToFloat((int) (topLeft2 & 4294967295L)) + ((float) ((int) (coordinates2.k() & 4294967295L)));
                    bottomRight2 = (((long) Float.floatToRawIntBits(right2)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(bottom2)));
                } else {
                    bottomRight2 = 0L;
                }
                // Example: box A at (0,0) with size 100x20 and box B at (150,5) with the same size
                // give a vertical overlap of 15, which is at least 10, and a horizontal overlap of
                // 0, which is under 50. They are compared by x, 0 against 150, giving -1. If B
                // instead sits at (0,30), the vertical overlap is 0, so they are compared by y, 0
                // against 30.
                float heightA = Float.intBitsToFloat((int) (bottomRight & 4294967295L)) - Float.intBitsToFloat((int) (topLeft & 4294967295L));
                float widthA = Float.intBitsToFloat((int) (bottomRight >> 32)) - Float.intBitsToFloat((int) (topLeft >> 32));
                float heightB = Float.intBitsToFloat((int) (bottomRight2 & 4294967295L)) - Float.intBitsToFloat((int) (topLeft2 & 4294967295L));
                float widthB = Float.intBitsToFloat((int) (bottomRight2 >> 32)) - Float.intBitsToFloat((int) (topLeft2 >> 32));
                float overlapTop = Math.max(Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (topLeft2 & 4294967295L)));
                float verticalOverlap = Math.max(0.0f, Math.min(Float.intBitsToFloat((int) (bottomRight & 4294967295L)), Float.intBitsToFloat((int) (bottomRight2 & 4294967295L))) - overlapTop);
                float overlapLeft = Math.max(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft2 >> 32)));
                float horizontalOverlap = Math.max(0.0f, Math.min(Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight2 >> 32))) - overlapLeft);
                // Items sharing a line but not overlapping horizontally are ordered by x, all others by y
                if ((verticalOverlap >= 0.5f * heightA || verticalOverlap >= 0.5f * heightB)
                        && horizontalOverlap < 0.5f * widthA && horizontalOverlap < 0.5f * widthB) {
                    return Float.valueOf(Float.intBitsToFloat((int) (topLeft >> 32))).compareTo(Float.valueOf(Float.intBitsToFloat((int) (topLeft2 >> 32))));
                }
                return Float.valueOf(Float.intBitsToFloat((int) (topLeft & 4294967295L))).compareTo(Float.valueOf(Float.intBitsToFloat((int) (topLeft2 & 4294967295L))));
            case 12:
                KeyedStore keyedStore = (KeyedStore) this.target;
                Set set2 = (Set) obj;
                Snapshot arguments2 = (Snapshot) obj2;
                ActionEffect actionEffect = null;
                // Decides under the store's lock whether any changed object in the applied set
                // concerns this store. With no results set, only the single key is checked;
                // otherwise every stored result is tested against the changed set.
                synchronized (keyedStore.lock) {
                    MutableScatterSet results3 = keyedStore.results;
                    if (results3 == null) {
                        if (CollectionsKt.contains(set2, keyedStore.key)) {
                            actionEffect = keyedStore.effect;
                        }
                    } else {
                        // Walks the ScatterSet's storage: each metadata long holds eight control
                        // bytes. A byte below 128 marks an occupied slot whose element sits at
                        // group*8+slot. The last group scans seven slots and then ends the walk.
                        Object[] elements3 = results3.elements;
                        long[] metadata3 = results3.metadata;
                        int lastGroup3 = metadata3.length - 2;
                        if (lastGroup3 >= 0) {
                            int group3 = 0;
                            loop3:
                            while (true) {
                                long word3 = metadata3[group3];
                                if (((~word3 << 7) & word3 & -9187201950435737472L) != -9187201950435737472L) {
                                    int slotCount3 = 8 - ((~(group3 - lastGroup3)) >>> 31);
                                    for (int slot3 = 0; slot3 < slotCount3; slot3++) {
                                        if ((255 & word3) < 128 && set2.contains(elements3[(group3 << 3) + slot3])) {
                                            actionEffect = keyedStore.effect;
                                            // Stops at the first match, so the effect fires at
                                            // most once per apply, however many tracked objects
                                            // changed.
                                            break loop3;
                                        }
                                        word3 >>= 8;
                                    }
                                    if (slotCount3 != 8) {
                                        break;
                                    }
                                }
                                if (group3 == lastGroup3) {
                                    break;
                                }
                                group3++;
                            }
                        }
                    }
                }
                // The effect runs after the synchronized block ends, so its work does not run
                // while the lock is held.
                if (actionEffect != null) {
                    actionEffect.h(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 13:
                CacheKey2 cacheKey2 = (CacheKey2) this.target;
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (((intValue5 & 3) != 2 || !composer6.getSkipping())) {
                    // Same skip test as kind 3; the gradient is drawn from cacheKey2.config.
                    ComposeUiUtils.drawBackgroundGradient(cacheKey2.config, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                char[] chars = (char[]) this.target;
                // Searches obj from index obj2 for any of the target characters through xmd.o0
                // with false. A hit returns (index, 1), since every match is one character long,
                // and a miss returns null, matching kind 15's (start, length) result.
                int index = xmd.o0((CharSequence) obj, chars, ((Integer) obj2).intValue(), false);
                if (index >= 0) {
                    return new Pair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return null;
            case 15:
                List list = (List) this.target;
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue7 = ((Number) obj2).intValue();
                Collection collection = (Collection) list;
                Pair match = null;
                // A list with exactly one string delegates the search to xmd.n0 from the given
                // index. Larger or empty lists try each position in turn, and at each position
                // they try the strings in list order.
                if (collection.size() == 1) {
                    Iterable iterable = (Iterable) collection;
                    Object single;
                    if (iterable instanceof List) {
                        single = CollectionsKt.single((List) iterable);
                    } else {
                        Iterator it = iterable.iterator();
                        if (!it.hasNext()) {
                            Logger6.j("Collection is empty.");
                            return null;
                        }
                        single = it.next();
                        if (it.hasNext()) {
                            PreconditionsKt.checkArgument("Collection has more than one element.");
                            return null;
                        }
                    }
                    String str3 = (String) single;
                    int index2 = xmd.n0(charSequence2, str3, intValue7, false, 4);
                    if (index2 >= 0) {
                        match = new Pair(Integer.valueOf(index2), str3);
                    }
                } else {
                    Object emptyRange = IntRange.Companion.getEMPTY();
                    // A negative start is clamped to 0. The range runs through length inclusive,
                    // and a start past the length gives an empty range, so the result is null.
                    // Example: a start of 10 on a 4-character text finds nothing.
                    int startIndex = Math.max(intValue7, 0);
                    int length5 = charSequence2.length();
                    IntProgression progression = new IntRange(startIndex, length5);
                    int step = progression.getStep();
                    int last = progression.getLast();
                    // For String input, regionMatches compares with case taken into account; other
                    // CharSequences go through xmd.v0 with false.
                    if (charSequence2 instanceof String) {
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                Iterator it2 = ((Iterable) collection).iterator();
                                Object candidate;
                                while (true) {
                                    if (!it2.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it2.next();
                                    String str4 = (String) candidate;
                                    // The first string in list order that matches wins, not the
                                    // longest one. Example: with ["ab","abc"] and the text "xabc"
                                    // starting at 0, position 1 matches "ab" first, giving (1, 2).
                                    if (str4.regionMatches(0, (String) charSequence2, startIndex, str4.length())) {
                                        break;
                                    }
                                }
                                String str5 = (String) candidate;
                                if (str5 != null) {
                                    match = new Pair(Integer.valueOf(startIndex), str5);
                                    break;
                                } else if (startIndex == last) {
                                    break;
                                } else {
                                    startIndex += step;
                                }
                            }
                        }
                    } else {
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                Iterator it3 = ((Iterable) collection).iterator();
                                Object candidate2;
                                while (true) {
                                    if (!it3.hasNext()) {
                                        candidate2 = null;
                                        break;
                                    }
                                    candidate2 = it3.next();
                                    String str6 = (String) candidate2;
                                    if (xmd.v0(str6, 0, charSequence2, startIndex, str6.length(), false)) {
                                        break;
                                    }
                                }
                                String str7 = (String) candidate2;
                                if (str7 != null) {
                                    match = new Pair(Integer.valueOf(startIndex), str7);
                                    break;
                                } else if (startIndex == last) {
                                    break;
                                } else {
                                    startIndex += step;
                                }
                            }
                        }
                    }
                }
                if (match != null) {
                    // The matched string is replaced by its length, so the result has the same
                    // (start index, match length) form as kind 14.
                    return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return null;
            case 16:
                BadgeSpec badgeSpec = (BadgeSpec) this.target;
                Composer composer7 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (((intValue8 & 3) != 2 || !composer7.getSkipping())) {
                    // Draws an icon from the painter resource b, tinted with the theme's primary
                    // color. When c is null the icon has no description, and the two branches use
                    // distinct replace-group keys.
                    Painter painter = PainterResources_androidKt.painterResource(badgeSpec.b, composer7, 0);
                    long iconTint = composer7.consume(ScaffoldHelper.colors).primary;
                    Integer num = badgeSpec.c;
                    String description = null;
                    if (num != null) {
                        composer7.startReplaceGroup(-467653909);
                        description = StringResources_androidKt.stringResource(num, composer7, 0);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(-467552695);
                        composer7.endReplaceGroup();
                    }
                    ComposeValueCalls.icon(painter, description, null, iconTint, composer7, 8, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                CollectionFragment collectionFragment = (CollectionFragment) this.target;
                MutableState booleanState = collectionFragment.hasItemsState;
                Composer composer8 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                // screenMode stays 3 while hasItemsState is false. Otherwise it is 2 when the
                // "collections_screen_redesign" preference is on or FeatureFlags2.f reports true,
                // and 1 when neither does.
                int screenMode = 3;
                if (((intValue9 & 3) != 2 || !composer8.getSkipping())) {
                    if (((Boolean) booleanState.getValue()).booleanValue()) {
                        PrefsStore prefsStore = collectionFragment.featureFlags;
                        if (prefsStore == null) {
                            prefsStore = null;
                        }
                        if (prefsStore.getBoolean("collections_screen_redesign", false)) {
                            screenMode = 2;
                        } else {
                            PrefsStore prefsStore2 = collectionFragment.featureFlags;
                            screenMode = FeatureFlags2.f(prefsStore2 == null ? null : prefsStore2) ? 2 : 1;
                        }
                    }
                    Context context2 = composer8.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ThemeColors themeColors2 = composer8.consume(ScaffoldHelper.colors);
                    // The elevated color comes from a context attribute resolved through
                    // ColorUtils.c and converted by ColorUtils2.g.
                    long elevatedColor = ColorUtils2.g(ColorUtils.c(context2, 2130969648));
                    // JsonHelper.D turns the mode into an index that picks the system-bar color
                    // pair. Indexes 0 to 2 each pick a pair, and any other index is reported as
                    // unreachable, returning null.
                    int modeIndex = JsonHelper.D(screenMode);
                    ColorPair colorPair;
                    if (modeIndex == 0) {
                        colorPair = new ColorPair(themeColors2.primary, themeColors2.primary);
                    } else if (modeIndex == 1) {
                        colorPair = new ColorPair(themeColors2.background, themeColors2.surface);
                    } else if (modeIndex == 2) {
                        colorPair = new ColorPair(elevatedColor, themeColors2.surface);
                    } else {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    ViewUtils2.SystemBarBackground(colorPair.a, colorPair.b, composer8, 0);
                    if (((Boolean) booleanState.getValue()).booleanValue()) {
                        composer8.startReplaceGroup(-300565103);
                        long indicatorColor;
                        // This branch only runs with items present, so screenMode is 1 or 2 here:
                        // mode 1 tints the progress indicator with primary, and mode 2 with
                        // background.
                        if (screenMode == 1) {
                            composer8.startReplaceGroup(-300402353);
                            indicatorColor = composer8.consume(ScaffoldHelper.colors).primary;
                            composer8.endReplaceGroup();
                        } else {
                            composer8.startReplaceGroup(-300298255);
                            indicatorColor = composer8.consume(ScaffoldHelper.colors).background;
                            composer8.endReplaceGroup();
                        }
                        ProgressRenderer.c(null, null, null, indicatorColor, null, composer8, 0, 23);
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceGroup(-300164366);
                        composer8.endReplaceGroup();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                DrawerContentFragment drawerContentFragment = (DrawerContentFragment) this.target;
                Composer composer9 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (((intValue10 & 3) != 2 || !composer9.getSkipping())) {
                    // The DispatchThunk of kind 5 is rebuilt only when the fragment instance
                    // changes or the slot is still empty. Otherwise the remembered one is reused,
                    // so ProgressRenderer.c keeps receiving the same lambda.
                    boolean changed2 = composer9.changedInstance(drawerContentFragment);
                    Object remembered2 = composer9.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new DispatchThunk(drawerContentFragment, (byte) 5);
                        composer9.updateRememberedValue(remembered2);
                    }
                    ProgressRenderer.c(null, (Function0) remembered2, null, composer9.consume(ScaffoldHelper.colors).primary, null, composer9, 0, 21);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                AlertSpec alertSpec = (AlertSpec) this.target;
                Composer composer10 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (((intValue11 & 3) != 2 || !composer10.getSkipping())) {
                    // Reads the int value of alertSpec.c through ColorUtils2.r during composition,
                    // then passes it with 0, a remembered CompletionHandler of kind 23 and
                    // alertSpec.d to ShowItemList.
                    int intValue12 = ((Number) ColorUtils2.r(alertSpec.c, composer10).getValue()).intValue();
                    boolean changed3 = composer10.changedInstance(alertSpec);
                    Object remembered3 = composer10.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new CompletionHandler(alertSpec, (byte) 23);
                        composer10.updateRememberedValue(remembered3);
                    }
                    UiHelpers.ShowItemList(intValue12, 0, (Function1) remembered3, composer10, alertSpec.d);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                TextClassification textClassification = (TextClassification) this.target;
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                composer11.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String label = String.valueOf(textClassification.getLabel());
                composer11.endReplaceGroup();
                return label;
            case 21:
                ((Number) obj2).intValue();
                ((Composer) obj).startReplaceGroup(-1376593684);
                // Returns the action's title as a String inside its own replace group; this case
                // has no skip test.
                String title = ((RemoteAction) this.target).getTitle().toString();
                ((Composer) obj).endReplaceGroup();
                return title;
            case 22:
                DataProcessor dataProcessor = (DataProcessor) this.target;
                androidx.compose.ui.platform.ClipEntry clipHolder = (androidx.compose.ui.platform.ClipEntry) obj;
                Event2 event2 = (Event2) obj2;
                // Calls k1() and s.b() before reading the clipboard entry's text.
                dataProcessor.k1();
                dataProcessor.s.b();
                String clipboardText = SharedHelpers.getClipboardText(clipHolder);
                LookupTable lookupTable = MediaMetadataUtils.w(dataProcessor);
                // When a lookup table exists, the clip's own text is discarded. It is replaced by
                // the text of the entry mapped from a LookupKey on the clip, so a missing mapping
                // leaves null and nothing is sent.
                if (lookupTable != null) {
                    String mappedText = null;
                    LookupKey key2 = new LookupKey(clipHolder, 1);
                    LookupKey found = lookupTable.b.c(key2);
                    androidx.compose.ui.platform.ClipEntry mapped = found == null ? null : (androidx.compose.ui.platform.ClipEntry) found.c;
                    if (mapped != null) {
                        mappedText = SharedHelpers.getClipboardText(mapped);
                    }
                    clipboardText = mappedText;
                }
                if (clipboardText != null) {
                    Messenger.h(dataProcessor.q, clipboardText, false, 14);
                }
                // Returns true whether or not any text was sent.
                return Boolean.TRUE;
            case 23:
                RowRenderer rowRenderer = (RowRenderer) this.target;
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same shape as kind 1, applied to a RowRenderer.
                rowRenderer.a(tp8.u(1), composer12);
                return Unit.INSTANCE;
            case 24:
                ScanCounter scanCounter = (ScanCounter) this.target;
                Composer composer13 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if (((intValue15 & 3) != 2 || !composer13.getSkipping())) {
                    // Same skip test as kind 3; scanCounter.b is passed to DisplayUtils.i.
                    DisplayUtils.i(scanCounter.b, 0, composer13);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                TitleSpec titleSpec = (TitleSpec) this.target;
                Composer composer14 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if (((intValue16 & 3) != 2 || !composer14.getSkipping())) {
                    // Draws an icon from painter resource a, tinted with the theme's secondary
                    // color, using string resource b as its description.
                    Painter painter2 = PainterResources_androidKt.painterResource(titleSpec.a, composer14, 0);
                    long tint = composer14.consume(ScaffoldHelper.colors).secondary;
                    String titleText = StringResources_androidKt.stringResource(titleSpec.b, composer14, 0);
                    ComposeValueCalls.icon(painter2, titleText, null, tint, composer14, 8, 4);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                StateMachineModel stateMachineModel = (StateMachineModel) this.target;
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                // Runs DelayFunction.b with the model and tp8.u(9) on every call, with no skip
                // test.
                DelayFunction.b(stateMachineModel, composer15, tp8.u(9));
                return Unit.INSTANCE;
            default:
                // Kind 6, any kind above 26 and any negative kind land here and throw
                // IllegalStateException.
                throw new IllegalStateException("SwitchLambda kind " + this.kind + " is built as WordInflationContent");
        }
    }
}
