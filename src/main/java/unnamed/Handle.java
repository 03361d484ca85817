/*
 * Wraps one EventInfo. Two handles are equal only when they hold the very same EventInfo instance.
 */
package unnamed;

public final class Handle implements HandleSpec {
    public final EventInfo target;

    public Handle(EventInfo target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof Handle) {
                Handle x = (Handle)o;
                if (this.target == x.target) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Same instance gives same hash, so this agrees with equals. It requires a non-null
        // target.
        return this.target.hashCode();
    }
}
