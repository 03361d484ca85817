package unnamed;

/**
 * The arguments of the legacy main screen's favorites button destination (ExternalDestination),
 * which the translate screen's components make lazily (TaskRunner4 kind 15). GUESS: the favorites
 * screen is not in the tree; what it needs from the components is taken to be the backend the
 * screen talks to.
 */
public final class FavoritesArgs implements DestinationArgs {
    public final DataSourceHolder2 backend;

    public FavoritesArgs(DataSourceHolder2 backend) {
        this.backend = backend;
    }
}
