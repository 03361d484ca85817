/*
 * Collects int keys in a SparseBooleanArray and builds them once into an immutable or checked set,
 * after which the builder is consumed.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class BooleanSetBuilder {
    public boolean consumed;
    public final SparseBooleanArray bits;

    public BooleanSetBuilder(byte type) {
        if (type != 1) {
            this.bits = new SparseBooleanArray();
        } else {
            this.bits = new SparseBooleanArray();
        }
    }

    /**
     * A second build reports an error and returns null.
     */
    public ImmutableBooleanSet build() {
        if (!this.consumed) {
            this.consumed = true;
            return new ImmutableBooleanSet(this.bits);
        }
        ErrorReporter.report();
        return null;
    }

    /**
     * After a build, keys are not added and an error is reported instead.
     */
    public void add(int value) {
        if (!this.consumed) {
            this.bits.append(value, true);
        } else {
            ErrorReporter.report();
        }
    }

    /**
     * Unlike add, fails through requireValid once consumed.
     */
    public void addChecked(int value) {
        ComposeComponents.requireValid(!this.consumed);
        this.bits.append(value, true);
    }

    public CheckedBooleanSet buildChecked() {
        ComposeComponents.requireValid(!this.consumed);
        this.consumed = true;
        return new CheckedBooleanSet(this.bits);
    }
}
