package unnamed;

import androidx.compose.runtime.State;

/** A state that a composable reads; reading its value subscribes the reader to changes. */
public interface ObservedState extends State {
}
