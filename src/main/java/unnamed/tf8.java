package unnamed;

/** Named only by SwitchLambda kind 11 (library code merged in), which nothing builds: the members it calls, no body. */
public interface tf8 {
    long D(tf8 source, long position);

    long k();
}
