/*
 * Turns touch drag gestures on a text field into cursor placement or range selection, writing the
 * results into a FieldSelectionState. onDown records the start point and either places a collapsed
 * cursor or starts a selection. onDrag adds up deltas, maps the current point to offsets and
 * extends the selection from a fixed anchor. onCancel and onStop run reset, which restores the
 * defaults. Positions are packed longs combined with OffsetMath.plus, and selections are packed
 * ranges with the start in the high 32 bits and the end in the low 32.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

public final class SelectionDragHandler implements DragGestureObserver {
    /**
     * Selection start fixed once a drag produces a non-collapsed range; -1 means none yet.
     */
    public int anchorOffset;
    /**
     * Adjustment passed to updateSelection, captured in onDown.
     */
    public SelectionAdjust clipOrigin;
    /**
     * Finger position at onDown; onDrag adds dragTotalDistance to it to get the current point.
     */
    public long dragStartPosition;
    /**
     * Running sum of the deltas passed to onDrag since onDown.
     */
    public long dragTotalDistance;
    /**
     * Which selection handle follows the finger.
     */
    public SelectionBound handleAnchor;
    public final ThunkTask layoutHelper;
    /**
     * Cleared when onDown places a cursor or a drag changes the selection; reset then skips
     * showing the toolbar.
     */
    public boolean shouldRevealToolbar;
    public final FieldSelectionState textState;

    public SelectionDragHandler(FieldSelectionState textState, ThunkTask layoutHelper) {
        this.textState = textState;
        this.layoutHelper = layoutHelper;
        this.anchorOffset = -1;
        // Packed value marking an unset position.
        this.dragStartPosition = 9205357640488583168L;
        this.dragTotalDistance = 0L;
        this.handleAnchor = SelectionBound.SelectionEnd;
        this.shouldRevealToolbar = true;
        this.clipOrigin = HttpSupport.noAdjustment;
    }

    public final void reset() {
        // Does nothing unless a drag is in progress. The mask drops the top bit of each 32-bit
        // half, so values that differ from the unset marker only in those bits also count as
        // unset.
        if ((this.dragStartPosition & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            FieldSelectionState selectionState = this.textState;
            selectionState.clearDrag();
            this.anchorOffset = -1;
            this.dragStartPosition = 9205357640488583168L;
            this.dragTotalDistance = 0L;
            selectionState.previousOffset = -1;
            this.clipOrigin = HttpSupport.noAdjustment;
            selectionState.dragOrigin.setValue(DragOrigin.None);
            // layoutHelper runs after the state is cleared and before the toolbar decision.
            this.layoutHelper.invoke();
            if (this.shouldRevealToolbar) {
                selectionState.revealToolbar();
            }
        }
    }

    @Override // unnamed.DragGestureObserver
    public void onCancel() {
        reset();
    }

    @Override // unnamed.DragGestureObserver
    public void onDown(long position, SelectionAdjust clearClipBounds) {
        int offset;
        FieldSelectionState selectionState = this.textState;
        // A disabled field ignores the gesture. Otherwise the handle, drag origin and start point
        // are recorded even when no layout exists yet.
        if (selectionState.enabled) {
            TextFieldValueHolder fieldState = selectionState.fieldState;
            Timeline timeline = selectionState.layout;
            selectionState.updateHandle(this.handleAnchor, position);
            selectionState.showCursorHandle(false);
            selectionState.dragOrigin.setValue(DragOrigin.Touch);
            this.dragStartPosition = position;
            this.dragTotalDistance = 0L;
            selectionState.previousOffset = -1;
            this.shouldRevealToolbar = true;
            this.clipOrigin = clearClipBounds;
            if (timeline.layoutResult() != null) {
                // A touch outside the text places a collapsed cursor at the nearest offset, fires
                // haptic feedback, shows the cursor handle and suppresses the toolbar for this
                // gesture.
                if (!timeline.isOverText(position)) {
                    offset = timeline.offsetAt(position, true);
                    FeedbackPerformer feedback = selectionState.haptics;
                    if (feedback != null) {
                        ((DefaultFeedbackPerformer) feedback).perform(0);
                    }
                    fieldState.select(androidx.compose.ui.text.TextRangeKt.TextRange(offset, offset));
                    selectionState.showCursorHandle(true);
                    this.shouldRevealToolbar = false;
                    selectionState.setMode(SelectionMode2.Cursor);
                    return;
                }
                // Empty text leaves the selection untouched.
                if (fieldState.current().text.length() == 0) {
                    return;
                }
                offset = timeline.offsetAt(position, true);
                long selection = selectionState.updateSelection(new WrappedCharSequence(selectionState.fieldState.current(), ValueEquality.EMPTY, null, null, null, null, 60), offset, offset, false, this.clipOrigin, false, false, new IndexedCallback(0));
                fieldState.select(selection);
                selectionState.setMode(SelectionMode2.Selection);
                // The anchor is the start of the range that updateSelection returns, e.g. 3 for a
                // packed range (3, 7).
                this.anchorOffset = (int) (selection >> 32);
            }
        }
    }

    @Override // unnamed.DragGestureObserver
    public void onDrag(long position) {
        int endOffset;
        FieldSelectionState selectionState = this.textState;
        if (selectionState.enabled && selectionState.layout.layoutResult() != null) {
            TextFieldValueHolder fieldState = selectionState.fieldState;
            if (fieldState.current().text.length() == 0) {
                return;
            }
            // position is a delta, not an absolute point: it is added to the running total, and
            // that total is added to the start point.
            long j = this.dragTotalDistance;
            long plus = OffsetMath.plus(j, position);
            this.dragTotalDistance = plus;
            long plus2 = OffsetMath.plus(this.dragStartPosition, plus);
            Timeline timeline = selectionState.layout;
            int startOffset;
            SelectionAdjust adjustment;
            // With an anchor, or with the finger over text, this is range selection from a start
            // offset to the finger. Otherwise the drag moves a cursor-like range between the
            // offsets at the start and current points.
            if (this.anchorOffset >= 0 || timeline.isOverText(plus2)) {
                InputState layoutResult = timeline.layoutResult();
                LayoutInput layoutInput = layoutResult != null ? layoutResult.input : null;
                AnnotatedString annotatedText;
                int length = (layoutInput == null || (annotatedText = layoutInput.text) == null) ? 0 : annotatedText.getText().length();
                Integer valueOf = Integer.valueOf(this.anchorOffset);
                // An anchor outside 0 to the text length, including -1, is discarded, and the
                // offset at the drag start point is used instead.
                if (valueOf.intValue() < 0 || valueOf.intValue() > length) {
                    valueOf = null;
                }
                startOffset = valueOf != null ? valueOf.intValue() : timeline.offsetAt(this.dragStartPosition, false);
                int offset = timeline.offsetAt(plus2, false);
                // Without an anchor, nothing changes until the finger leaves the start offset.
                if (this.anchorOffset < 0 && startOffset == offset) {
                    return;
                }
                adjustment = this.clipOrigin;
                selectionState.setMode(SelectionMode2.Selection);
                endOffset = offset;
            } else {
                int downOffset = timeline.offsetAt(this.dragStartPosition, true);
                endOffset = timeline.offsetAt(plus2, true);
                // When both points map to the same offset, no adjustment is applied.
                adjustment = downOffset == endOffset ? HttpSupport.noAdjustment : this.clipOrigin;
                startOffset = downOffset;
            }
            long previousSelection = fieldState.current().selection;
            long newSelection = selectionState.updateSelection(selectionState.fieldState.current(), startOffset, endOffset, false, adjustment, false, false, new IndexedCallback(9));
            // The anchor is fixed once, at the first non-collapsed result.
            if (this.anchorOffset == -1 && !ValueEquality.isCollapsed(newSelection)) {
                this.anchorOffset = (int) (newSelection >> 32);
            }
            // Reversed ranges are normalized before the handles are compared, e.g. (9, 4) becomes
            // (4, 9).
            if (ValueEquality.isReversed(newSelection)) {
                newSelection = androidx.compose.ui.text.TextRangeKt.TextRange((int) (newSelection & 0xffffffffL), (int) (newSelection >> 32));
            }
            // After a change, moving only the end picks SelectionEnd and moving only the start
            // picks SelectionStart. Otherwise the midpoints decide: old (2, 5) has 3.5 and new (6,
            // 10) has 8, so SelectionEnd.
            if (!ValueEquality.same(newSelection, previousSelection)) {
                int newStart = (int) (newSelection >> 32);
                int newEnd = (int) (newSelection & 0xffffffffL);
                int oldStart = (int) (previousSelection >> 32);
                int oldEnd = (int) (previousSelection & 0xffffffffL);
                if (newStart == oldStart && newEnd == oldEnd) {
                    if ((newStart + newEnd) / 2.0f > (oldStart + oldEnd) / 2.0f) {
                        this.handleAnchor = SelectionBound.SelectionEnd;
                    } else {
                        this.handleAnchor = SelectionBound.SelectionStart;
                    }
                } else if (newStart == oldStart && newEnd != oldEnd) {
                    this.handleAnchor = SelectionBound.SelectionEnd;
                } else if (newStart == oldStart || newEnd != oldEnd) {
                    if ((newStart + newEnd) / 2.0f > (oldStart + oldEnd) / 2.0f) {
                        this.handleAnchor = SelectionBound.SelectionEnd;
                    } else {
                        this.handleAnchor = SelectionBound.SelectionStart;
                    }
                } else {
                    this.handleAnchor = SelectionBound.SelectionStart;
                }
                this.shouldRevealToolbar = false;
            }
            // A drag never collapses an existing range: a previous (2, 5) with a new (4, 4) is not
            // applied.
            if (ValueEquality.isCollapsed(previousSelection) || !ValueEquality.isCollapsed(newSelection)) {
                fieldState.select(newSelection);
            }
            // The handle follows the finger's absolute point whether or not the selection changed.
            selectionState.updateHandle(this.handleAnchor, plus2);
        }
    }

    @Override // unnamed.DragGestureObserver
    public void onDragStop() {
    }

    @Override // unnamed.DragGestureObserver
    public void onStop() {
        reset();
    }

    /**
     * Lifting the finger changes nothing here; only onStop and onCancel clear the drag state.
     */
    @Override // unnamed.DragGestureObserver
    public void onUp() {
    }
}
