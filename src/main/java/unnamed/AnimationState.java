/*
 * Holds start and end flags with their timestamps, visibility and enabled flags for one animation,
 * tied to the OfflinePackage that owns it.
 */
package unnamed;

public final class AnimationState {
    public boolean ended;
    public long endTime;
    public final OfflinePackage owner;
    public boolean started;
    public long startTime;
    public boolean visible;
    public boolean enabled;

    public AnimationState(OfflinePackage owner) {
        super();
        this.owner = owner;
    }
}
