package unnamed;

/** Named only by SwitchLambda kind 2 (library code merged in), which nothing builds: the member it calls, no body. */
public interface mn3 {
    Object getValue();
}
