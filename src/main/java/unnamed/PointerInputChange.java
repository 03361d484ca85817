/*
 * Records one pointer's state in an input event: id, time, packed position, pressure and pressed
 * flag, the same values from the previous event, scroll, scale, pan and optional historical
 * samples. Consumption is tracked by two flags. A change built by copy links to a parent and
 * forwards both consume and isConsumed to it, so consuming any copy marks the shared root. Each
 * constructor ends in the thirteen-argument one, which assigns the fields and clears
 * historicalDelta.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {

    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Only the root change ever sets these flags through consume; a linked copy keeps its own
     * flags and defers to its parent.
     */
    public boolean downConsumed;
    public boolean positionConsumed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    public long historicalDelta;
    /**
     * May be null; getHistorical returns an empty list in that case.
     */
    public List historical;
    /**
     * Null on a root change. copy sets it to the root of the change being copied.
     */
    public PointerInputChange parent;

    public PointerInputChange(
        long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            int type,
            List historical,
            long scrollDelta,
            float scaleFactor,
            long panOffset,
            long historicalDelta
    ) {
        // The core constructor zeroes historicalDelta and does not take historical, so both are
        // assigned after it returns. A change built here starts unconsumed.
        this(
        id,
                uptimeMillis,
                position,
                pressed,
                pressure,
                previousUptimeMillis,
                previousPosition,
                previousPressed,
                false,
                type,
                scrollDelta,
                scaleFactor,
                panOffset
        );
        this.historical = historical;
        this.historicalDelta = historicalDelta;
    }

    public PointerInputChange(
        long id,
            long uptimeMillis,
            long position,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            boolean downConsumed,
            int type
    ) {
        // Builds a not-pressed change with a scroll and pan of 0, a scale factor of 1.0 and no
        // historical list.
        this(
        id,
                uptimeMillis,
                position,
                false,
                pressure,
                previousUptimeMillis,
                previousPosition,
                previousPressed,
                downConsumed,
                type,
                0L,
                1.0F,
                0L
        );
    }

    public PointerInputChange(
        long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            int type,
            List historical,
            long scrollDelta,
            float scaleFactor,
            long panOffset,
            long historicalDelta,
            int mask
    ) {
        // mask is ignored; every other value is passed through unchanged.
        this(
        id,
                uptimeMillis,
                position,
                pressed,
                pressure,
                previousUptimeMillis,
                previousPosition,
                previousPressed,
                type,
                historical,
                scrollDelta,
                scaleFactor,
                panOffset,
                historicalDelta
        );
    }

    public PointerInputChange(
        long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            boolean downConsumed,
            int type,
            long scrollDelta,
            float scaleFactor,
            long panOffset
    ) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        // Always starts at zero; constructors that need another value assign it afterwards.
        this.historicalDelta = 0L;
        this.downConsumed = downConsumed;
        // Both consumption flags start from the single downConsumed argument.
        this.positionConsumed = downConsumed;
    }

    public final void consume() {
        // Only a change without a parent records consumption; a change with a parent hands the
        // call upward until it reaches one without a parent.
        PointerInputChange parent = this.parent;
        if (parent == null) {
            this.downConsumed = true;
            this.positionConsumed = true;
            return;
        }
        if (parent != null) {
            parent.consume();
        }
    }

    public final List getHistorical() {
        List historical = this.historical;
        return historical == null ? kotlin.collections.EmptyList.INSTANCE : historical;
    }

    /**
     * Builds a change at a new position, with a new previous position and history, and keeps every
     * other value of the original. The copy starts unconsumed itself, but its parent link makes
     * isConsumed and consume act on the original's root.
     */
    public static PointerInputChange copy(PointerInputChange change, long position, long previousPosition, ArrayList historical) {
        long id = change.id;
        long uptimeMillis = change.uptimeMillis;
        boolean pressed = change.pressed;
        long previousUptimeMillis = change.previousUptimeMillis;
        boolean previousPressed = change.previousPressed;
        int type = change.type;
        long scrollDelta = change.scrollDelta;
        float pressure = change.pressure;
        PointerInputChange copy = new PointerInputChange(
            id,
            uptimeMillis,
            position,
            pressed,
            pressure,
            previousUptimeMillis,
            previousPosition,
            previousPressed,
            type,
            historical,
            scrollDelta,
            change.scaleFactor,
            change.panOffset,
            change.historicalDelta
        );
        PointerInputChange parent = change.parent;
        // Points at change's parent when it has one, otherwise at change itself. Chains built only
        // through copy therefore stay one level deep, and all copies of a root share that root.
        copy.parent = parent == null ? change : parent;
        PointerInputChange parentAgain = change.parent;
        copy.parent = parentAgain != null ? parentAgain : change;
        return copy;
    }

    public final long getId() {
        return this.id;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean isPressed() {
        return this.pressed;
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final long getPreviousPosition() {
        return this.previousPosition;
    }

    public final boolean isPreviousPressed() {
        return this.previousPressed;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final boolean isConsumed() {
        PointerInputChange parent = this.parent;
        // Example: when a root has positionConsumed set, every copy linked to it reports true even
        // though its own flags are false.
        return parent != null
                ? parent.isConsumed()
                : this.downConsumed || this.positionConsumed;
    }

    public String toString() {
        // Calls isConsumed and getHistorical rather than reading the raw fields, so the text
        // reflects the parent's flags and shows an empty list for a null history.
        return "PointerInputChange(id=" + PointerIdText.format(this.id) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + PackedOffset.toDisplayString(this.position) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + PackedOffset.toDisplayString(this.previousPosition) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + this.isConsumed() + ", type=" + PointerKind.nameOf(this.type) + ", historical=" + this.getHistorical() + ", scrollDelta=" + PackedOffset.toDisplayString(this.scrollDelta) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + PackedOffset.toDisplayString(this.panOffset) + ')';
    }
}
