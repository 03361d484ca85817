package unnamed;

/**
 * A component fixed to one mode at construction.
 */
public abstract class ModeComponent {
    public final int mode;

    public ModeComponent(int mode) {
        this.mode = mode;
    }
}
