package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the errors met while binding a layout, so they can be shown or reported together.
 * Binding goes on after an error.
 */
public final class ErrorCollector {
    public final Object lock = new Object();
    public final List errors = new ArrayList();

    public void logError(Throwable error) {
        synchronized (this.lock) {
            this.errors.add(error);
        }
    }

    /** Warnings met while evaluating, kept apart from the errors. */
    public final List warnings = new ArrayList();

    /** Records a warning; unlike logError it is not an error of the layout. */
    public void report(Throwable warning) {
        synchronized (this.lock) {
            this.warnings.add(warning);
        }
    }
}
