package unnamed;

import java.io.File;

/**
 * Pairs a file with its options; both are stored exactly as passed.
 */
public final class FileWithOptions {
    public final File file;
    public final FileOptions options;

    public FileWithOptions(File file, FileOptions options) {
        this.file = file;
        this.options = options;
    }
}
