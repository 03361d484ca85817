package unnamed;

/**
 * Value checks shared by the JSON field readers.
 */
public final class Validators {
    /** Lets every value pass. */
    public static final ObjectPredicate ANY = value -> true;

    private Validators() {
    }
}
