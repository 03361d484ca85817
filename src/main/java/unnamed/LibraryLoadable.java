package unnamed;

/** Something that loads a native library when asked. */
public interface LibraryLoadable {
    void load();
}
