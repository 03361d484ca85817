package unnamed.swl;

/**
 * Named only by SwitchLambda kind 22 (library code merged in), which nothing builds: the members it
 * uses, no body. Not the DataProcessor SafeClosingRunner hands its blocks to.
 */
public abstract class DataProcessor {
    /** Settled by kind 22 before the clip is read. */
    public Step s;
    /** Handed to Messenger.h with the pasted text. */
    public Object q;

    public abstract void k1();

    /** The member kind 22 calls on s. */
    public interface Step {
        void b();
    }
}
