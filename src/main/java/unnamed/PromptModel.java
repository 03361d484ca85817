package unnamed;

// Named only by CollectionCommandReference kinds 26 and 27, which nothing builds: the members they use, no body known.
public final class PromptModel {
    public FormEvents events;
    public Object target;
}
