package unnamed.cmdreg;

/** Named only by ActionRouter kind 1, which nothing builds: drops the subscription under key; the member it reads, no more known. */
public final class RemoveCommand implements Command {
    public final Key key;

    public RemoveCommand(Key key) {
        this.key = key;
    }
}
