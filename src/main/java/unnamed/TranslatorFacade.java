package unnamed;

/**
 * Built by DelegatingProvider kind 5: the repository, three strings (passed third, first, second
 * of the provider order), a tagged holder over the locks and a state value holder.
 */
public final class TranslatorFacade {
    public final RepositoryHolder repository;
    public final String first;
    public final String second;
    public final String third;
    public final TaggedHolder taggedHolder;
    public final StateValueHolder stateHolder;

    public TranslatorFacade(RepositoryHolder repository, String first, String second, String third,
            TaggedHolder taggedHolder, StateValueHolder stateHolder) {
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.third = third;
        this.taggedHolder = taggedHolder;
        this.stateHolder = stateHolder;
    }
}
