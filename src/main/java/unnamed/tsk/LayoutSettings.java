package unnamed.tsk;

import java.util.Set;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the constructor it calls and the field it reads, no body known. */
public final class LayoutSettings implements LayoutState {
    public final boolean isActive;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final int count;
    /** One entry per distinct feature kind, in input order. */
    public final Set features;
    public final Object details;

    public LayoutSettings(boolean isActive, boolean isEnabled, boolean isSelected, int count, Set features, Object details) {
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.count = count;
        this.features = features;
        this.details = details;
    }
}
