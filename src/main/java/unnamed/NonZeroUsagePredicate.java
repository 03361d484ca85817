package unnamed;

import java.util.function.Predicate;

/** Keeps entries with a positive value in either count. */
public final class NonZeroUsagePredicate implements Predicate {

    @Override
    public final boolean test(Object obj) {
        UsageEntry entry = (UsageEntry) obj;
        // Entries whose counts are both zero or negative are dropped. Non-UsageEntry objects throw
        // ClassCastException.
        return entry.primaryCount() > 0 || entry.secondaryCount() > 0;
    }
}
