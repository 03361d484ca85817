/*
 * SharedFlow that also exposes a current value, readable without collecting.
 */
package unnamed;

public interface ValueHolder9 extends kotlinx.coroutines.flow.SharedFlow {
    Object getValue();
}
