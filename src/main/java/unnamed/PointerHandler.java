package unnamed;

/** Named only by SwitchLambda kind 0, which nothing builds: the member it calls, no body known. */
public interface PointerHandler {
    /** Receives the packed offset (jla.a) that kind 0 is given with the pointer change. */
    void e(long offset);
}
