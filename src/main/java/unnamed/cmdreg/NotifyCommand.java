package unnamed.cmdreg;

/** Named only by ActionRouter kind 1, which nothing builds: hands payload to every subscriber; the member it reads, no more known. */
public final class NotifyCommand implements Command {
    public final Object payload;

    public NotifyCommand(Object payload) {
        this.payload = payload;
    }
}
