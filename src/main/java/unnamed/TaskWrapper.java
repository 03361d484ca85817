package unnamed;

/**
 * A command as SequentialExecutor queues it (kind 0, the only one built): running it runs the
 * command, and it shows as the command.
 */
public final class TaskWrapper implements Runnable {
    public final Runnable command;
    public final byte kind;

    public TaskWrapper(Runnable command, byte kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.command.run();
    }

    @Override
    public final String toString() {
        return this.command.toString();
    }
}
