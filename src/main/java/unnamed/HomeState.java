package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The state of the translate home screen. hints are the onboarding hints still to show; none
 * by default. GUESS: hints as a list.
 */
public final class HomeState {
    public final List hints;

    public HomeState(List hints) {
        this.hints = hints;
    }

    public HomeState() {
        this(CollectionsKt.emptyList());
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HomeState && this.hints.equals(((HomeState) obj).hints));
    }

    @Override
    public int hashCode() {
        return this.hints.hashCode();
    }

    @Override
    public String toString() {
        return "HomeState(hints=" + this.hints + ")";
    }
}
