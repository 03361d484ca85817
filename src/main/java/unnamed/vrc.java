package unnamed;

import java.util.Map;

/**
 * Named only by SuspendActionLambda kind 19 (library code merged in), which nothing builds: the
 * members it uses, no body. a maps a session key to its entry.
 */
public final class vrc {
    public Map a;
}
