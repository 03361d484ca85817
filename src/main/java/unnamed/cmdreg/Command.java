package unnamed.cmdreg;

/** Named only by ActionRouter kind 1, which nothing builds: a command its registry takes (AddCommand, NotifyCommand, ClearCommand or RemoveCommand). */
public interface Command {
}
