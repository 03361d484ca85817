package unnamed;

/** Named by SwitchLambda kind 2 (library code merged in), which nothing builds: the packed constraints and the member it calls, no body. */
public abstract class gs2 {
    public long a;

    public static int g(long constraints) {
        throw new UnsupportedOperationException("SwitchLambda kind 2: gs2.g");
    }
}
