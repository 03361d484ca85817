package unnamed.cmdreg;

import unnamed.Callbacks;

/** Named only by ActionRouter kind 1, which nothing builds: subscribes callback under key; the members it reads, no more known. */
public final class AddCommand implements Command {
    public final Callbacks callback;
    public final Key key;

    public AddCommand(Callbacks callback, Key key) {
        this.callback = callback;
        this.key = key;
    }
}
