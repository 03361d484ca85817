package unnamed;

// Named only by CollectionCommandReference kind 26, which nothing builds: the members it uses, no body known.
public final class PromptClosed {
    public static final PromptClosed INSTANCE = new PromptClosed();
}
