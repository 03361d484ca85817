package unnamed.cmdreg;

import java.util.Map;

import unnamed.Callbacks;

/**
 * Named only by ActionRouter kind 1, which nothing builds: the subscriptions by Key (null once cleared) and the two calls it makes; no bodies
 * known.
 */
public abstract class Registry {
    public Map subscriptions;

    public abstract void register(Callbacks callback);

    public abstract void dispatch(Object notification);
}
