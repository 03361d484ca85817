package unnamed.owner;

import androidx.compose.runtime.ProvidedValue;

/**
 * What TextRowHelper.ActionOwnerHost provides its owner through, which nothing builds: the member
 * it calls, no body known.
 */
public interface MutableStateProvider {
    ProvidedValue provides(Object value);
}
