package unnamed;

/**
 * A dimension given as a plain amount, with no unit.
 */
public final class StrokeNone extends Dimension {
    public final float value;

    public StrokeNone(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StrokeNone && Float.compare(value, ((StrokeNone) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "StrokeNone(value=" + value + ")";
    }
}
