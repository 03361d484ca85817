package unnamed;

public final class ModelHolder {
    public final RepositoryHolder repositoryHolder;

    /**
     * Keeps the repository holder given here; the reference never changes afterwards.
     */
    public ModelHolder(RepositoryHolder repositoryHolder) {
        this.repositoryHolder = repositoryHolder;
    }
}
