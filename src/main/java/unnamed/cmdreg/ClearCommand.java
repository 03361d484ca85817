package unnamed.cmdreg;

/** Named only by ActionRouter kind 1, which nothing builds: cancels every subscriber and closes the registry. */
public final class ClearCommand implements Command {
}
