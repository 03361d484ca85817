package unnamed;

/** Work that a posted TaggedRunnable (tag 13) carries out. */
public interface Executable {
    void execute();
}
