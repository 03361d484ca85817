package unnamed;

/**
 * Turns a library name into the file name the platform stores it under ("foo" to "libfoo.so").
 */
public interface LibraryNameMapper {
    String mapLibraryName(String name);
}
