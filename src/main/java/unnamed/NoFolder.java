package unnamed;

/**
 * The selected-folder value while no collection folder is chosen.
 */
public final class NoFolder {
    public static final NoFolder INSTANCE = new NoFolder();

    private NoFolder() {
    }
}
