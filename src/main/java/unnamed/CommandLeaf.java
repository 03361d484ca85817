package unnamed;

/**
 * Why a web capability command was refused: its payload kind (JSON or binary) is not the one the
 * capability's mode accepts. Names the command.
 */
public final class CommandLeaf {
    public final String commandId;

    public CommandLeaf(String commandId) {
        this.commandId = commandId;
    }
}
