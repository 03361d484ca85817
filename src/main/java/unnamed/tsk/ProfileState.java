package unnamed.tsk;

import unnamed.SizeProvider;

/** Named only by TaggedSuspendLambda tag 3, which nothing builds: the fields it reads, no body known (tag 3 finds it among the SizeProvider values). */
public abstract class ProfileState implements SizeProvider {
    public final Object profileId;
    public final boolean isActive;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final int count;
    /** FeatureKind values, read in order. */
    public final Iterable featureKinds;
    /** Passed on unchanged to LayoutSettings. */
    public final Object details;

    public ProfileState(Object profileId, boolean isActive, boolean isEnabled, boolean isSelected, int count, Iterable featureKinds, Object details) {
        this.profileId = profileId;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.count = count;
        this.featureKinds = featureKinds;
        this.details = details;
    }
}
