package unnamed;

import java.io.File;

/**
 * Pairs a directory with the provider that turns its files into content URIs; both are stored
 * exactly as passed.
 */
public final class FileWithOptions {
    public final File directory;
    public final FileOptions uriProvider;

    public FileWithOptions(File directory, FileOptions uriProvider) {
        this.directory = directory;
        this.uriProvider = uriProvider;
    }
}
