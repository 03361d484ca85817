package unnamed;

/** Named only by ActionRouter kind 10, which nothing builds: the fields it uses, no body known. */
public abstract class NameEditor {
    /** The entered name. */
    public UpdatableFlow nameState;
    /** Checks the entered name; may be null. */
    public DataHolder dataHolder;
}
