package unnamed;

import androidx.compose.runtime.State;

/** A state whose value LazyFloatSupplier reads as a number. */
public interface t09 extends State {
}
