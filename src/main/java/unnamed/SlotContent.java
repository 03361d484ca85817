/*
 * Callback that renders a value with a composable lambda through the given composer and change
 * flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

public interface SlotContent {
    void invoke(Object obj, ComposableLambdaImpl options, Composer composer, int changed);
}
