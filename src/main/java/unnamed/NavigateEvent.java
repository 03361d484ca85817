package unnamed;

/**
 * Named only by CollectionListEventAction's navigation branch, which nothing builds: a list event
 * naming the collection to open. The members it reads, no producer known.
 */
public final class NavigateEvent implements CollectionListEvent {
    public final CollectionEntity target;

    public NavigateEvent(CollectionEntity target) {
        this.target = target;
    }
}
