/*
 * Contract for an object exposing a current value plus index-based insert, set, remove, move and
 * clear operations. Only applyWith, flushIfLoggable and onEnd have default bodies. Implementers
 * must supply the rest.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ValueSink {

    public Object getValue2();

    public void setValue(Object value);

    public default void applyWith(Object value, Function2 lambda) {
        // Passes the current value first and the new value second. The lambda's result is
        // discarded.
        lambda.invoke(this.getValue2(), value);
    }

    default void flushIfLoggable() {
        Object current = this.getValue2();
        androidx.compose.runtime.ComposeNodeLifecycleCallback loggable;
        // Only a ComposeNodeLifecycleCallback value gets onReuse(). Any other value, null included, is left untouched.
        if (current instanceof androidx.compose.runtime.ComposeNodeLifecycleCallback) {
            loggable = (androidx.compose.runtime.ComposeNodeLifecycleCallback)current;
        } else {
            loggable = null;
        }

        if (loggable != null) {
            loggable.onReuse();
        }
    }

    public void setValueAt(int index, Object value);

    /**
     * Does nothing by default, so implementers override it only when they need an end hook.
     */
    public default void onEnd() {
    }

    public void removeRange(int index, int count);

    public void moveRange(int from, int to, int count);

    public void insertAt(int index, Object value);

    public void clear2();

}
