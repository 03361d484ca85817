package unnamed;

/** A piece of work released when its owner lets go of it. */
public interface b0b {
    void a();
}
