package unnamed.swl;

/** Named only by SwitchLambda kind 22 (library code merged in), which nothing builds: the members it uses, no body. */
public abstract class LookupTable {
    public Index b;

    /** Finds the entry stored under a key, or null. */
    public interface Index {
        LookupKey c(LookupKey key);
    }
}
