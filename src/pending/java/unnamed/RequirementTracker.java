package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the requirements that are still outstanding for a screen. A requirement is added when
 * the screen starts waiting for it and removed once it is met.
 */
public final class RequirementTracker {
    public final Set pending = new LinkedHashSet();

    public final synchronized void addRequirement(k18 requirement) {
        pending.add(requirement);
    }

    public final synchronized void removeRequirement(k18 requirement) {
        pending.remove(requirement);
    }
}
