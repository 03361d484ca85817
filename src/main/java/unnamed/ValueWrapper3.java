package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class ValueWrapper3 implements Lazy, Serializable {
    public final Object value;

    public ValueWrapper3(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }

    // The value is given at construction, so it is always initialized.
    public final boolean isInitialized() {
        return true;
    }

    public final String toString() {
        // String.valueOf prints a null value as "null" instead of throwing.
        return String.valueOf(this.value);
    }
}
