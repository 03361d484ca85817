/*
 * Base class whose defaults describe a source with no value: not ready, getValue throws, attach
 * does nothing, resolve reads the provider, and keys pass through unchanged.
 */
package unnamed;

import androidx.core.util.Consumer;

import javax.inject.Provider;
import java.util.NoSuchElementException;

public abstract class LazyValueSource {
    public void attach(Consumer continuation) {
    }

    public Object getValue() {
        throw new NoSuchElementException();
    }

    public boolean isReady() {
        return false;
    }

    public Object resolve(Provider remote) {
        return remote.get();
    }

    public Object transformKey(String str) {
        return str;
    }
}
