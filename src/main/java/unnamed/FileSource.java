package unnamed;

import java.io.File;

/**
 * Abstract file source that holds a base directory.
 */
public abstract class FileSource {
    
    /**
     * The base directory.
     */
    public final File directory;
    
    /**
     * Creates a file source with the given base directory.
     *
     * @param directory The base directory
     */
    public FileSource(File directory) {
        // Set once at construction; subclasses read it when resolving.
        this.directory = directory;
    }
    
    /**
     * Resolves the next file according to the subclass.
     *
     * @return The resolved file
     */
    public abstract File resolve();
    
}
