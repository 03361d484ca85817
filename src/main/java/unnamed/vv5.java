package unnamed;

/**
 * Named only by SuspendActionLambda kinds 1 and 14 (library code merged in), which nothing builds:
 * the members they use, no body. The state of a drawer: d() and e() give its current and target
 * values (which is which is not known).
 */
public interface vv5 {
    wv5 d();

    wv5 e();
}
