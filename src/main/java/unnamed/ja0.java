package unnamed;

/**
 * Named only by SuspendActionLambda kind 19 (library code merged in), which nothing builds: the
 * entry it looks up by session key; it uses no member.
 */
public interface ja0 {
}
