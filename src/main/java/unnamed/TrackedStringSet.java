package unnamed;

import java.util.HashSet;

/**
 * The set of event names that StringSetRegistry has already seen, shared by all its callers.
 */
public final class TrackedStringSet {
    public static final HashSet values = new HashSet();
}
