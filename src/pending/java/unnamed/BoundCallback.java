/*
 * Forwards each source-info refresh to the owner's onChildSourceInfoRefreshed, passing the
 * argument fixed at construction ahead of the source and timeline.
 */
package unnamed;

public final class BoundCallback implements SourceInfoListener {
    public final CompositeSourceBase owner;
    public final Object argument;

    public BoundCallback(CompositeSourceBase owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onSourceInfoRefreshed(ChildMediaSource source, MediaSourceWrapper timeline) {
        CompositeSourceBase owner = this.owner;
        owner.onChildSourceInfoRefreshed(argument, source, timeline);
    }
}
