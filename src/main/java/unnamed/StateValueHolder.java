package unnamed;

import androidx.core.util.Consumer;

/**
 * Holds the consumer DelegatingProvider kind 5 wraps for each TranslatorFacade it builds.
 */
public final class StateValueHolder {
    public final Consumer consumer;

    public StateValueHolder(Consumer consumer) {
        this.consumer = consumer;
    }
}
