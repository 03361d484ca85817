/*
 * Keeps one ordered list and interprets it by kind. Kinds 2 and 3 hold the child views of one span
 * of a staggered grid, tied to MtUiSelectableSpanIndexStaggeredLayoutManager or
 * StaggeredGridLayoutManager; they cache a start and end line with Integer.MIN_VALUE as the unset
 * marker and search the views for span indexes or focusable edge views. Other kinds hold
 * WeightedSpan entries in a window capped at a total weight of 2000, recycle dropped entries
 * through a five-slot pool and answer a weighted median. The int fields change meaning with the
 * kind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import android.view.View;

import androidx.recyclerview.widget.MtUiSelectableSpanIndexStaggeredLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

public final class StaggeredSpanHelper {
    /**
     * VALUE_COMPARATOR and POSITION_COMPARATOR reorder the weighted list in addWeighted and
     * getMedianValue.
     */
    public static final ComparatorLambda END_COMPARATOR;
    public static final ComparatorLambda POSITION_COMPARATOR;
    public static final ComparatorLambda START_COMPARATOR;
    public static final ComparatorLambda VALUE_COMPARATOR;
    /**
     * In the span methods, 2 selects the selectable layout manager branch and any other value the
     * StaggeredGridLayoutManager branch; the byte constructor only checks for 1.
     */
    public final byte kind;
    /**
     * Either the owning layout manager for kinds 2 and 3, or the five-slot recycling pool array
     * built by the byte constructor.
     */
    public final Object layoutManager;
    /**
     * For the weighted list, the number of entries currently pooled in the layoutManager array;
     * for kinds 2 and 3, the int passed to the constructor.
     */
    public int poolSize;
    /**
     * For kinds 2 and 3, the cached start line or Integer.MIN_VALUE when unknown; for the weighted
     * list, a flag for which comparator last sorted views, where 0 means POSITION_COMPARATOR, 1
     * means VALUE_COMPARATOR and the initial -1 matches neither, so the first sort always runs.
     */
    public int startLine;
    /**
     * Sum of weights in the weighted list, at most 2000 after each addWeighted; reset to 0 for the
     * span kinds.
     */
    public int totalWeight;
    public final ArrayList views;
    /**
     * For kinds 2 and 3, the cached end line; for the weighted list, the counter that stamps each
     * new entry's position, starting at 0.
     */
    public int endLine;

    /**
     * Despite the name, returns the span index of the first view that crosses a bound, or -1 if
     * none does. With the layout manager's w flag set the scan runs from index 0 upward, otherwise
     * from the last view downward; findLastVisiblePosition uses the opposite directions.
     */
    public int findFirstVisiblePosition() {
        byte b = this.kind;
        ArrayList arrayList = this.views;
        Object obj = this.layoutManager;
        switch (b) {
            case 2:
                if (((MtUiSelectableSpanIndexStaggeredLayoutManager) obj).w) {
                    return findVisibleChildIndex(0, arrayList.size());
                }
                return findVisibleChildIndex(arrayList.size() - 1, -1);
            default:
                if (((StaggeredGridLayoutManager) obj).w) {
                    return findVisibleChild(0, arrayList.size(), false, false, true);
                }
                return findVisibleChild(arrayList.size() - 1, -1, false, false, true);
        }
    }

    /**
     * Returns the cached end line, computing and caching it through captureEndLine when unset;
     * with no views the caller's fallback i is returned without caching, so a call after views are
     * added still computes a real value.
     */
    public int getEndLine(int i) {
        byte b = this.kind;
        ArrayList arrayList = this.views;
        switch (b) {
            case 2:
                if (this.endLine != Integer.MIN_VALUE) {
                    return this.endLine;
                }
                if (arrayList.size() == 0) {
                    return i;
                }
                captureEndLine();
                return this.endLine;
            default:
                if (this.endLine != Integer.MIN_VALUE) {
                    return this.endLine;
                }
                if (arrayList.size() == 0) {
                    return i;
                }
                captureEndLine();
                return this.endLine;
        }
    }

    /**
     * Same caching rule as getEndLine, but the value is computed from r.g of the first view in the
     * list.
     */
    public int getStartLine(int i) {
        byte b = this.kind;
        Object obj = this.layoutManager;
        ArrayList arrayList = this.views;
        switch (b) {
            case 2:
                if (this.startLine != Integer.MIN_VALUE) {
                    return this.startLine;
                }
                if (arrayList.size() == 0) {
                    return i;
                }
                View view = (View) arrayList.get(0);
                SelectableLayoutParams selectableLayoutParams = (SelectableLayoutParams) view.getLayoutParams();
                this.startLine = ((MtUiSelectableSpanIndexStaggeredLayoutManager) obj).r.g(view);
                selectableLayoutParams.getClass();
                return this.startLine;
            default:
                if (this.startLine != Integer.MIN_VALUE) {
                    return this.startLine;
                }
                if (arrayList.size() == 0) {
                    return i;
                }
                View view2 = (View) arrayList.get(0);
                ExtraLayoutParams extraLayoutParams = (ExtraLayoutParams) view2.getLayoutParams();
                this.startLine = ((StaggeredGridLayoutManager) obj).r.g(view2);
                extraLayoutParams.getClass();
                return this.startLine;
        }
    }

    /**
     * Recomputes endLine with r.d from the view that Analytics.elementAt picks from views;
     * getEndLine only calls it when views is non-empty.
     */
    public void captureEndLine() {
        byte b = this.kind;
        Object obj = this.layoutManager;
        ArrayList arrayList = this.views;
        switch (b) {
            case 2:
                View view = (View) Analytics.elementAt(arrayList, 1);
                SelectableLayoutParams selectableLayoutParams = (SelectableLayoutParams) view.getLayoutParams();
                this.endLine = ((MtUiSelectableSpanIndexStaggeredLayoutManager) obj).r.d(view);
                selectableLayoutParams.getClass();
                return;
            default:
                View view2 = (View) Analytics.elementAt(arrayList, 1);
                ExtraLayoutParams extraLayoutParams = (ExtraLayoutParams) view2.getLayoutParams();
                this.endLine = ((StaggeredGridLayoutManager) obj).r.d(view2);
                extraLayoutParams.getClass();
                return;
        }
    }

    /**
     * Empties the span and restores both line caches to the unset marker, so the next getStartLine
     * or getEndLine recomputes them.
     */
    public void reset() {
        byte b = this.kind;
        ArrayList arrayList = this.views;
        switch (b) {
            case 2:
                arrayList.clear();
                this.startLine = Integer.MIN_VALUE;
                this.endLine = Integer.MIN_VALUE;
                this.totalWeight = 0;
                return;
            default:
                arrayList.clear();
                this.startLine = Integer.MIN_VALUE;
                this.endLine = Integer.MIN_VALUE;
                this.totalWeight = 0;
                return;
        }
    }

    public int findLastVisiblePosition() {
        byte b = this.kind;
        ArrayList arrayList = this.views;
        Object obj = this.layoutManager;
        switch (b) {
            case 2:
                if (((MtUiSelectableSpanIndexStaggeredLayoutManager) obj).w) {
                    return findVisibleChildIndex(arrayList.size() - 1, -1);
                }
                return findVisibleChildIndex(0, arrayList.size());
            default:
                if (((StaggeredGridLayoutManager) obj).w) {
                    return findVisibleChild(arrayList.size() - 1, -1, false, false, true);
                }
                return findVisibleChild(0, arrayList.size(), false, false, true);
        }
    }

    /**
     * Walks views from position toward the exclusive end i, stepping +1 or -1 by direction, and
     * returns the span index of the first match or -1. A view overlaps when its r.g value is at
     * most r.i() and its r.d value at least r.m(), inclusive when z is true and strict otherwise.
     */
    public int findVisibleChild(int position, int i, boolean x, boolean y, boolean z) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.layoutManager;
        int m = staggeredGridLayoutManager.r.m();
        int i2 = staggeredGridLayoutManager.r.i();
        int i3 = i > position ? 1 : -1;
        while (position != i) {
            View view = (View) this.views.get(position);
            int g = staggeredGridLayoutManager.r.g(view);
            int d = staggeredGridLayoutManager.r.d(view);
            boolean z3 = z ? g <= i2 : g < i2;
            boolean z4 = z ? d >= m : d > m;
            // With x and y both true only a view fully inside the bounds matches; with y alone any
            // overlapping view matches; otherwise, as in every call here, only a view crossing
            // r.m() or r.i() matches. Example with m 0 and i2 100: a view from 90 to 120 matches,
            // one from 10 to 50 does not.
            if (z3 && z4) {
                if (x && y) {
                    if (g >= m && d <= i2) {
                        return ((SpanLayoutParams) view.getLayoutParams()).getSpanIndex();
                    }
                } else {
                    if (y) {
                        return ((SpanLayoutParams) view.getLayoutParams()).getSpanIndex();
                    }
                    if (g < m || d > i2) {
                        return ((SpanLayoutParams) view.getLayoutParams()).getSpanIndex();
                    }
                }
            }
            position += i3;
        }
        return -1;
    }

    /**
     * Same scan as findVisibleChild fixed to inclusive overlap and the crossing-a-bound rule, for
     * the selectable layout manager.
     */
    public int findVisibleChildIndex(int position, int i) {
        MtUiSelectableSpanIndexStaggeredLayoutManager mtUiSelectableSpanIndexStaggeredLayoutManager = (MtUiSelectableSpanIndexStaggeredLayoutManager) this.layoutManager;
        int m = mtUiSelectableSpanIndexStaggeredLayoutManager.r.m();
        int i2 = mtUiSelectableSpanIndexStaggeredLayoutManager.r.i();
        int i3 = i > position ? 1 : -1;
        while (position != i) {
            View view = (View) this.views.get(position);
            int g = mtUiSelectableSpanIndexStaggeredLayoutManager.r.g(view);
            boolean z = false;
            boolean z2 = g <= i2;
            int d = mtUiSelectableSpanIndexStaggeredLayoutManager.r.d(view);
            if (d >= m) {
                z = true;
            }
            if (z2 && z && (g < m || d > i2)) {
                return ((SpanLayoutParams) view.getLayoutParams()).getSpanIndex();
            }
            position += i3;
        }
        return -1;
    }

    /**
     * Returns the value at which the running weight first reaches half of totalWeight, walking
     * views in POSITION_COMPARATOR order. Example: weights 3, 5 and 2 give a total of 10 and a
     * threshold of 5; the running sum is 3 then 8, so the second entry's value is returned. An
     * empty list gives NaN.
     */
    public float getMedianValue() {
        // Sorts only when the list was last ordered by the other comparator, then records the new
        // order in startLine.
        if (this.startLine != 0) {
            Collections.sort(this.views, POSITION_COMPARATOR);
            this.startLine = 0;
        }
        float f = 0.5f * this.totalWeight;
        int i = 0;
        for (int i2 = 0; i2 < this.views.size(); i2++) {
            WeightedSpan weightedSpan = (WeightedSpan) this.views.get(i2);
            i += weightedSpan.weight;
            if (i >= f) {
                return weightedSpan.value;
            }
        }
        // Reached only when the running sum never reaches the threshold; falls back to the entry
        // picked by Analytics.elementAt.
        return this.views.isEmpty() ? Float.NaN : ((WeightedSpan) Analytics.elementAt(this.views, 1)).value;
    }

    /**
     * Collects the outermost run of focusable views on one side of position. When i is -1 the scan
     * starts at index 0, otherwise at the last index; each view extends the result while it is
     * focusable and lies strictly on the required side of position, which flips with the w flag.
     * The scan stops at the first view that fails, and null is returned when views is empty or the
     * first view checked fails.
     */
    public View findViewAtEdge(int position, int i) {
        byte b = this.kind;
        ArrayList arrayList = this.views;
        View view = null;
        Object obj = this.layoutManager;
        switch (b) {
            case 2:
                MtUiSelectableSpanIndexStaggeredLayoutManager mtUiSelectableSpanIndexStaggeredLayoutManager = (MtUiSelectableSpanIndexStaggeredLayoutManager) obj;
                if (i == -1) {
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        View view2 = (View) arrayList.get(i2);
                        if ((mtUiSelectableSpanIndexStaggeredLayoutManager.w && LayoutManager.getPosition(view2) <= position)
                                || (!mtUiSelectableSpanIndexStaggeredLayoutManager.w && LayoutManager.getPosition(view2) >= position)
                                || !view2.hasFocusable()) {
                            break;
                        }
                        view = view2;
                    }
                } else {
                    for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                        View view3 = (View) arrayList.get(size2);
                        if ((mtUiSelectableSpanIndexStaggeredLayoutManager.w && LayoutManager.getPosition(view3) >= position)
                                || (!mtUiSelectableSpanIndexStaggeredLayoutManager.w && LayoutManager.getPosition(view3) <= position)
                                || !view3.hasFocusable()) {
                            break;
                        }
                        view = view3;
                    }
                }
                return view;
            default:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) obj;
                if (i == -1) {
                    int size3 = arrayList.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        View view4 = (View) arrayList.get(i3);
                        if ((staggeredGridLayoutManager.w && LayoutManager.getPosition(view4) <= position)
                                || (!staggeredGridLayoutManager.w && LayoutManager.getPosition(view4) >= position)
                                || !view4.hasFocusable()) {
                            break;
                        }
                        view = view4;
                    }
                } else {
                    for (int size4 = arrayList.size() - 1; size4 >= 0; size4--) {
                        View view5 = (View) arrayList.get(size4);
                        if ((staggeredGridLayoutManager.w && LayoutManager.getPosition(view5) >= position)
                                || (!staggeredGridLayoutManager.w && LayoutManager.getPosition(view5) <= position)
                                || !view5.hasFocusable()) {
                            break;
                        }
                        view = view5;
                    }
                }
                return view;
        }
    }

    /**
     * Appends a weighted value to the window, reusing a pooled WeightedSpan when one is free, then
     * trims weight from the front of the list until totalWeight is at most 2000.
     */
    public void addWeighted(int i, float f) {
        WeightedSpan weightedSpan;
        WeightedSpan[] weightedSpanArr = (WeightedSpan[]) this.layoutManager;
        // Puts the list into VALUE_COMPARATOR order first, so trimming works on that order;
        // startLine 1 records it.
        if (this.startLine != 1) {
            Collections.sort(this.views, VALUE_COMPARATOR);
            this.startLine = 1;
        }
        // Takes the most recently pooled entry if there is one, otherwise allocates a new one.
        int i2 = this.poolSize;
        if (i2 > 0) {
            int i3 = i2 - 1;
            this.poolSize = i3;
            weightedSpan = weightedSpanArr[i3];
        } else {
            weightedSpan = new WeightedSpan();
        }
        // Stamps the entry with the next sequence number from endLine.
        int i4 = this.endLine;
        this.endLine = i4 + 1;
        weightedSpan.position = i4;
        weightedSpan.weight = i;
        weightedSpan.value = f;
        this.views.add(weightedSpan);
        this.totalWeight += i;
        // Each pass removes the excess from the front entry: if its weight fits inside the excess
        // it is removed and pooled while fewer than 5 are pooled, otherwise its weight is cut and
        // the total lands on exactly 2000. Example: total 1990 plus 30 gives 2020 with excess 20;
        // a front weight of 15 is dropped (2005), then a front weight of 40 is cut to 35 (2000).
        while (true) {
            int i5 = this.totalWeight;
            if (i5 <= 2000) {
                return;
            }
            int i6 = i5 - 2000;
            WeightedSpan weightedSpan2 = (WeightedSpan) this.views.get(0);
            int i7 = weightedSpan2.weight;
            if (i7 <= i6) {
                this.totalWeight -= i7;
                this.views.remove(0);
                int i8 = this.poolSize;
                if (i8 < 5) {
                    this.poolSize = i8 + 1;
                    weightedSpanArr[i8] = weightedSpan2;
                }
            } else {
                weightedSpan2.weight = i7 - i6;
                this.totalWeight -= i6;
            }
        }
    }

    static {
        VALUE_COMPARATOR = new ComparatorLambda((byte) 15);
        POSITION_COMPARATOR = new ComparatorLambda((byte) 16);
        START_COMPARATOR = new ComparatorLambda((byte) 19);
        END_COMPARATOR = new ComparatorLambda((byte) 20);
    }

    /**
     * Builds a weighted-list helper: kind 1 gets a SpanEntry pool array and any other kind a
     * WeightedSpan pool, each with five slots, matching the pool cap in addWeighted; startLine -1
     * forces the first sort.
     */
    public StaggeredSpanHelper(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.layoutManager = new SpanEntry[5];
                this.views = new ArrayList();
                this.startLine = -1;
                return;
            default:
                this.layoutManager = new WeightedSpan[5];
                this.views = new ArrayList();
                this.startLine = -1;
                return;
        }
    }

    /**
     * Span helper for the selectable layout manager as kind 2, with both line caches unset and the
     * int kept in poolSize.
     */
    public StaggeredSpanHelper(MtUiSelectableSpanIndexStaggeredLayoutManager mtUiSelectableSpanIndexStaggeredLayoutManager, int i) {
        this.kind = (byte) 2;
        this.layoutManager = mtUiSelectableSpanIndexStaggeredLayoutManager;
        this.views = new ArrayList();
        this.startLine = Integer.MIN_VALUE;
        this.endLine = Integer.MIN_VALUE;
        this.totalWeight = 0;
        this.poolSize = i;
    }

    /**
     * Same as the kind 2 constructor, but for StaggeredGridLayoutManager as kind 3.
     */
    public StaggeredSpanHelper(StaggeredGridLayoutManager staggeredGridLayoutManager, int i) {
        this.kind = (byte) 3;
        this.layoutManager = staggeredGridLayoutManager;
        this.views = new ArrayList();
        this.startLine = Integer.MIN_VALUE;
        this.endLine = Integer.MIN_VALUE;
        this.totalWeight = 0;
        this.poolSize = i;
    }
}
