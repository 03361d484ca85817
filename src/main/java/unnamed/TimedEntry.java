package unnamed;

import androidx.core.util.Pair;

/**
 * A pair of values kept by its users in first/second: a time and what is due at it, or a measured
 * value and its time.
 */
public class TimedEntry<F, S> extends Pair<F, S> {
    public TimedEntry(F first, S second) {
        super(first, second);
    }
}
