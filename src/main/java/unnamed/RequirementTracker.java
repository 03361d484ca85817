package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the requirements that are still outstanding for a screen. A requirement is added when
 * the screen starts waiting for it and removed once it is met.
 */
public final class RequirementTracker {
    public final Set pending = new LinkedHashSet();

    public final synchronized void addRequirement(StartupRequirement requirement) {
        pending.add(requirement);
    }

    public final synchronized void removeRequirement(StartupRequirement requirement) {
        pending.remove(requirement);
    }
}
