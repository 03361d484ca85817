package unnamed;

// Named only by CollectionCommandReference kind 25, which nothing builds: the members it uses, no body known.
public final class FormClosed {
    public static final FormClosed INSTANCE = new FormClosed();
}
