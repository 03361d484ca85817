package unnamed;

/** Named only by SwitchLambda kind 2 (library code merged in), which nothing builds: the packed size it reads, no body. */
public abstract class mx7 {
    public long a;
}
