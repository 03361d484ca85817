package unnamed;

/**
 * Built by DelegatingProvider kind 5: the repository, three strings (passed third, first, second
 * of the provider order), a tagged holder over the locks and a state value holder. It is the
 * DictionaryStore the translate controller is given (TranslationTask kind 3 reads its taggedHolder:
 * Locks first, the ActionParams factory second, as kind 5 builds it); the repository and the three
 * strings are the store's online lookup parts, in that order (GUESS: order by position).
 */
public final class TranslatorFacade extends DictionaryStore {
    public final StateValueHolder stateHolder;

    public TranslatorFacade(RepositoryHolder repository, String first, String second, String third,
            TaggedHolder taggedHolder, StateValueHolder stateHolder) {
        this.taggedHolder = taggedHolder;
        this.client = repository;
        this.config = first;
        this.parser = second;
        this.tracker = third;
        this.stateHolder = stateHolder;
    }
}
