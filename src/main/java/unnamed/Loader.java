/*
 * Supplies one LoadedData per load call; load may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface Loader {
    LoadedData load() throws IOException;
}
