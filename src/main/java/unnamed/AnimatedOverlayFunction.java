/*
 * Implements a one-argument function whose behaviour is picked by the variant byte set in the
 * constructor. Variant 0 draws a box with an animated check mark into a DrawScope. Variant 1
 * handles a tab being chosen: it locates the tab's entry, may report analytics, updates shared
 * Compose state and launches a scroll coroutine. Both variants reuse the eight generic fields, so
 * each constructor stores different types in them and invoke casts them back according to the
 * variant. Every call reads its State values fresh, so redraws and repeated taps see current
 * values.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.State;
import unnamed.aof.ScrollToPositionTask;
import unnamed.aof.StateOwner;
import unnamed.aof.id2;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class AnimatedOverlayFunction implements Function1 {
    /**
     * 0 selects the drawing branch; invoke treats every other value as the tab branch.
     */
    public final byte variant;
    /**
     * The meaning of these slots depends on variant, and invoke must cast them back from the same
     * slots each constructor assigned them to.
     */
    public final Object first;
    public final Object second;
    public final State third;
    public final State fourth;
    public final State fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * borderStroke goes into sixth and checkStroke into seventh, out of parameter order; invoke
     * reads them back from those slots.
     */
    public AnimatedOverlayFunction(State fillColorState, State borderColorState, ThumbSize borderStroke, State checkColorState, State checkProgressState, State checkShapeState, ThumbSize checkStroke, AnimationHolder pathHolder) {
        this.variant = 0;
        this.first = fillColorState;
        this.second = borderColorState;
        this.sixth = borderStroke;
        this.third = checkColorState;
        this.fourth = checkProgressState;
        this.fifth = checkShapeState;
        this.seventh = checkStroke;
        this.eighth = pathHolder;
    }

    /**
     * Slots follow parameter order here, with the tabs state in third and the MutableIntState
     * offset in eighth.
     */
    public AnimatedOverlayFunction(StateOwner stateOwner, CoroutineScope scope, MutableState tabsState, MutableState selectedTabState, MutableState jobState, MutableState recyclerState, MutableState lastTabState, MutableIntState offsetState) {
        this.variant = 1;
        this.first = stateOwner;
        this.second = scope;
        this.third = tabsState;
        this.fourth = selectedTabState;
        this.fifth = jobState;
        this.sixth = recyclerState;
        this.seventh = lastTabState;
        this.eighth = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                State fillColorState = (State) this.first;
                State borderColorState = (State) this.second;
                ThumbSize borderStroke = (ThumbSize) this.sixth;
                ThumbSize checkStroke = (ThumbSize) this.seventh;
                AnimationHolder pathHolder = (AnimationHolder) this.eighth;
                DrawScope drawScope = (DrawScope) obj;
                // Both colours are unwrapped on every call, so the equality test below compares
                // the current frame's values.
                long fillColor = ComposeValueCalls.colorValue(fillColorState.getValue());
                long borderColor = ComposeValueCalls.colorValue(borderColorState.getValue());
                // cornerRadius is the result of cv5.m0 on 2.0 in this DrawScope;
                // borderStroke.width enters the arithmetic below unconverted, in the same units as
                // width.
                float cornerRadius = cv5.m0(drawScope, 2.0F);
                PathEnds fillStyle = PathEnds.DEFAULT;
                float strokeWidth = borderStroke.width;
                float halfStroke = strokeWidth / 2.0F;
                // The high 32 bits of the packed size from cv5.h hold its first float, used as the
                // width; the same value fills both packed dimensions, so the box is square.
                float width = Float.intBitsToFloat((int) (cv5.h(drawScope) >> 32));
                int colorDefault = id2.h;
                // Each geometry argument packs two floats into one long, the first in the high 32
                // bits and the second in the low 32. The mask on the low half stops sign extension
                // of a negative int from overwriting the high half.
                if (ColorComparator.areEqual(fillColor, borderColor)) {
                    // Same colours: a single filled rounded rectangle is enough
                    cv5.O(drawScope, fillColor, 0L,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(width) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL, fillStyle,
                            226);
                } else {
                    // strokeBits and strokeRawBits hold the same bits; combined they give an
                    // inner-fill offset of (strokeWidth, strokeWidth).
                    long strokeBits = Float.floatToRawIntBits(strokeWidth);
                    int strokeRawBits = Float.floatToRawIntBits(strokeWidth);
                    // The inner fill sits inside the stroke on every side: width 20 and stroke 2
                    // start it at (2,2) with size 16 by 16.
                    float innerSize = width - strokeWidth * 2.0F;
                    long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xFFFFFFFFL;
                    // Clamping at 0 keeps a stroke wider than the corner radius from producing a
                    // negative radius: radius 3 with stroke 5 gives 0.
                    float innerRadius = Math.max(0.0F, cornerRadius - strokeWidth);
                    cv5.O(drawScope, fillColor, strokeBits << 32 | strokeRawBits & 0xFFFFFFFFL, innerSizePacked,
                            (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xFFFFFFFFL,
                            fillStyle, 224);
                    // The border is shifted in by half a stroke because a stroke is centred on its
                    // outline. With width 20 and stroke 2, the outline runs from 1 to 19 and the
                    // painted band covers 0 to 20.
                    long borderOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL;
                    float borderSize = width - strokeWidth;
                    long borderSizePacked = (long) Float.floatToRawIntBits(borderSize) << 32 | Float.floatToRawIntBits(borderSize) & 0xFFFFFFFFL;
                    // Reducing the radius by half a stroke keeps the outer edge of the border on
                    // the original corner curve.
                    float borderRadius = cornerRadius - halfStroke;
                    cv5.O(drawScope, borderColor, borderOffset, borderSizePacked,
                            (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xFFFFFFFFL,
                            borderStroke, 224);
                }
                // The check mark is drawn after the box, so it paints over both the fill and the
                // border.
                long checkColor = ComposeValueCalls.colorValue(this.third.getValue());
                float checkProgress = ((Number) this.fourth.getValue()).floatValue();
                float checkShape = ((Number) this.fifth.getValue()).floatValue();
                // size comes from the same high half of the packed size as width.
                float size = Float.intBitsToFloat((int) (cv5.h(drawScope) >> 32));
                // With checkShape 0 the mark bends through (0.2,0.5), (0.4,0.7) and (0.8,0.3) of
                // the box size; with checkShape 1 all three points lie on the line y = 0.5. startY
                // is 0.5 for every checkShape.
                float middleX = AppCompatDelegateImplNightMode2.lerp(0.4F, 0.5F, checkShape);
                float middleY = AppCompatDelegateImplNightMode2.lerp(0.7F, 0.5F, checkShape);
                float startY = AppCompatDelegateImplNightMode2.lerp(0.5F, 0.5F, checkShape);
                float endY = AppCompatDelegateImplNightMode2.lerp(0.3F, 0.5F, checkShape);
                PathWrapper path = pathHolder.path;
                PathWrapper targetPath = pathHolder.segment;
                // The reused path is rewound before new points are added; otherwise each frame
                // would append another mark to the previous one.
                path.androidPath.rewind();
                PathWrapper path2 = pathHolder.path;
                path2.androidPath.moveTo(0.2F * size, startY * size);
                path2.lineTo(middleX * size, middleY * size);
                path2.lineTo(0.8F * size, size * endY);
                PathMeasureWrapper pathMeasure = pathHolder.measure;
                // The measure is pointed at the freshly built path, so its length matches this
                // frame's shape.
                pathMeasure.setPath(path2);
                // targetPath is also cleared, because getSegment adds the cut segment to whatever
                // the destination already holds.
                targetPath.androidPath.rewind();
                // Only the measured part of the check mark is drawn
                pathMeasure.getSegment(0.0F, pathMeasure.androidMeasure.getLength() * checkProgress, targetPath);
                // Only the segment cut above is stroked: checkProgress 0.5 on a path of length 40
                // keeps the first 20 units, and 0 keeps nothing.
                cv5.L0(drawScope, targetPath, checkColor, 0.0F, checkStroke, null, 52);
                return Res.InAppNotificationsDial2;
            }
            default: {
                StateOwner stateOwner = (StateOwner) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                State tabsState = this.third;
                MutableState selectedTabState = (MutableState) this.fourth;
                MutableState jobState = (MutableState) this.fifth;
                MutableState recyclerState = (MutableState) this.sixth;
                MutableState lastTabState = (MutableState) this.seventh;
                MutableIntState offsetState = (MutableIntState) this.eighth;
                WordKind tab = (WordKind) obj;
                // This is a linear search for the first TypeIndexKey whose type is the chosen tab;
                // candidate ends as null when no entry matches.
                Iterator iterator = ((Iterable) (List) tabsState.getValue()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((TypeIndexKey) candidate).type != tab);
                TypeIndexKey next = (TypeIndexKey) candidate;
                // A tab with no entry in the list is ignored: no state changes and no scroll is
                // started.
                if (next != null) {
                    // Leaving this labelled block early skips only the analytics report; the state
                    // updates and the scroll after it still run.
                    alreadyVisible: {
                        Job coroutineJob;
                        // The visibility check and analytics run when a different tab is chosen or
                        // when no scroll job is active. Choosing the selected tab while its job is
                        // still active goes straight to the state updates and a new scroll.
                        if ((WordKind) selectedTabState.getValue() != tab || (coroutineJob = (Job) jobState.getValue()) == null || !coroutineJob.isActive()) {
                            DictionaryRecyclerView recyclerView = (DictionaryRecyclerView) recyclerState.getValue();
                            // With no recycler view stored, nothing is reported, but the scroll
                            // below is still launched.
                            if (recyclerView != null) {
                                int[] locationBuffer = recyclerView.locationBuffer;
                                RectF sectionBounds = recyclerView.sectionBounds;
                                Rect visibleBounds = recyclerView.visibleBounds;
                                Adapter adapter = recyclerView.getAdapter();
                                DictionaryResultAdapter cast;
                                // Section positions come from DictionaryResultAdapter; with any
                                // other adapter, the visibility check is skipped and analytics are
                                // still reported.
                                if (adapter instanceof DictionaryResultAdapter) {
                                    cast = (DictionaryResultAdapter) adapter;
                                } else {
                                    cast = null;
                                }
                                if (cast != null) {
                                    int position;
                                    // Each ordinal maps to the adapter position where its section
                                    // begins; ordinal 1, for example, starts right after
                                    // entryItems. Any ordinal above 4 reports unreachable and
                                    // returns null instead of the usual result.
                                    switch (tab.ordinal()) {
                                        case 0:
                                            position = 0;
                                            break;
                                        case 1:
                                            position = cast.entryItems.size();
                                            break;
                                        case 2:
                                            position = cast.topItemCount();
                                            break;
                                        case 3:
                                            position = cast.sectionEndIndex();
                                            break;
                                        case 4:
                                            position = cast.tailStartIndex();
                                            break;
                                        default:
                                            ErrorReporter.unreachable();
                                            return null;
                                    }
                                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                    // A missing layout manager or an empty sectionBounds leaves
                                    // visibility unjudged, so the tab is treated as not visible
                                    // and gets reported.
                                    if (layoutManager != null && !sectionBounds.isEmpty()) {
                                        // Child bounds are shifted by the recycler's window
                                        // location, which puts them in window coordinates before
                                        // they are compared with sectionBounds.
                                        recyclerView.getLocationInWindow(locationBuffer);
                                        int count = layoutManager.getChildCount();
                                        for (int i = 0; i < count; i++) {
                                            View child = layoutManager.getChildAt(i);
                                            if (child != null) {
                                                int pos = recyclerView.getChildAdapterPosition(child);
                                                // Children with position -1
                                                // (RecyclerView.NO_POSITION) are skipped.
                                                if (pos != -1) {
                                                    recyclerView.getDecoratedBoundsWithMargins(child, visibleBounds);
                                                    visibleBounds.offset(locationBuffer[0], locationBuffer[1]);
                                                    // The first fully visible item decides whether the tab's section is already shown
                                                    if (visibleBounds.top >= sectionBounds.top && visibleBounds.bottom <= sectionBounds.bottom) {
                                                        // When the first fully contained item is exactly
                                                        // where the tab's section starts, analytics are
                                                        // skipped; any other such item ends the search and
                                                        // the tab is reported.
                                                        if (pos == position) {
                                                            break alreadyVisible;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The recycler is read from state again. Its sectionsProvider is
                                // cast to ItemMover, whose analytics may be null, in which case
                                // nothing is reported.
                                DictionaryRecyclerView currentView = (DictionaryRecyclerView) recyclerState.getValue();
                                if (currentView != null) {
                                    TranslateAnalytics translateAnalytics = ((ItemMover) currentView.sectionsProvider).analytics;
                                    // Ordinal 0 reports the definition tab with no argument;
                                    // ordinals 1 to 4 each report their own tab with the
                                    // "translation" argument.
                                    switch (tab.ordinal()) {
                                        case 0:
                                            if (translateAnalytics != null) {
                                                translateAnalytics.reportDefinitionTabChecked();
                                            }
                                            break;
                                        case 1:
                                            if (translateAnalytics != null) {
                                                translateAnalytics.reportDictTabChecked("translation");
                                            }
                                            break;
                                        case 2:
                                            if (translateAnalytics != null) {
                                                translateAnalytics.reportExamplesTabChecked("translation");
                                            }
                                            break;
                                        case 3:
                                            if (translateAnalytics != null) {
                                                translateAnalytics.reportParadigmTabChecked("translation");
                                            }
                                            break;
                                        case 4:
                                            if (translateAnalytics != null) {
                                                translateAnalytics.reportRelatedWordsTabChecked("translation");
                                            }
                                            break;
                                        default:
                                            ErrorReporter.unreachable();
                                            return null;
                                    }
                                }
                            }
                        }
                    }
                    // State is written in this order: the last tab, then the selected tab, then
                    // the new job, which overwrites the previous job value.
                    lastTabState.setValue(tab);
                    int index = next.index;
                    // The target is the stored offset plus the entry's index, clamped to the item
                    // count: offset 3 and index 5 with 6 items give 6.
                    int target = MathUtils.clamp(offsetState.getIntValue() + index, 0, stateOwner.listState.getItemCount());
                    selectedTabState.setValue(tab);
                    // The launched job is kept in jobState, so the next call can tell whether a
                    // scroll is still running.
                    jobState.setValue(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToPositionTask(stateOwner, target, recyclerState, null)));
                }
                return Res.InAppNotificationsDial2;
            }
        }
    }
}
