package unnamed;

/** Named only by SwitchLambda kind 11 (library code merged in), which nothing builds: the member it calls, no body. */
public interface du9 {
    tf8 c();
}
