package unnamed;

/**
 * A command of a given kind, looked up by its key.
 */
public abstract class CommandBase {
    public final byte kind;

    public CommandBase(byte kind) {
        this.kind = kind;
    }

    public abstract String getKey();
}
