package unnamed;

/**
 * Loads native libraries: by path, by name, and tells which ABIs the device supports, in the
 * order they should be tried. PlatformSupport's implementation goes straight to System and Build.
 */
public interface NativeLoader {
    void load(String path);

    void loadLibrary(String libraryName);

    String[] getSupportedAbis();
}
