/*
 * Snapshot of one pointer sample: the current time, position, pressed state and pressure sit next
 * to the previous time, position and pressed state, plus a consumed flag. Every field except
 * consumed is final. consume() sets the flag and nothing clears it, so once consumed the change
 * stays consumed for every holder of this object. Positions are packed into a long and rendered
 * for text by PackedOffset.toDisplayString, and the id through PointerIdText.format.
 */
package unnamed;

public final class IndirectPointerInput {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Starts false; consume() is the only write.
     */
    public boolean consumed;

    public IndirectPointerInput(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public final void consume() {
        this.consumed = true;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean isPressed() {
        return this.pressed;
    }

    /**
     * Comparing this with isPressed shows whether the pressed state changed between the previous
     * and the current sample.
     */
    public final boolean wasPressed() {
        return this.previousPressed;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("IndirectPointerInputChange(id=");
        stringBuilder.append(PointerIdText.format(this.id));
        stringBuilder.append(", uptimeMillis=");
        stringBuilder.append(this.uptimeMillis);
        stringBuilder.append(", position=");
        stringBuilder.append(PackedOffset.toDisplayString(this.position));
        stringBuilder.append(", pressed=");
        stringBuilder.append(this.pressed);
        stringBuilder.append(", pressure=");
        stringBuilder.append(this.pressure);
        stringBuilder.append(", previousUptimeMillis=");
        stringBuilder.append(this.previousUptimeMillis);
        stringBuilder.append(", previousPosition=");
        stringBuilder.append(PackedOffset.toDisplayString(this.previousPosition));
        stringBuilder.append(", previousPressed=");
        stringBuilder.append(this.previousPressed);
        stringBuilder.append(", isConsumed=");
        // The text ends with the consumed flag under the label isConsumed, closed by the ')'
        // passed to EnumLabels.appendBoolean.
        return EnumLabels.appendBoolean(stringBuilder, this.consumed, ')');
    }
}
