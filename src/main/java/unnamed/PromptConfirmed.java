package unnamed;

// Named only by CollectionCommandReference kind 27, which nothing builds: the members it uses, no body known.
public final class PromptConfirmed {
    public final Object target;

    public PromptConfirmed(Object target) {
        this.target = target;
    }
}
